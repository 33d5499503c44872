/*
 * Builds view models by looking up the requested class in an injected map of providers.
 */
package com.dralelix.app.seller.address.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the view models of the address screens from the component's map of providers.
 */
class ViewModelFactory @Inject
constructor(private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        // An exact key wins. Otherwise the first entry in map order whose key is a subtype of the
        // requested class is used, and if nothing matches the call throws.
        val creator = providers[classOfT]
                ?: providers.entries.firstOrNull { classOfT.isAssignableFrom(it.key) }?.value
                ?: throw IllegalArgumentException("Invalid View Model class : $classOfT")
        return classOfT.cast(creator.get())
    }
}
