package com.dralelix.app.module.biz.entities.store.detail

/**
 * A category of a store's own catalogue, with its sub-categories.
 */
class StoreCategory {
    var categoryId: String? = null
    var categoryName: String? = null
    /**
     * Same type nested, so categories form a tree of any depth.
     */
    var childCategory: List<StoreCategory>? = null
}
