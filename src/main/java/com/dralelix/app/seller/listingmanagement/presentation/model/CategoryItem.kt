/*
 * Pairs a category name with its level and an optional category entity.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.CategoryType

class CategoryItem(
    val categoryName: String,
    val level: Int,
    val category: CategoryType?
)
