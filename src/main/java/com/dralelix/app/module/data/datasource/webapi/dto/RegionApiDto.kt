/*
 * Carries region lists that Gson reads from JSON. Each list comes from its own key, and a list
 * whose key is missing stays null.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class RegionApiDto : BaseDto() {

    class Region(
        @SerializedName("region_name")
        var regionName: String? = null,
        @SerializedName("zip_code")
        var zipCode: String? = null,
        @SerializedName("id")
        var id : Int,
        @SerializedName("parent_id")
        var parentId: Int,
        @SerializedName("type")
        var type : String?
    )

    /**
     * This is read from the JSON key data, not from regionList. The regionList key fills
     * regionListBuyer below.
     */
    @SerializedName("data")
    var regionList: List<Region>? = null

    @SerializedName("regionList")
    var regionListBuyer: List<Region>? = null

}
