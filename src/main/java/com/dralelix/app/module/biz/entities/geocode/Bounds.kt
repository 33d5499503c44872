/*
 * Holds an optional pair of northeast and southwest corner coordinates.
 */
package com.dralelix.app.module.biz.entities.geocode

class Bounds {

    var northeast: LatLng2? = null
    var southwest: LatLng2? = null

}
