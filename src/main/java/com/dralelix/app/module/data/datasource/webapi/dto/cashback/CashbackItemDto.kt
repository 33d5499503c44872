/*
 * Describes one cashback entry as the server sends it, linking to campaign, coupon, order, refund
 * and member records by id and number.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cashback

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CashbackItemDto : BaseDto() {
    /**
     * An absent amount reads as 0.0, but an explicit JSON null gives null; currentBalance and the
     * other amounts stay null when absent.
     */
    @SerializedName("amount")
    val amount: Double? = 0.0

    @SerializedName("campaignId")
    val campaignId: String? = null

    @SerializedName("campaignName")
    val campaignName: String? = null

    @SerializedName("couponId")
    val couponId: String? = null

    @SerializedName("createBy")
    val createBy: String? = null

    /**
     * createTime and modifyTime default to 0, while expireTime stays null when absent, so a null
     * check separates a missing expiry from a sent one.
     */
    @SerializedName("createTime")
    val createTime: Long? = 0L

    @SerializedName("currentBalance")
    val currentBalance: Double? = null

    @SerializedName("custodyAmount")
    val custodyAmount: Double? = null

    @SerializedName("expireTime")
    val expireTime: Long? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("listStatus")
    val listStatus: String? = null

    @SerializedName("logId")
    val logId: String? = null

    @SerializedName("memberCashbackDetailId")
    val memberCashbackDetailId: String? = null

    @SerializedName("memberId")
    val memberId: String? = null

    @SerializedName("modifyTime")
    val modifyTime: Long? = 0L

    @SerializedName("orderId")
    val orderId: String? = null

    @SerializedName("orderNumber")
    val orderNumber: String? = null

    @SerializedName("reason")
    val reason: String? = null

    @SerializedName("refundId")
    val refundId: String? = null

    @SerializedName("refundNumber")
    val refundNumber: String? = null

    @SerializedName("releaseAmount")
    val releaseAmount: Double? = null

    @SerializedName("status")
    val status: String? = null

    /**
     * type and types are separate keys, each kept as the raw string sent.
     */
    @SerializedName("type")
    val type: String? = null

    @SerializedName("types")
    val types: String? = null
}
