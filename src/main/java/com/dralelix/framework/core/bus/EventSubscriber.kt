package com.dralelix.framework.core.bus

/**
 * Receives events dispatched by [EventBus].
 */
interface EventSubscriber<in T> {

  /**
   * Receives only events that are instances of the class it was subscribed with, and never null.
   */
  fun onEvent(event: T)
}
