/*
 * BroadcastReceiver base that captures the Application on the first onReceive and injects its
 * component then. appComponent and getProvidedComponent both read that captured application, so
 * they only work after a subclass's onReceive has called super.
 */
package com.dralelix.framework.core.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.annotation.CallSuper
import com.dralelix.framework.core.di.components.AppComponent
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.internal.ComponentRegistry

/**
 * Base BroadcastReceiver: on its first broadcast it takes the application from the context and
 * injects its component.
 */
abstract class BaseReceiver : BroadcastReceiver(), ComponentProvider<Any> {

    /**
     * Null until the first broadcast. It serves both as the cached application and as the sign
     * that injection has already run.
     */
    private var application: Application? = null

    /**
     * Created on first read by the lazy delegate, which is synchronized by default, so concurrent
     * first reads still build one component.
     */
    override val component: Any by lazy { createComponent() }

    protected abstract fun injectComponent()

    @CallSuper
    override fun onReceive(context: Context?, intent: Intent?) {
        if (application == null) {
            // A null context leaves application null, so the next broadcast takes this branch
            // again and runs injectComponent a second time.
            application = context?.applicationContext as Application?
            injectComponent()
        }
    }

    inline fun <reified C : Any> componentAs(): C = componentAs(C::class.java)

    /**
     * Throws if read before the first onReceive, because application is still null then.
     */
    protected val appComponent: AppComponent
        get() = ((application as? ComponentProvider<*>)?.component as AppComponent?)
                ?: throw IllegalStateException("Application must implements ComponentProvider<AppComponent>")

    /**
     * Needs the same captured application, so it also fails before the first broadcast.
     */
    protected fun <T> getProvidedComponent(classOfT: Class<T>): T =
            (application as? ComponentRegistry)?.getComponent(classOfT)
                    ?: throw IllegalStateException("Application must implements ComponentRegistry")
}
