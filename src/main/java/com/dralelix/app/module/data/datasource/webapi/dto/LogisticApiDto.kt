/*
 * Maps the logisticProviders JSON array to a nullable list of provider entries.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.google.gson.annotations.SerializedName

class LogisticApiDto : BaseDto() {

    @SerializedName("logisticProviders")
    var logisticList: List<LogisticProvider>? = null

    /**
     * Keys are renamed, so destination fills type and regex fills validator, while id and parentId
     * are required constructor arguments.
     */
    class LogisticProvider constructor(
        @SerializedName("name")
        var logisticName: String? = null,
        @SerializedName("destination")
        var type: String? = null,
        @SerializedName("regex")
        var validator: String? = null,
        @SerializedName("id")
        var id: Int,
        @SerializedName("parent_id")
        var parentId: Int
    )
}
