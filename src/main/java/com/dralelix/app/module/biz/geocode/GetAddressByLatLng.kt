package com.dralelix.app.module.biz.geocode

import com.dralelix.app.module.biz.entities.geocode.Address
import com.dralelix.app.module.biz.repository.InvoiceRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetAddressByLatLng(private val repository: InvoiceRepository) :
        Interactor<GetAddressByLatLng.Params, Address>() {

    data class Params(val latlng: String, val key: String)

    override fun execute(params: Params?): Address {
        /**
         * The check rejects only null params; latlng and key are non-null Strings and go to the
         * repository as given, even when empty.
         */
        if (params?.latlng != null) {
            return repository.getAddressByLatLng(params.latlng, params.key)
        }
        throw IllegalArgumentException("missing params: ${Params::latlng}")
    }
}
