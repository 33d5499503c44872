package com.dralelix.app.module.biz.entities.geocode

/**
 * A reverse-geocoding answer: its status and the matching results.
 */
class Address {
    var status: String? = null
    /**
     * Stays null until results are set, so check it before iterating.
     */
    var results: List<GeocodeResult>? = null
}
