/*
 * Groups a location and its type label with two optional rectangular areas, viewport and bounds.
 */
package com.dralelix.app.module.biz.entities.geocode

class Geometry {

    var locationType: String? = null
    var viewport: Bounds? = null
    var location: LatLng2? = null
    var bounds: Bounds? = null

}
