/*
 * Wraps a count and a list of OrderDetail orders, which starts empty.
 */
package com.dralelix.app.module.data.datasource.webapi.dto

class OrderDataListDto: BaseDto(){
    var count: Int = 0
    var orders: ArrayList<OrderDataDto.OrderDetail> = ArrayList()
}
