/*
 * Maps the northeast and southwest corners of a BoundsDto into a Bounds, converting each corner
 * through LatLngMapper.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.Bounds
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.BoundsDto
import com.dralelix.framework.core.mapper.Mapper

class ViewportMapper : Mapper<BoundsDto, Bounds> {

    override fun map(from: BoundsDto): Bounds {
        return Bounds().apply {
            // A missing corner keeps Bounds' initial value instead of failing, so a Bounds may
            // carry only one corner.
            from.northeast?.let {
                northeast = LatLngMapper().map(it)
            }
            from.southwest?.let {
                southwest = LatLngMapper().map(it)
            }
        }
    }

    override fun mapAll(from: List<BoundsDto>): List<Bounds> {
        return super.mapAll(from)
    }
}
