package com.dralelix.framework.core.bus

import android.arch.lifecycle.Observer

/**
 * Observer which dispatches each event to the subscribers registered for its class.
 */
internal class EventObserver : Observer<Any> {

  private val subscribers = ArrayList<Pair<Class<out Any>, EventSubscriber<Any>>>()

  override fun onChanged(t: Any?) {
    // dispatch to all subscribers.
    subscribers.forEach{ sub ->
      val (clazz, subscriber) = sub
      // A null event never matches a class, so null is never delivered.
      if (clazz.isInstance(t))
        // A subscriber registered twice is called twice for one event.
        t?.let{_ -> subscriber.onEvent(t)}
    }
  }

  fun addSubscriber(item: Pair<Class<out Any>, EventSubscriber<Any>>) {
    subscribers.add(item)
  }

  /**
   * Empties the whole list for every class, not just one subscriber.
   */
  fun clearSubscribers() {
    subscribers.clear()
  }
}
