/*
 * Models one logistics provider from JSON: its name, id and image, plus a nested list of
 * LogisticServiceDto entries, each with its own isSelected flag.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class LogisticItemDto(
    @SerializedName("image") var image: String,
    @SerializedName("services") var services: List<LogisticServiceDto>,
    @SerializedName("name") var name: String,
    @SerializedName("id") var id: Int
) : BaseDto() {
    /**
     * Nested but not inner, so Gson can create it without an enclosing LogisticItemDto. A missing
     * isSelected stays false, and other missing fields stay null.
     */
    class LogisticServiceDto {
        @SerializedName("isSelected")
        var isSelected: Boolean = false

        @SerializedName("logisticSvcId")
        var logisticSvcId: Int? = null

        @SerializedName("logisticSvcName")
        var logisticSvcName: String? = null

        @SerializedName("logisticSvcInfo")
        var logisticSvcInfo: String? = null
    }
}
