/*
 * Creates ViewModels from a Dagger-built map of providers keyed by ViewModel class. An exact key
 * match wins; otherwise the first key that is a subtype of the requested class is used. An unknown
 * class or a provider yielding the wrong type raises an exception.
 */
package com.dralelix.app.seller.withdrawal.di.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class WithdrawalViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        var provider: Provider<out ViewModel>? = providers[classOfT]
        // Try find compatible provider which could cast as param
        if (provider == null) {
            for ((key, value) in providers) {
                // If several keys are subtypes of the requested class, the map's iteration order
                // decides which provider is picked.
                if (classOfT.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }
        // Still not found as compatible?
        if (provider == null) {
            throw IllegalArgumentException("Invalid View Model class : $classOfT")
        }
        try {
            return classOfT.cast(provider.get())
        } catch (e: ClassCastException) {
            throw IllegalStateException("Class $classOfT is not match with its provider", e)
        }

    }
}
