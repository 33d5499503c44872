package com.dralelix.framework.core.base

import android.support.v7.widget.RecyclerView

/**
 * Base adapter holding a list of items which are bound by [BaseViewHolder].
 */
abstract class BaseListAdapter<T>: RecyclerView.Adapter<BaseViewHolder<T>>() {

  /**
   * setData can replace this list with the caller's mutable list, so both then refer to the same object.
   */
  private var items = mutableListOf<T>()

  val data
    get() = items

  fun setData(data: List<T>) {
    // A mutable list is kept, not copied, so both then refer to the same object; a read-only
    // list is copied.
    items = data as? MutableList<T> ?: data.toMutableList()
    notifyDataSetChanged()
  }

  fun addData(data: List<T>) {
    // Appends to a new list, so a read-only list kept by setData is never changed. With no items
    // given, this still triggers a full refresh.
    items = ArrayList(items).apply { addAll(data) }
    notifyDataSetChanged()
  }

  fun getItem(position: Int) = items[position]


  override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
    holder.bindData(getItem(position))
  }

  override fun getItemCount() = items.size
}
