package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.geocode.Address

interface InvoiceRepository {
    /**
     * Takes region and address text and returns a geocoded Address.
     */
    fun geocodeAddress(region: String, address: String): Address
}
