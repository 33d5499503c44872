package com.dralelix.framework.core.internal

/**
 * [ComponentProvider] provides the component and casts it on request.
 */
interface ComponentProvider<T> {

  /**
   * Get the component.
   */
  val component: T

  /**
   * Create the component.
   */
  fun createComponent(): T

  /**
   * Return the component cast to the specified component class.
   *
   * @param classOfT The component class.
   * @return The component instance.
   */
  @Suppress("UNCHECKED_CAST")
  fun <C : T> componentAs(classOfT: Class<C>): C {
    // The cast is unchecked; a mismatched class fails only where the result is used as C.
    return component as C // unsafe cast.
  }
}
