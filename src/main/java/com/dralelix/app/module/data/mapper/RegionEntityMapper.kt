/*
 * Reads a region back from a CartItem row laid out by RegionDtoMapper: unitPrice is the id,
 * productId the name, imageUrl the type and size the zip code.
 */
package com.dralelix.app.module.data.mapper

import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.data.room.entity.CartItem
import com.dralelix.framework.core.mapper.Mapper

class RegionEntityMapper : Mapper<CartItem, Region> {
    override fun map(from: CartItem): Region {
        return Region(from.unitPrice).apply {
            regionName = from.productId
            // the type is left untouched when the stored value is missing
            from.imageUrl?.let {
                // Any stored text that differs from the toString of STATE, CITY or DISTRICT
                // becomes NONE; the parent id stored in quantity is not read back.
                type = when (it) {
                    RegionType.STATE.toString() ->
                        RegionType.STATE
                    RegionType.CITY.toString() ->
                        RegionType.CITY
                    RegionType.DISTRICT.toString() ->
                        RegionType.DISTRICT
                    else ->
                        RegionType.NONE
                }
            }
            zipCode = from.size
        }
    }

}
