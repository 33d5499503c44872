package com.dralelix.framework.core.internal

/**
 * [ComponentRegistry] is used to find the component which we stored in elsewhere.
 */
interface ComponentRegistry{
  /**
   * Components are stored in this map.
   */
  val components: MutableMap<Class<*>, in Any?>

  /**
   * Find the component with the specified class.
   *
   * @param classOfT The component class.
   * @throws IllegalArgumentException If no component found, this will be throwed.
   * @return The resolved component instance.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T> getComponent(classOfT: Class<T>): T {
    // Find component in components.
    val component = components[classOfT]
    // if component is null, we throw an exception.
    requireNotNull(component) {"No component found for class $classOfT"}
    // otherwise return it.
    return component as T
  }

  /**
   * Register the component into [components] Map, with the specified component class.
   */
  fun <T : Any> addComponent(component: T, classOfT: Class<T>) {
    // The same class key replaces any existing entry.
    this.components[classOfT] = component
  }
}
