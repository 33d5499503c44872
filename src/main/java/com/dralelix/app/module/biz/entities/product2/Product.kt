/*
 * Models a product whose id and name are fixed in the constructor, with all other listing details
 * mutable. As a data class, its equals, hashCode and copy use only productId and productName,
 * ignoring the body fields and lazy maps. Flags and promo flags live in lazily created maps,
 * written through setFlag and setPromoFlag and read back by calling contains before get.
 */
package com.dralelix.app.module.biz.entities.product2

import com.dralelix.app.module.biz.entities.product4.Rating
import com.dralelix.app.module.biz.entities.product3.CategoryType
import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.store.Store

data class Product(
	val productId: String,
	val productName: String
){
	var defaultImageUrl: String? = null

	/**
	 * Created on first access; a copy() gets its own empty list, since body properties aren't
	 * copied.
	 */
	val defaultImageList: MutableList<String> by lazy {
		ArrayList<String>()
	}

	// POST price.
	var price: Double = 0.0

	// PRE price.
	var oldPrice: Double? = null

	var discountRatio: Float? = null

	var fixedDiscount: Boolean = true

	var brandName: String? = null

	var seller: Store? = null

	var description: String? = null

	var rating: Rating? = null

	var type: CategoryType = CategoryType.DEFAULT

	var url: String? = null

	var category: String? = null

	var condition: ProductCondition = ProductCondition.NONE

	var readyStock: Boolean = true

	var favorite: Boolean = true

	internal val flags: MutableMap<ProductFlag, Boolean> by lazy {
		HashMap<ProductFlag, Boolean>()
	}

	val properties: MutableMap<String, String> by lazy {
		HashMap<String, String>()
	}

	var promoCountdown: Long? = null
	internal val promoFlags: MutableMap<PromoFlag, Boolean> by lazy {
		HashMap<PromoFlag, Boolean>()
	}

	fun setFlag(flag: ProductFlag, value: Boolean = true) {
		flags[flag] = value
	}

	fun containsFlag(flag: ProductFlag): Boolean {
		return flags.containsKey(flag)
	}

	/**
	 * getValue throws NoSuchElementException for a flag that was never set, so call containsFlag
	 * first.
	 */
	fun getFlag(flag: ProductFlag): Boolean {
		return flags.getValue(flag)
	}

	fun setPromoFlag(flag: PromoFlag, value: Boolean = true) {
		promoFlags[flag] = value
	}

	fun containsPromoFlag(flag: PromoFlag): Boolean {
		return promoFlags.containsKey(flag)
	}

	/**
	 * Same rule: an unset promo flag throws instead of returning false.
	 */
	fun getPromoFlag(flag: PromoFlag): Boolean {
		return promoFlags.getValue(flag)
	}

	var pdpUrl: String? = null

	var categoryTree: String? = null
}
