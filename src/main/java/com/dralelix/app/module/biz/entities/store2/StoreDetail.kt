/*
 * Full store page data: ratings, coupons, categories, best items and decoration sections, all
 * mutable.
 */
package com.dralelix.app.module.biz.entities.store2

import com.dralelix.app.module.biz.entities.product2.Product

/**
 * Only id is in the constructor, so two details with the same id are equal whatever their other
 * fields hold.
 */
data class StoreDetail(var id: Int?) {
    var storeId: String? = null
    var authorized: Boolean? = null
    var banner: List<String>? = null
    var imageUrl: String? = null
    var name: String? = null
    var location: String? = null
    var totalProduct: Int = 0
    var productRating: Double = 0.0
    var serviceRating: Double = 0.0
    var deliveryRating: Double = 0.0
    var description: String? = null
    var coupons: StoreCoupons? = null
    var storeCategories: StoreCategories? = null
    var bestStoreItem: List<Product>? = null
    var shopDecoration: List<StoreDecoration>? = null
    var favoriteShop: Boolean = false
}
