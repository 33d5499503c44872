/*
 * Describes the registration response for Gson. The top-level "data" object carries the shop
 * profile, location ids, phone details and the current registration step.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

import com.dralelix.app.module.biz.entities.member.RegistrationStep
import com.google.gson.annotations.SerializedName

/**
 * Wraps the payload under the "data" key, and the shared response fields come from BaseDto.
 */
data class RegisterApiDto(
    @SerializedName("data")
    val data: Data
) : BaseDto() {

    /**
     * Every property has a default, so Kotlin generates a no-argument constructor and keys missing
     * from the JSON keep these defaults. For example, statusEnum stays NONE and
     * isPhoneNumberVerified stays false.
     */
    data class Data(
        @SerializedName("shopImage")
        var shopImage: String? = null,
        @SerializedName("shopType")
        var shopType: String? = null,
        @SerializedName("shopName")
        var shopName: String? = null,
        @SerializedName("shopUrl")
        var shopUrl: String? = null,
        @SerializedName("shopDescription")
        var shopDescription: String? = null,
        @SerializedName("shopAddress")
        var shopAddress: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,
        @SerializedName("stateId")
        var stateId: Int? = null,
        @SerializedName("cityId")
        var cityId: Int? = null,
        @SerializedName("districtId")
        var districtId: Int? = null,
        @SerializedName("postalCode")
        var postalCode: String? = null,
        @SerializedName("statusEnum")
        var statusEnum: RegistrationStep = RegistrationStep.NONE,
        @SerializedName("isPhoneNumberVerified")
        var isPhoneNumberVerified: Boolean = false,
        @SerializedName("name")
        var name: String? = null,
    )
}
