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
    /**
     * Orders are listed through a SearchOrderFilter.
     */
    fun getOrders(filter: SearchOrderFilter): OrderList
    /**
     * Consigning takes the order id plus seller and driver logistic values.
     */
    fun consignOrder(orderId: String, logisticSeller: String, logisticDriver: String): ConsignResult
    fun getTracking(waybillNo: String): Tracking
    fun getOrderItems(orderId: String): List<OrderItem>
    fun getOrderDetail(orderId: String): OrderDetail
    fun extendOrder(via: String, orderId: String, comment: String): ExtendResult
    fun getPickupDriver(waybillNo: String): PickupDriverResult
    /**
     * Uploads a File and returns an UploadedImage.
     */
    fun uploadDocument(name: String, type: File): UploadedImage
    fun confirmConsignment(orderId: String, logisticDriver: String, paymentId: String): ConsignResult
    /**
     * Returns the raw OkHttp ResponseBody, which the caller must read and close.
     */
    fun downloadDocument(orderId: String, fileType: String): ResponseBody
}
