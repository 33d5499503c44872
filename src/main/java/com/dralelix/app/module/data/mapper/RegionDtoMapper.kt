/*
 * Packs a region from the web API into a CartItem row's columns: the id goes in unitPrice,
 * parentId in quantity, the name in productId, the type in imageUrl and the zip code in size.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto
import com.dralelix.app.module.data.room.entity.CartItem
import com.dralelix.framework.core.mapper.Mapper

class RegionDtoMapper : Mapper<RegionApiDto.Region, CartItem> {
    override fun map(from: RegionApiDto.Region): CartItem {
        return CartItem().apply {
            unitPrice = from.id
            quantity = from.parentId
            productId = from.regionName
            imageUrl = from.type
            size = from.zipCode
        }
    }
}
