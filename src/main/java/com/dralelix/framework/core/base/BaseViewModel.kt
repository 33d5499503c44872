package com.dralelix.framework.core.base

import android.arch.lifecycle.ViewModel
import android.databinding.Observable
import android.databinding.PropertyChangeRegistry
import com.dralelix.framework.core.BindingIds

/**
 * Base [ViewModel] class with name specific for this implementation.
 */
abstract class BaseViewModel : ViewModel(), Observable {

    /**
     * Left out of Java serialization, and null until the first callback is added, so an instance
     * without listeners never allocates a registry.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock guards only lazy creation, so two threads cannot each create a registry and
        // lose a callback; the add runs after the lock is released.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks?.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks?.remove(callback)
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    fun notifyChange() {
        synchronized(this) {
            // No registry means nothing ever subscribed, so there is nothing to notify.
            if (callbacks == null) {
                return
            }
        }
        callbacks?.notifyCallbacks(this, BindingIds.ID_ALL, null)
    }

    /**
     * Notifies listeners that a specific property has changed. The getter for the property
     * that changes should be marked with [android.databinding.Bindable] to generate a field in
     * `BR` to be used as `fieldId`.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks?.notifyCallbacks(this, fieldId, null)
    }

}
