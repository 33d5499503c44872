/*
 * Turns a latitude/longitude string into an Address through GeocodeApi, behind the
 * InvoiceRepository interface.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.geocode.Address
import com.dralelix.app.module.biz.repository.InvoiceRepository
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto
import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi
import com.dralelix.framework.core.mapper.Mapper
import retrofit2.HttpException

class GeocodeRepositoryImpl(
    private val service: GeocodeApi,
    private val geocodeMapper: Mapper<in GeocodeResponseDto, Address>,
) : InvoiceRepository {

    override fun fetchGeoLocation(latlng: String, key: String): Address {
        val response = service.getGeoLocation(latlng, key).execute()
        // Only the HTTP status is checked here; no errorResponse field is read, so any 2xx body
        // goes straight to the mapper, and other statuses throw DralelixApiException.
        return if (response.isSuccessful) geocodeMapper.map(response.body()!!)
        else {
            throw DralelixApiException(response.message(), HttpException(response))
        }
    }
}
