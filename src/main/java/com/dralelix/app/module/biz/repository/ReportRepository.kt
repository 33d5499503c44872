package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.product3.ActionResult
import com.dralelix.app.module.biz.entities.product3.Category
import com.dralelix.app.module.biz.entities.product3.EditMode
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.entities.product3.ProductOptions
import com.dralelix.app.module.biz.entities.product3.ShelfFilter
import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.biz.entities.product3.Weight
import java.io.File

interface ReportRepository {
    fun uploadProductImage(productImage: File): ProductImage
    /**
     * Take rate is computed from an Int price and the product edit id.
     */
    fun getTakeRate(price: Int, productEditId: Int): TakeRate
    fun getProductDetail(productNo: Int): ProductDetail
    /**
     * Weight is a Double while the three body dimensions are Ints.
     */
    fun calculateWeight(weight: Double, lengthOfBody: Int, heightOfBody: Int, widthOfBody: Int): Weight
    fun getProductOptions(productId: Int, templateNo: Int): ProductOptions
    /**
     * Both filter parameters take entity types, not plain values.
     */
    fun filterShelf(crossStoreFilter: ProductDetail, merchantFilter: EditMode): ShelfFilter
    fun getProductAction(action: String): ActionResult
    fun getCategories(categoryGroup: Int): List<Category>
}
