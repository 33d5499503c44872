/*
 * Resolves a lat/lng string and a key to an Address through the invoice repository's geolocation
 * lookup.
 */
package com.dralelix.app.module.biz.geocode

import com.dralelix.app.module.biz.entities.geocode.Address
import com.dralelix.app.module.biz.repository.InvoiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetAddressByLatLng(private val repository: InvoiceRepository) :
        Interactor<GetAddressByLatLng.LatLngParams, Address>() {

    data class LatLngParams(val latlng: String, val key: String)

    override fun execute(params: LatLngParams?): Address {
        /**
         * latlng cannot be null, so this only checks that params was passed; an empty string still
         * reaches the repository.
         */
        if (params?.latlng != null) {
            return repository.fetchGeoLocation(params.latlng, params.key)
        }
        throw IllegalArgumentException("missing params: ${LatLngParams::latlng}")
    }
}
