/*
 * Top level of a geocode reply: a status string and a list of results that may be null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.SerializedName

class GeocodeResponseDto {
    @SerializedName("results")
    val results: List<GeocodeResultDto>? = null

    @SerializedName("status")
    val status: String? = null
}
