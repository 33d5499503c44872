/*
 * Gson fills PropertiesApiDto from a JSON object with three lists: shopWindow, left as untyped
 * Any, and specification and property, both parsed as PropertySpec, each holding editing flags and
 * its PropertyValue choices. ProductApiDto reuses PropertySpec for product specifications and
 * variants.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names etalase and variant differ from their JSON keys, and only the SerializedName
 * annotations tie them together.
 */
data class PropertiesApiDto(

    @SerializedName("shopWindow")
    var etalase: List<Any>?,

    @SerializedName("specification")
    var specification: List<PropertySpec>?,

    @SerializedName("property")
    var variant: List<PropertySpec>?

) : BaseDto() {

    class PropertySpec {

        @SerializedName("canAddPicture")
        var canAddPicture: Boolean = false

        @SerializedName("canBeEdit")
        var canBeEdit: Boolean = false

        @SerializedName("isMandatory")
        var isMandatory: Boolean = false

        @SerializedName("propertyId")
        var propertyId: Int? = null

        @SerializedName("propertyName")
        var propertyName: String? = null

        @SerializedName("values")
        var values: List<PropertyValue>? = null
    }

    data class PropertyValue (

        @SerializedName("propertyValueId")
        var propertyValueId: Int,

        @SerializedName("valueName")
        var valueName: String,

        @SerializedName("valueAlias")
        var valueAlias: String?,

        @SerializedName("propertyId")
        var propertyId: Int
    ) {
        /**
         * Prints the label Value instead of PropertyValue.
         */
        override fun toString(): String =
            "Value(propertyValueId=" + propertyValueId + ", valueName=" + valueName + ", valueAlias=" +
                valueAlias + ", propertyId=" + propertyId + ")"
    }
}
