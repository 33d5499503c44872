package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.geocode.Address

interface InvoiceRepository {
    /**
     * Takes the "lat,lng" text and the API key and returns the geocoded Address.
     */
    fun fetchGeoLocation(latlng: String, key: String): Address
}
