/*
 * Creates ViewModels from a map of class keys to providers. It tries an exact key first and then
 * falls back to a compatible key. A new instance is asked from the provider on every create call.
 */
package com.dralelix.app.chat.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val providers: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(classOfT: Class<T>): T {
    // An exact key match wins. Otherwise the first key that is the requested class or a subclass
    // of it is used, so with several subclasses the map's iteration order decides which one is
    // chosen.
    val viewModel = providers[classOfT] ?: run {
      var foundProvider: Provider<ViewModel>? = null
      for ((key, value) in providers) {
        if (classOfT.isAssignableFrom(key)) {
          foundProvider = value
          break
        }
      }
      foundProvider
    } ?: throw IllegalArgumentException("Invalid View Model class : $classOfT")

    // A provider that returns an object of the wrong type is reported as an IllegalStateException
    // that keeps the cast failure as its cause.
    return try {
      classOfT.cast(viewModel.get())
    } catch (e: ClassCastException) {
      throw IllegalStateException("Class $classOfT is not match with its provider", e)
    }
  }
}
