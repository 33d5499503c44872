/*
 * Base Fragment whose onCreateView chooses at runtime between data binding and plain inflation, by
 * checking which interfaces the subclass implements.
 */
package com.dralelix.framework.core.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.framework.core.BindingIds
import com.dralelix.framework.core.view.LiveDataView
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

/**
 * Base Fragment: inflates its layout; a [ViewBindingHost] gets its binding, with the view model
 * (a [ViewModelOwner]) as `vm` and itself as `view`.
 */
abstract class BaseFragment : Fragment(), LiveDataView {

    @LayoutRes
    abstract fun getViewLayoutResId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (this is ViewBindingHost<*>) {
            // Passes false for attach because the fragment manager adds the returned view itself.
            // The binding's root is the view handed back.
            val view = inflateContentViewBinding(inflater, container, getViewLayoutResId())
            if (this is ViewModelOwner<*>) {
                binding.setVariable(BindingIds.ID_VM, viewModel)
            }
            // Unlike BaseActivity, no executePendingBindings call follows, so the variables reach
            // the views at the binding's next scheduled pass.
            binding.setVariable(BindingIds.ID_VIEW, this)
            return view
        }
        // Inflates the same layout without a binding, again leaving attachment to the fragment
        // manager.
        return inflater.inflate(getViewLayoutResId(), container, false)
    }
}
