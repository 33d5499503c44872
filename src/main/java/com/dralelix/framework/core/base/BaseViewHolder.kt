package com.dralelix.framework.core.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dralelix.framework.core.BindingIds
import com.dralelix.framework.core.view.ViewBindingAware
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

/**
 * Base ViewHolder; subclasses override [bindData].
 */
abstract class BaseViewHolder<T>(val context: Context, view: View): RecyclerView.ViewHolder(view) {
  /**
   * Binding happens once per holder, before bindData is ever called.
   */
  init {
    if (this is ViewBindingHost<*>) {
      // The binding must be set before setVariable is called on it below.
      setViewBinding(view)
      // bind the ViewModel into the layout xml
      if (this is ViewModelOwner<*>) {
        // Pending bindings run at once so the ViewModel values are in the views before the first
        // bindData.
        binding.setVariable(BindingIds.ID_VM, viewModel)
        binding.executePendingBindings()
      }
      // bind the View self into the layout xml
      if (this is ViewBindingAware)
        // The view variable is set after executePendingBindings, so it is applied on a later
        // binding pass.
        binding.setVariable(BindingIds.ID_VIEW, this)
    }
  }

  abstract fun bindData(item: T)

}
