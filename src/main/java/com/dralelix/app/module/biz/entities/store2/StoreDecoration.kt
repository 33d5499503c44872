/*
 * Open, subclassable holder pairing a title with a product list.
 */
package com.dralelix.app.module.biz.entities.store2

import com.dralelix.app.module.biz.entities.product2.Product

open class StoreDecoration {
    // 店铺装修
    var storeDecorationItem: List<Product>? = null

    var title: String? = null
}
