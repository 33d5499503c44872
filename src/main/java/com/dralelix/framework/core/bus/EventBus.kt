package com.dralelix.framework.core.bus

import android.arch.lifecycle.LifecycleOwner
import com.dralelix.framework.core.lifecycle.busFor

/**
 * EventBus, help dispatch the eventing to all subscribers.
 */
object EventBus {

  /**
   * One EventLiveData per lifecycle owner; send and post reach every owner in this map.
   */
  private val mPublisherMap = HashMap<LifecycleOwner, EventLiveData>()

  /**
   * Register the subscriber for events of [classOfT], bound to the given lifecycle.
   */
  @Suppress("UNCHECKED_CAST")
  fun subscribe(lifecycle: LifecycleOwner, subscriber: EventSubscriber<*>, classOfT: Class<*>) {
    // Register this event to event map, depend on its owner.
    val owner = synchronized(mPublisherMap) { mPublisherMap.busFor(lifecycle) }
    // Register this subscriber to the LiveData, please see: [EventLiveData]
    owner.subscribe(lifecycle, Pair(classOfT, subscriber as EventSubscriber<Any>))
  }

  /**
   *  Send the eventing to the LiveData and let it dispatch this event into subscribers.
   */
  fun send(event: Any) {
    // send this event for every EventLiveData, let they dispatch this event into subscribers.
    mPublisherMap.values.toList().forEach { e -> e.sendEvent(event) }
  }

  /**
   *  Post the eventing to the LiveData and let it dispatch this event into subscribers.
   */
  fun post(event: Any) {
    // post this event for every EventLiveData, let they dispatch this event into subscribers.
    synchronized(mPublisherMap) { mPublisherMap.values.toList() }.forEach { e -> e.postEvent(event) }
  }
}
