/*
 * Holds one geocoding match: address parts, formatted text, place id, geometry and types, each
 * nullable.
 */
package com.dralelix.app.module.biz.entities.geocode

class GeocodeResult {
    var addressComponents: List<AddressComponent>? = null
    var formattedAddress: String? = null
    var placeId: String? = null
    var geometry: Geometry? = null
    var types: List<String>? = null
}
