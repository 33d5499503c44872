/*
 * Turns the take-off-shelf API response into a ProductOffshelfEntity: success is true only when
 * result equals "success" ignoring case, and the server message is copied unchanged.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductOffshelfApiMapper : Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> {
    override fun map(from: ProductOffshelfApiDto): ProductOffshelfEntity {
        return ProductOffshelfEntity("success".equals(from.result, true)).apply {
            message = from.message
        }
    }
}
