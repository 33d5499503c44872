package com.dralelix.app.module.biz.entities.product3

/**
 * A product category; hasChild tells whether it opens a further level.
 */
class Category(val id: Int) {
    var parentId: Int? = null
    var title: String? = null
    var categoryTree: String? = null
    var sortOrder: Int = 0
    /**
     * False by default, so a category opens no further level unless marked.
     */
    var hasChild: Boolean = false
    var icon: String? = null
    var type: CategoryType = CategoryType.DEFAULT
}
