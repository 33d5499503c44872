/*
 * Builds a Geometry from its DTO. Bounds and viewport share the BoundsDto shape, so both go
 * through ViewportMapper, and the location goes through LatLngMapper.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.Geometry
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeometryDto
import com.dralelix.framework.core.mapper.Mapper

class GeometryMapper : Mapper<GeometryDto, Geometry> {
    override fun map(from: GeometryDto): Geometry {
        return Geometry().apply {
            from.bounds?.let {
                bounds = ViewportMapper().map(it)
            }
            from.location?.let {
                location = LatLngMapper().map(it)
            }

            // locationType is copied unconditionally, whereas the three nested parts are skipped
            // when absent.
            locationType = from.locationType

            from.viewport?.let {
                viewport = ViewportMapper().map(it)
            }
        }
    }

    override fun mapAll(from: List<GeometryDto>): List<Geometry> {
        return super.mapAll(from)
    }
}
