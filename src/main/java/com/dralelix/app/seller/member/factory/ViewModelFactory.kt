/*
 * Builds ViewModels for ViewModelProvider from an injected map of classes to providers. create
 * first looks up the requested class exactly, then falls back to the first registered subtype in
 * the map's iteration order, and throws IllegalArgumentException when neither exists.
 */
package com.dralelix.app.seller.member.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        var provider = providers[classOfT]
        if (provider == null) {
            // No exact match: take the first provider registered for a subtype of the requested class
            for ((key, value) in providers) {
                if (classOfT.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }

        if (provider == null) {
            throw IllegalArgumentException("Invalid View Model class : $classOfT")
        }

        // provider.get() runs on every create call; a result that is not an instance of classOfT
        // is rethrown as IllegalStateException with the cast error attached.
        try {
            return classOfT.cast(provider.get())
        } catch (e: ClassCastException) {
            throw IllegalStateException("Class $classOfT is not match with its provider", e)
        }
    }
}
