/*
 * Store record where only id and name are required.
 */
package com.dralelix.app.module.biz.entities.store

import com.dralelix.app.module.biz.entities.product4.Rating
import com.dralelix.app.module.biz.entities.product2.Product

data class Store(
    val id: String,
    val name: String
) {
    /**
     * Body properties are left out of the generated equals, hashCode and toString, which use only
     * id and name.
     */
    var nickName: String? =null
    var phoneNumber: String? =null
    var location: String? =null
    var status: StoreStatus = StoreStatus.OPEN
    var imageUrl: String? = null
    var rating: Rating? = null
    var url: String? = null
    var lastLogin: String? = null
    var productList: List<Product>? = null
}
