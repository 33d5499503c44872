package com.dralelix.framework.core.viewmodel

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Holds the data binding of a layout; the defaults create it for an Activity, an inflated
 * Fragment view or an existing view.
 */
interface ViewBindingHost<T : ViewDataBinding> {

    var binding: T

    fun setViewBinding(view: View) {
        // bind returns null when the view is not the root of a data-binding layout. The !! then
        // throws here.
        binding = DataBindingUtil.bind<T>(view)!!
    }

    fun setContentViewBinding(activity: Activity, layoutResID: Int) {
        binding = DataBindingUtil.setContentView<T>(activity, layoutResID)
    }

    fun inflateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?, layoutResID: Int): View {
        // attachToParent is false: the caller returns the root and the system attaches it.
        binding = DataBindingUtil.inflate<T>(inflater, layoutResID, container, false)
        return binding.root
    }
}
