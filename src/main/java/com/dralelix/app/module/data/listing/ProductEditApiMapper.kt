/*
 * Turns the edit-product API response into a ProductEditEntity: success is true only when result
 * equals "success" ignoring case, so "Success" counts, and message is copied as is.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductEditEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductEditApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductEditApiMapper: Mapper<ProductEditApiDto, ProductEditEntity> {
    override fun map(from: ProductEditApiDto): ProductEditEntity {
        return ProductEditEntity(
            success = "success".equals(from.result, true),
        ).apply {
            message = from.message
        }
    }
}
