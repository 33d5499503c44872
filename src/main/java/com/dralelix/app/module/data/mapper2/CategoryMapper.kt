/*
 * Converts one category item from the API into a Category, copying its fields directly and turning
 * the type string into a CategoryType.
 */
package com.dralelix.app.module.data.mapper2

import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.module.biz.entities.product3.CategoryType
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto
import com.dralelix.framework.core.mapper.Mapper

class CategoryMapper : Mapper<CategoryApiDto.CategoryItem, Category> {

    override fun map(from: CategoryApiDto.CategoryItem): Category {
        return Category(
            id = from.id
        ).apply {
            this.parentId = from.parentId
            this.title = from.title
            this.categoryTree = from.categoryTree
            this.sortOrder = from.sortOrder
            this.hasChild = from.hasChild
            this.icon = from.icon
            // Case-sensitive name match: "DIGITAL_PRODUCT" maps to DIGITAL_PRODUCT, while null, an
            // unknown string or a lowercase "phone_pay" all fall back to DEFAULT, so type is never
            // null.
            this.type = from.type?.let { type ->
                when (type) {
                    CategoryType.DEFAULT.name -> CategoryType.DEFAULT
                    CategoryType.DIGITAL_PRODUCT.name -> CategoryType.DIGITAL_PRODUCT
                    CategoryType.PHONE_PAY.name -> CategoryType.PHONE_PAY
                    else -> CategoryType.DEFAULT
                }
            } ?: CategoryType.DEFAULT
        }
    }

}
