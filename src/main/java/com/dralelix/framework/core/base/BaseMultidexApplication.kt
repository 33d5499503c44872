/*
 * Serves as an application base that is its own LifecycleOwner and keeps components two ways: one
 * built lazily by the subclass's createComponent, and others stored by class. The registry is
 * INITIALIZED at construction and marked STARTED in onCreate, so observers bound to it stay
 * inactive until then.
 */
package com.dralelix.framework.core.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.support.multidex.MultiDexApplication
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.internal.ComponentRegistry
import com.dralelix.framework.core.markers.RequestMarker

/**
 * Base class which owns a lifecycle and holds the components.
 */
abstract class BaseMultidexApplication(): MultiDexApplication(),
        LifecycleOwner,
        ComponentProvider<RequestMarker>,
        ComponentRegistry
{
    // lazy init component.
    final override val component: RequestMarker by lazy { createComponent() }

    // Lifecycle registry returned by [getLifecycle].
    internal val mLifecycleRegistry = LifecycleRegistry(this).apply { markState(Lifecycle.State.INITIALIZED) }

    // getComponent looks up only the exact class given to addComponent, and throws
    // IllegalArgumentException when that class is absent.
    final override val components: HashMap<Class<*>, in Any?> = HashMap()

    override fun onCreate() {
        super.onCreate()
        // dispatch the state at here, just only dispatch once.
        mLifecycleRegistry.markState(Lifecycle.State.STARTED)
    }

    override fun getLifecycle() = mLifecycleRegistry

    override fun <T : Any> addComponent(component: T, classOfT: Class<T>)
            = super.addComponent(component, classOfT)

    // The first call runs createComponent through the lazy component property; later calls reuse
    // that instance.
    override fun <C : RequestMarker> componentAs(classOfT: Class<C>): C
            = super.componentAs(classOfT)

    override fun <T> getComponent(classOfT: Class<T>): T = super.getComponent(classOfT)
}
