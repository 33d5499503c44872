/*
 * Copies latitude and longitude from a coordinate DTO into a new LatLng2; ViewportMapper calls it
 * for corners and GeometryMapper calls it for locations.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.LatLng2
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.LatLngDto
import com.dralelix.framework.core.mapper.Mapper

class LatLngMapper : Mapper<LatLngDto, LatLng2> {

    override fun map(from: LatLngDto): LatLng2 {
        return LatLng2().apply {
            latitude = from.latitude
            longitude = from.longitude
        }
    }

    override fun mapAll(from: List<LatLngDto>): List<LatLng2> {
        return super.mapAll(from)
    }
}
