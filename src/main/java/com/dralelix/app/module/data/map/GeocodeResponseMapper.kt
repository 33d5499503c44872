/*
 * Maps a geocode response DTO to an Address by copying its status and converting each result
 * through GeocodeResultMapper.
 */
package com.dralelix.app.module.data.map

import com.dralelix.app.module.biz.entities.geocode.Address
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto
import com.dralelix.framework.core.mapper.Mapper

class GeocodeResponseMapper : Mapper<GeocodeResponseDto, Address> {

    override fun map(from: GeocodeResponseDto): Address {
        return Address().apply {
            status = from.status
            // A null results list skips the assignment and leaves Address's initial results
            // untouched; each call creates a fresh GeocodeResultMapper.
            from.results?.let {
                results = GeocodeResultMapper().mapAll(it)
            }
        }
    }

    override fun mapAll(from: List<GeocodeResponseDto>): List<Address> {
        return super.mapAll(from)
    }
}
