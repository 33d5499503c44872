/*
 * Location details of a geocode result: a point, its location type, and two BoundsDto boxes.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GeometryDto {
    @SerializedName("bounds")
    val bounds: BoundsDto? = null

    @SerializedName("location")
    val location: LatLngDto? = null

    @SerializedName("location_type")
    val locationType: String? = null

    @Expose
    @SerializedName("viewport")
    val viewport: BoundsDto? = null
}
