/*
 * One geocode match: address components, formatted address, geometry, place id and type tags, read
 * from snake_case JSON keys. Each field is null when its key is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.geocode

import com.google.gson.annotations.SerializedName

class GeocodeResultDto {
    @SerializedName("address_components")
    val addressComponents: List<AddressComponentDto>? = null

    @SerializedName("formatted_address")
    val formattedAddress: String? = null

    @SerializedName("geometry")
    val geometry: GeometryDto? = null

    @SerializedName("place_id")
    val placeId: String? = null

    @SerializedName("types")
    val types: List<String>? = null
}
