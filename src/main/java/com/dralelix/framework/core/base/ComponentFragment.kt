/*
 * Gives fragments a lazily built feature component and access to the application's dependency
 * graphs. Subclasses supply createComponent and injectComponent, and injection runs in onCreate.
 * Application-level graphs are reached through the hosting activity's Application, so they are
 * only available while the fragment is attached.
 */
package com.dralelix.framework.core.base

import android.os.Bundle
import android.support.annotation.CallSuper
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.internal.ComponentRegistry
import com.dralelix.framework.core.di.components.AppComponent
import com.dralelix.framework.core.di.components.FeatureComponent

/**
 * Class that injects dependency graph for fragment.
 *
 * @see ComponentProvider
 */
abstract class ComponentFragment : BaseFragment(), ComponentProvider<FeatureComponent> {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected fields are already set when
        // BaseFragment.onCreate runs.
        injectComponent()
        super.onCreate(savedInstanceState)
    }

    /**
     * createComponent runs once per fragment instance, on first access.
     */
    override val component: FeatureComponent by lazy { createComponent() }

    protected abstract fun injectComponent()

    /**
     * The reified overload lets callers write componentAs<X>() without passing the class object.
     */
    inline fun <reified C : FeatureComponent> componentAs(): C = componentAs(C::class.java)

    override fun <C : FeatureComponent> componentAs(classOfT: Class<C>): C = super.componentAs(classOfT)

    /**
     * Returns the application component.
     *
     * @return The application component.
     */
    protected val appComponent: AppComponent
        get() = ((activity?.application as? ComponentProvider<*>)
                ?.component as AppComponent?)
                ?: throw IllegalStateException("Application must implements ComponentOwner<AppComponent>")


    /**
     * Returns provided component from [ComponentProvider]
     * @return provided component
     */
    protected fun <T> getProvidedComponent(classOfT: Class<T>): T =
            (activity?.application as? ComponentRegistry)
                    ?.run {
                        // Throws IllegalStateException if the fragment is detached, if the
                        // Application is not a ComponentRegistry, or if getComponent returns null.
                        getComponent(classOfT)
                    }
                    ?: throw IllegalStateException("Application must implements ComponentProvider")
}
