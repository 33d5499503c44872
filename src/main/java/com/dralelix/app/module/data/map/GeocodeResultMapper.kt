/*
 * Converts one geocode result DTO into a GeocodeResult. Address components go through
 * AddressComponentMapper and geometry goes through GeometryMapper, while the formatted address,
 * place id and types are copied directly.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.GeocodeResult
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResultDto
import com.dralelix.framework.core.mapper.Mapper

class GeocodeResultMapper : Mapper<GeocodeResultDto, GeocodeResult>{

    override fun map(from: GeocodeResultDto): GeocodeResult {
        // Each nullable nested part is mapped only when present; otherwise the field keeps
        // whatever GeocodeResult's constructor set.
        return GeocodeResult().apply {
            from.addressComponents?.let {
                addressComponents = AddressComponentMapper().mapAll(it)
            }
            formattedAddress = from.formattedAddress
            placeId = from.placeId
            from.geometry?.let {
                geometry = GeometryMapper().map(it)
            }

            from.types?.let { types = it }
        }
    }

    override fun mapAll(from: List<GeocodeResultDto>): List<GeocodeResult> {
        return super.mapAll(from)
    }
}
