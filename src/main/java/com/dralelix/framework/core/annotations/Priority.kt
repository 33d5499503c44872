/*
 * A class annotation, readable at runtime, that carries an integer priority defaulting to -1.
 */
package com.dralelix.framework.core.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Target(CLASS)
@Retention(RUNTIME)
annotation class Priority(val priority: Int = -1)
