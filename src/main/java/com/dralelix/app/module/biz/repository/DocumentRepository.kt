/*
 * Declares the order-handling calls a seller needs: reading one order or a filtered OrderList,
 * extending order time with a memo, calling a pickup driver, consigning regular or digital orders,
 * searching by order number, tracking, and moving evidence files up and down. Every method is
 * marked @Throws(Exception::class), so Java callers must catch a checked Exception. Orders are
 * always identified by a String id.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.logistic.Tracking
import com.dralelix.app.module.biz.entities.member.UploadedImage
import com.dralelix.app.module.biz.entities.order.ConsignResult
import com.dralelix.app.module.biz.entities.order.ExtendResult
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.entities.order.OrderList
import com.dralelix.app.module.biz.entities.order.PickupDriverResult
import com.dralelix.app.module.biz.entities.search.SearchOrderFilter
import okhttp3.ResponseBody
import java.io.File

/**
 * Interface for repository to manipulate documents.
 *
 */
interface DocumentRepository {
    @Throws(Exception::class)
    fun getOrderDetail(orderId: String): OrderDetail
    @Throws(Exception::class)
    fun getOrders(filter: SearchOrderFilter): OrderList
    @Throws(Exception::class)
    fun extendOrderTime(orderId: String, extendTime: String, memo: String): ExtendResult
    @Throws(Exception::class)
    fun pickupDriver(orderId: String): PickupDriverResult
    /**
     * Ships a regular order: the order id, the logistic provider and the invoice (waybill) number.
     */
    @Throws(Exception::class)
    fun consignOrder(orderId: String, logisticId: String, invoiceNumber: String): ConsignResult
    /**
     * Unlike getOrders, which takes a SearchOrderFilter and returns an OrderList, this takes only
     * an order number and returns a plain List of OrderItem.
     */
    @Throws(Exception::class)
    fun searchOrders(orderNumber: String): List<OrderItem>
    @Throws(Exception::class)
    fun getOrderTracking(orderId: String): Tracking
    /**
     * Digital consignment sends a text consignInfo; consignEvidence may be null, so the call can
     * be made without evidence.
     */
    @Throws(Exception::class)
    fun consignDigitalProduct(orderId: String, consignInfo: String, consignEvidence: String?): ConsignResult
    @Throws(Exception::class)
    fun uploadEvidence(orderId: String, imgFile: File): UploadedImage
    /**
     * The result is an OkHttp ResponseBody, so the caller reads the file from its stream and must
     * close it when done.
     */
    @Throws(Exception::class)
    fun downloadEvidence(orderId: String, fileName: String): ResponseBody
}
