/*
 * Turns the delete-product API response into a ProductDeleteEntity whose success is true only for
 * a result of "success" in any letter case; message is copied unchanged.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductDeleteEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductDeleteApiMapper : Mapper<ProductDeleteApiDto, ProductDeleteEntity> {
    override fun map(from: ProductDeleteApiDto): ProductDeleteEntity {
        return ProductDeleteEntity("success".equals(from.result, true)).apply {
            message = from.message
        }
    }
}
