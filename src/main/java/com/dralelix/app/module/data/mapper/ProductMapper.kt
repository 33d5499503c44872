/*
 * Converts a product DTO into a Product keyed by its id as a string, with the seller built as a
 * Store from the shop id and name.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.store.Store
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto
import com.dralelix.framework.core.mapper.Mapper

class ProductMapper : Mapper<ProductDto, Product> {
    override fun map(from: ProductDto): Product {
        return Product(from.id.toString(), from.title).apply {
            // If listPrice cannot be converted to a Double, the price becomes 0.0 and the
            // exception does not propagate.
            price = try { from.listPrice.toDouble() } catch (e: Exception) { 0.0 }
            oldPrice = from.salesPrice
            seller = Store(from.shopId, from.shopName)
            defaultImageUrl = from.picUrl
        }
    }
}
