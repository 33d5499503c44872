package com.dralelix.framework.core.bus

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * A LiveData which has the ability to dispatch the events to the subscribers.
 * See also [EventBus].
 */
internal class EventLiveData : LiveData<Any>() {

  /**
   * Internal callback
   */
  private var callback: ((LifecycleOwner) -> Unit)? = null

  /**
   * All subscribers of this LiveData share one observer, so each event reaches every registered
   * subscriber.
   */
  private val observer = EventObserver()

  fun setCallback(callback: ((LifecycleOwner) -> Unit)?) {
    this.callback = callback
  }

  /**
   * Send the specified event to all subscribers.
   */
  fun sendEvent(event: Any) {
    setValue(event)
  }

  /**
   * Post the specified event to all subscribers.
   */
  fun postEvent(event: Any) {
    postValue(event)
  }

  // Clears the subscribers of a removed EventObserver.
  override fun removeObserver(observer: Observer<Any>) {
    super.removeObserver(observer)
    if (observer is EventObserver)
      observer.clearSubscribers()
  }

  /**
   * Add the subscriber to the observer and observe with the given lifecycle.
   */
  fun subscribe(lifecycle: LifecycleOwner, eventSubscriber: Pair<Class<out Any>, EventSubscriber<Any>>) {
    // The subscriber is added before observing; observing again with the same observer and
    // lifecycle adds no second observer.
    observer.addSubscriber(eventSubscriber)
    observe(lifecycle, observer)
  }

}
