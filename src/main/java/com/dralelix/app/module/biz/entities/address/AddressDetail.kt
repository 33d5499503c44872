/*
 * Plain mutable holder: text fields start null, the province, city and district ids start at 0 and
 * the three flags at false, so an unset region cannot be told apart from an id of 0.
 */
package com.dralelix.app.module.biz.entities.address

/**
 * One shop address with its region ids, map pin and sender/refund flags.
 */
class AddressDetail {
    var id: String? = null
    var name: String? = null
    var address: String? = null
    var addressPinPoint: String? = null
    var companyName: String? = null
    var phone: String? = null
    var province: Int = 0
    var city: Int = 0
    var district: Int = 0
    var postal: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var remark: String? = null
    var isSenderAddress: Boolean = false
    var isRefundAddress: Boolean = false
    var isUsedPinPoint: Boolean = false
}
