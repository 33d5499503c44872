/*
 * Holds a success flag and an optional message. Data-class equality compares success only.
 */
package com.dralelix.app.module.biz.entities.order

data class ExtendResult(
      val success:Boolean
) {
    var message:String? = null
}
