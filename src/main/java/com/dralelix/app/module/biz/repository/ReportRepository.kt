/*
 * Declares product-editing calls: fetching one product's detail, listing child categories under a
 * parent id, computing a Weight, uploading and deleting images, reading options and take rate for
 * an item in a category, and submitting the product.
 */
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
    fun getProductDetail(itemId: Int): ProductDetail
    fun getCategories(parentId: Int): List<Category>
    /**
     * The weight is a Double, while length, width and height are whole Int values.
     */
    fun getWeight(weight: Double, length: Int, width: Int, height: Int): Weight
    fun uploadProductImage(file: File): ProductImage
    /**
     * Options, like the take rate below, depend on both the item id and the category id, so a
     * category change means fetching them again.
     */
    fun getProperties(itemId: Int, categoryId: Int): ProductOptions
    /**
     * Take rate of the stored member's shop for an item in a category.
     */
    fun getTakeRate(itemId: Int, categoryId: Int): TakeRate
    /**
     * Images are removed by their picture URL string rather than by a numeric id.
     */
    fun deleteProductImage(pictUrl: String): ActionResult
    /**
     * Creates (ADD) or updates (EDIT) the product.
     */
    fun submitProduct(product: ProductDetail, type: EditMode): ShelfFilter
}
