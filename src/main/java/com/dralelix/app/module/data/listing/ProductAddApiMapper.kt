/*
 * Turns the add-product API response into a ProductAddEntity: success is true only when result
 * equals "success" ignoring case, so "SUCCESS" counts but "ok" or null do not, and message is
 * copied.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductAddEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductAddApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductAddApiMapper : Mapper<ProductAddApiDto, ProductAddEntity> {
    override fun map(from: ProductAddApiDto): ProductAddEntity {
        return ProductAddEntity(
            success = "success".equals(from.result, true),
        ).apply {
            message = from.message
        }
    }
}
