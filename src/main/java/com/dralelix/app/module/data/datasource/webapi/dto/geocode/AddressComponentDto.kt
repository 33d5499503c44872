package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.SerializedName

/**
 * One part of a geocoded address (Google's address_components entry).
 */
class AddressComponentDto {
    /**
     * Read-only vals that Gson fills through reflection, despite the null initialisers.
     */
    @SerializedName("long_name")
    val longName: String? = null

    @SerializedName("short_name")
    val shortName: String? = null

    @SerializedName("types")
    val types: List<String>? = null
}
