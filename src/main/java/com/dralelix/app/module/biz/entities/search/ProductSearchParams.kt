/*
 * Mutable product search criteria; unset filters stay null, while keyword, pageSize and pageNo
 * start as an empty string, 10 and 0.
 */
package com.dralelix.app.module.biz.entities.search

import com.dralelix.app.module.biz.entities.product4.PriceRange
import com.dralelix.app.module.biz.entities.product2.PromoFlag
import com.dralelix.app.module.biz.entities.product3.ProductCondition

class ProductSearchParams {
    var state: String? = null
    var country: String? = null
    var promoType: PromoFlag? = null
    var keyword = ""
    var pageSize = 10
    var pageNo = 0
    var shopId: String? = null
    var categoryId: String? = null
    var shopCategoryUrl: String? = null
    var shopCategoryId: String? = null
    var categoryUrl: String? = null
    var shipping: String? = null
    var order: String? = null
    /**
     * Condition and price range are typed objects, while the other filters are plain strings.
     */
    var productCondition: ProductCondition? = null
    var proInfo: String? = null
    var priceRange: PriceRange? = null
}
