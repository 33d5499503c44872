package com.dralelix.app.module.biz.entities.address

/**
 * An address to save, in the order the form hands its fields over.
 */
class AddressSave(
    val id: String,
    val name: String,
    val stateId: String,
    val cityId: String,
    val districtId: String,
    val address: String,
    val zipCode: String,
    val phoneNumber: String,
    val latitude: String?,
    val longitude: String?,
    val addressPinPoint: String?,
    val companyName: String?,
    val remark: String?,
    val isSenderAddress: Boolean,
    val isRefundAddress: Boolean,
    val addrSenderId: String,
    val addrRefundId: String
)
