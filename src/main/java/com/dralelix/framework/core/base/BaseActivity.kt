package com.dralelix.framework.core.base

import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import com.dralelix.framework.core.BindingIds
import com.dralelix.framework.core.di.components.AppComponent
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.internal.ComponentRegistry
import com.dralelix.framework.core.view.LiveDataView
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

/**
 * Base Activity: builds and injects its component, then sets its layout. A [ViewBindingHost] gets
 * its binding from the layout, with the view model (a [ViewModelOwner]) as `vm` and itself as
 * `view`.
 */
abstract class BaseActivity : AppCompatActivity(), LiveDataView, ComponentProvider<Any> {

    /**
     * This is lazy, so createComponent runs on first access. The default throws, so any Activity
     * that injects must override it.
     */
    override val component: Any by lazy { createComponent() }

    @LayoutRes
    abstract fun getViewLayoutResId(): Int

    /**
     * Injects this Activity from its component; an Activity without one keeps this no-op.
     */
    protected open fun injectComponent() {
    }

    override fun createComponent(): Any =
            throw IllegalStateException("${javaClass.name} has no component")

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate. That way fields are set before fragments are
        // restored there and before the binding below reads viewModel.
        injectComponent()
        super.onCreate(savedInstanceState)
        // Hosts get a binding. Others get a plain layout.
        if (this is ViewBindingHost<*>) {
            setContentViewBinding(this, getViewLayoutResId())
            if (this is ViewModelOwner<*>) {
                // Reading viewModel here creates a lazy view model during onCreate.
                binding.setVariable(BindingIds.ID_VM, viewModel)
            }
            binding.setVariable(BindingIds.ID_VIEW, this)
            // Applies the variables now, so the subclass's onCreate sees bound views.
            binding.executePendingBindings()
        } else {
            setContentView(getViewLayoutResId())
        }
    }

    /**
     * Shows the action bar's up button with [resId] as its icon.
     */
    protected fun setHomeAsUpIndicator(@DrawableRes resId: Int) {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(resId)
        }
    }

    inline fun <reified C : Any> componentAs(): C = componentAs(C::class.java)

    /**
     * Returns the application component.
     */
    protected val appComponent: AppComponent
        get() = ((application as? ComponentProvider<*>)?.component as AppComponent?)
                ?: throw IllegalStateException("Application must implements ComponentProvider<AppComponent>")

    /**
     * Returns the component the application registered for [classOfT].
     */
    protected fun <T> getProvidedComponent(classOfT: Class<T>): T =
            (application as? ComponentRegistry)?.getComponent(classOfT)
                    ?: throw IllegalStateException("Application must implements ComponentRegistry")
}
