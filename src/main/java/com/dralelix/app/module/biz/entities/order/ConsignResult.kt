/*
 * Holds a success flag and an optional message. Data-class equality ignores the message.
 */
package com.dralelix.app.module.biz.entities.order

data class ConsignResult(
      val success:Boolean
) {
    var message:String? = null
}
