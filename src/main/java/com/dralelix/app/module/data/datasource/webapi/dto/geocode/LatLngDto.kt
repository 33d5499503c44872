/*
 * A point given as latitude and longitude text. It is Serializable, so it can pass through Java
 * serialization.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LatLngDto : Serializable {
    @SerializedName("lat")
    val latitude: String? = null

    @SerializedName("lng")
    val longitude: String? = null
}
