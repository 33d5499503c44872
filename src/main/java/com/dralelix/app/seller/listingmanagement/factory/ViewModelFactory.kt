/*
 * Creates view models for ViewModelProvider from an injected map that links each view model class
 * to a Provider. create first looks for an exact class match, then for any entry whose class is a
 * subtype of the requested one, and finally casts what that provider returns.
 */
package com.dralelix.app.seller.listingmanagement.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = providers[modelClass]

        // Fall back to the first provider whose class is a subtype of the requested one
        if (creator == null)
        {
            for ((key, value) in providers)
            {
                // isAssignableFrom is true when key is modelClass itself or a subclass of it; if
                // several entries match, the first one in the map's iteration order wins.
                if (modelClass.isAssignableFrom(key))
                {
                    creator = value
                    break
                }
            }
        }

        if (creator == null)
            throw IllegalArgumentException("Invalid View Model class : $modelClass")

        return try
        {
            // If a provider returns an object of another type, the caller gets an
            // IllegalStateException instead of a bare ClassCastException.
            modelClass.cast(creator.get())
        } catch (e: ClassCastException)
        {
            throw IllegalStateException("Class $modelClass is not match with its provider", e)
        }
    }
}
