/*
 * Category list with a count that starts at 0 but may be null.
 */
package com.dralelix.app.module.biz.entities.store2

import com.dralelix.app.module.biz.entities.store.detail.StoreCategory

class StoreCategories {
    var storeCategoryList: List<StoreCategory>? = null
    var count: Int? = 0
}
