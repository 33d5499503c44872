/*
 * One page of product items, where items start empty and totalPage starts at zero.
 */
package com.dralelix.app.module.biz.entities.product

class ProductPage(val count: Int) {
    var totalPage: Int = 0
    var lastPage = false
    var items: List<ProductItem> = ArrayList()
}
