package com.dralelix.framework.core.base

import android.support.v7.widget.RecyclerView

/**
 * Base adapter holding a list of items which are bound by [BaseViewHolder].
 */
abstract class BaseListAdapter<T>: RecyclerView.Adapter<BaseViewHolder<T>>() {

  /**
   * setData can replace this list with the caller's list, so both then refer to the same object.
   */
  private var items = mutableListOf<T>()

  val data
    get() = items

  fun setData(data: List<T>) {
    // The cast throws if the passed list is not a MutableList; the list is kept, not copied.
    items = data as MutableList<T>
    notifyDataSetChanged()
  }

  fun addData(data: List<T>) {
    // With no items given, this still triggers a full refresh.
    items.addAll(data)
    notifyDataSetChanged()
  }

  fun getItem(position: Int) = items[position]


  override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
    holder.bindData(getItem(position))
  }

  override fun getItemCount() = items.size
}
