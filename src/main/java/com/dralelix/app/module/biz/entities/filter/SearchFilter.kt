/*
 * Search filter data: a category list, a price range and a promotion list, each left null until
 * set.
 */
package com.dralelix.app.module.biz.entities.filter

import com.dralelix.app.module.biz.entities.product4.Attribute
import com.dralelix.app.module.biz.entities.product4.PriceRange

class SearchFilter {
    var categoryList: List<Category>? = null

    var priceRange: PriceRange? = null
    var promotionList: List<Attribute<String>>? = null

    /**
     * All three fields take part in equality.
     */
    data class Category(
        var count: Int,
        var id: Int,
        var title: String
    )
}
