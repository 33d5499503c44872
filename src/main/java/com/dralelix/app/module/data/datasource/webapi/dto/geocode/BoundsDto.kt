/*
 * Rectangular area given by its northeast and southwest corners as LatLngDto points.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.SerializedName

class BoundsDto {
    @SerializedName("northeast")
    val northeast: LatLngDto? = null

    @SerializedName("southwest")
    val southwest: LatLngDto? = null
}
