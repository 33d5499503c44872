/*
 * Holds buyer and receiver details. Because this is a data class, equals, hashCode and toString
 * use only id and ignore the mutable fields.
 */
package com.dralelix.app.module.biz.entities.order

data class BuyerDetail(
    val id: String
){
    var nickname:String? = null
    var phoneNumber:String? = null
    var attributes:Map<String, String>? = null
    var receiverName:String? = null
    var receiverAddress:String? = null
    var image:String? = null
    var message:String? = null
}
