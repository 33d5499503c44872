/*
 * Amount breakdown parsed by Gson: every field but the last defaults to 0.0 when its key is
 * absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentValuesDto : BaseDto() {
    @SerializedName("virtualAccount")
    val virtualAccount: Double? = 0.0

    @SerializedName("point")
    val point: Double? = 0.0

    /**
     * The key is lower-case "cashback", while PaymentAccountBalanceDto reads "cashBack"; since
     * Gson keys are case-sensitive, the two DTOs read different keys.
     */
    @SerializedName("cashback")
    val cashback: Double? = 0.0

    @SerializedName("tcashWallet")
    val tcashWallet: Double? = 0.0


    @SerializedName("shippingFee")
    val shippingFee: Double? = 0.0

    @SerializedName("discountDralelix")
    val discountDralelix: Double? = 0.0

    @SerializedName("coupon")
    val coupon: Double? = 0.0

    @SerializedName("installmentFee")
    val installmentFee: Double? = 0.0

    @SerializedName("subTotal")
    val subTotal: Double? = 0.0

    @SerializedName("paymentTotal")
    val paymentTotal: Double? = 0.0

    /**
     * Unlike the rest it defaults to null, so absence differs from zero.
     */
    @SerializedName("installmentPayment")
    var installmentPayment: Double? = null
        private set
}
