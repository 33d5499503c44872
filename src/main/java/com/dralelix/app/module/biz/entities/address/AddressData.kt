/*
 * Holds two nullable address ids and a nullable list of address items, all null by default.
 */
package com.dralelix.app.module.biz.entities.address

/**
 * 地址相关数据类
 */
class AddressData {

    var addressSenderId: String? = null

    var addressRefundId: String? = null

    var addressItem: List<AddressItem>? = null
}
