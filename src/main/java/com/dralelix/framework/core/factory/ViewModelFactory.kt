/*
 * Supplies ViewModelProvider with view models built by injected providers, which are keyed by view
 * model class.
 */
package com.dralelix.framework.core.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory for [ViewModel] implementations.
 * */

class ViewModelFactory @Inject constructor(
        private val providers: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        try {
            // An exact key match is tried first, then the first key that is a subclass of the
            // requested class. For example, a request for a base class may get a subclass's
            // provider, and map iteration order decides which one.
            val creator: Provider<ViewModel> = providers[classOfT]
                    ?: providers.entries.firstOrNull { classOfT.isAssignableFrom(it.key) }?.value
                    ?: throw IllegalArgumentException("Invalid View Model class : $classOfT")
            return classOfT.cast(creator.get())!!
        } catch (e: ClassCastException) {
            // A ClassCastException from cast means the provider returned a type other than the one
            // requested.
            throw IllegalStateException("Class $classOfT is not match with its provider", e)
        }
    }
}
