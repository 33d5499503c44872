/*
 * Turns the put-on-shelf API response into a ProductOnshelfEntity whose success is true only for a
 * result of "success" in any letter case, copying message unchanged.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductOnshelfApiMapper : Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> {
    override fun map(from: ProductOnshelfApiDto): ProductOnshelfEntity {
        return ProductOnshelfEntity("success".equals(from.result, true)).apply {
            message = from.message
        }
    }
}
