package com.dralelix.app.module.biz.entities.geocode

/**
 * One part of an address (route, postal code, city, ...) named by its types.
 */
class AddressComponent {
    var longName: String? = null
    var shortName: String? = null
    /**
     * One component can carry several types, so test for membership.
     */
    var types: List<String>? = null
}
