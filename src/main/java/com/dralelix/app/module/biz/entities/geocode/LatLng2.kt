/*
 * Keeps a coordinate pair as nullable strings rather than numbers.
 */
package com.dralelix.app.module.biz.entities.geocode

class LatLng2 {
    var latitude: String? = null
    var longitude: String? = null
}
