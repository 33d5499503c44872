package com.dralelix.framework.core.view

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.bus.EventSubscriber

/**
 * A view (Activity or Fragment) that observes LiveData and framework bus events for as long as its
 * own lifecycle allows.
 */
interface LiveDataView : LifecycleOwner {

    fun <T> observeData(data: LiveData<T>, observer: Observer<T>) {
        // Delivery stops while this owner is below STARTED, and the observer is removed when it is
        // destroyed.
        data.observe(this, observer)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> observeData(data: LiveData<T>, onChanged: (T) -> Unit) {
        // Each call wraps onChanged in a new Observer, so calling it twice registers two
        // observers.
        observeData(data, Observer<T> { onChanged(it as T) })
    }

    /**
     * Subscribes to events of [classOfT] sent on [EventBus], bound to this view's lifecycle.
     */
    fun <T> subscribeEvent(subscriber: EventSubscriber<T>, classOfT: Class<T>) {
        EventBus.subscribe(this, subscriber, classOfT)
    }
}
