/*
 * Builds ViewModel instances for ViewModelProvider from an injected map of classes to providers.
 * It tries the exact class key first, then a subclass key, and casts the provider's result to the
 * requested type.
 */
package com.dralelix.app.seller.ordermanagement.data

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject
constructor(private val providers: MutableMap<Class<out ViewModel>, Provider<ViewModel>?
        >) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(classOfT: Class<T>): T {
        var provider: Provider<ViewModel>? = providers[classOfT]
        if (provider == null)
            run {
                // Fall back to the first provider whose key is a subclass of the requested class
                for ((key, value) in providers) {
                    // Map iteration order decides the match, so a request for ViewModel itself
                    // takes whichever entry comes first.
                    if (classOfT.isAssignableFrom(key)) {
                        provider = value
                        break
                    }
                }
            }

        // Also reached when the matched entry's provider is null.
        if (provider == null) throw IllegalArgumentException("Invalid View Model class : $classOfT")
        return try {
            // A provider yielding the wrong type is reported as IllegalStateException.
            classOfT.cast(provider!!.get())
        } catch (e: ClassCastException) {
            throw IllegalStateException("Class $classOfT is not match with its provider", e)
        }

    }
}
