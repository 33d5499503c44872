/*
 * Turns the multi-product delete response into a ProductDeleteMultiEntity: one success flag for
 * the whole request, true only when result equals "success" ignoring case, plus the copied
 * message.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteMultiApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductDeleteMultiApiMapper : Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> {
    override fun map(from: ProductDeleteMultiApiDto): ProductDeleteMultiEntity {
        return ProductDeleteMultiEntity("success".equals(from.result, true)).apply {
            message = from.message
        }
    }
}
