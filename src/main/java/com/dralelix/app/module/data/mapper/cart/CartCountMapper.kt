/*
 * Extracts the cart's total item count from the cart count API DTO.
 */
package com.dralelix.app.module.data.mapper.cart

import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto
import com.dralelix.framework.core.mapper.Mapper

class CartCountMapper : Mapper<CartCountApiDto, Int?> {
    override fun map(from: CartCountApiDto): Int? {
        // Yields 0 when either detail or totalItem is null, so this never returns null despite the
        // Int? type.
        return from.detail?.totalItem?:0
    }
}
