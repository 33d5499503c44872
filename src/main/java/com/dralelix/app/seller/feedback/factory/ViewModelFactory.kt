/*
 * Creates view models on request from the Dagger map of providers. It tries an exact class key
 * first, then a key that is a subtype of the requested class, and casts the provider's result to
 * the requested type.
 */
package com.dralelix.app.seller.feedback.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject
constructor(private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        var creator: @JvmSuppressWildcards Provider<ViewModel>? = providers[classOfT]
        if (creator == null) {
            // fall back to the first provider registered for a subtype of the requested class
            for ((key, value) in providers) {
                if (classOfT.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // Neither lookup found a key, so the view model was never bound in a module.
        if (creator == null) {
            throw IllegalArgumentException("Invalid View Model class : $classOfT")
        }

        // The cast fails only if the chosen provider returns an object that is not an instance of
        // the requested class.
        return try {
            classOfT.cast(creator.get())
        } catch (ccex: ClassCastException) {
            throw IllegalStateException("Class $classOfT is not match with its provider", ccex)
        }

    }
}
