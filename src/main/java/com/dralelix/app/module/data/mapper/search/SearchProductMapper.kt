/*
 * Builds a ProductListResult from one search API response in five independent blocks: banners, the
 * product page, the available filters, the echoed request parameters and a linked search section.
 * Each block writes its result field only when its part of the response is present, except the
 * product list, which is always assigned. Condition and promo type strings become enums by exact,
 * case-sensitive matching, and unknown values fall back to NONE or null. Missing page counts
 * inside a present data block raise a NullPointerException rather than taking a default.
 */
package com.dralelix.app.module.data.mapper.search

import com.dralelix.app.module.biz.entities.banner.BrandBanner
import com.dralelix.app.module.biz.entities.product4.Attribute
import com.dralelix.app.module.biz.entities.product4.PriceRange
import com.dralelix.app.module.biz.entities.product4.Rating
import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.product2.PromoFlag
import com.dralelix.app.module.biz.entities.product2.ProductFlag
import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.search.ProductListResult
import com.dralelix.app.module.biz.entities.search.ProductSearchParams
import com.dralelix.app.module.biz.entities.filter.SearchFilter
import com.dralelix.app.module.biz.entities.store.Store
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto
import com.dralelix.framework.core.mapper.Mapper

class SearchProductMapper : Mapper<SearchProductApiDto, ProductListResult> {

    override fun map(from: SearchProductApiDto): ProductListResult {
        val result = ProductListResult()

        run {
            // Only imageUrl and targetUrl survive into each BrandBanner, and the other four
            // constructor arguments are null. A null banner list leaves brandBannerList at its
            // default.
            from.banner?.let { banner ->
                result.brandBannerList = banner
                    .map { item ->
                        BrandBanner(null, null, item.imageUrl, item.targetUrl, null, null)
                    }
            }
        }

        run {
            // This list is assigned to productList even when data or mItems is null, so callers
            // get an empty list rather than no value.
            val itemListFromServer = ArrayList<Product>()
            from.data?.run {
                this.mItems?.forEach { item ->
                    Product(productId = item.id, productName = item.title).also {
                        // Exact enum-name match: "NEW" gives NEW and "SECOND" gives SECOND, while
                        // "new", any other string or a null condition all give NONE.
                        it.condition = item.condition?.let { condition ->
                            when (condition) {
                                ProductCondition.SECOND.name -> ProductCondition.SECOND
                                ProductCondition.NEW.name -> ProductCondition.NEW
                                else -> ProductCondition.NONE
                            }
                        } ?: ProductCondition.NONE
                        it.favorite = item.favorite
                        it.defaultImageUrl = item.image
                        it.discountRatio = item.discount
                        it.fixedDiscount = item.rangeDiscount
                        it.price = item.price
                        it.oldPrice = item.previousPrice
                        // A Rating is built only when ratingValue is present, and then ratingCount
                        // must also be non-null or the !! throws.
                        item.ratingValue?.let { ratingValue ->
                            it.rating = Rating(ratingValue, item.ratingCount!!)
                        }
                        it.readyStock = item.readyStock
                        it.seller = Store(
                            id = item.storeId,
                            name = item.storeName
                        )

                        it.setPromoFlag(PromoFlag.FIRST_PURCHASE, item.firstPurchase)
                        it.setPromoFlag(PromoFlag.LIMITED_TIME_DISCOUNT, item.limitedTimeDiscount)
                        it.setPromoFlag(PromoFlag.FREE_SHIPPING, item.freeShipping)

                        // A null countdown leaves promoCountdown at whatever default Product gives
                        // it.
                        item.countdown?.let { countdown ->
                            it.promoCountdown = countdown
                        }

                        it.pdpUrl = item.pdpUrl
                        it.categoryTree = item.categoryTree

                        it.setFlag(ProductFlag.PICKUP_IN_STORE, item.pickupInStore)
                        it.setFlag(ProductFlag.PRE_ORDER, item.preOrder)
                    }.also { itemListFromServer.add(it) }
                }

                // When data is null these three keep their ProductListResult defaults; when data
                // is present, mTotalPages and mCount must be non-null.
                result.lastPage = this.mLastPage
                result.totalPage = this.mTotalPages!!
                result.totalProduct = this.mCount!!
            }
            result.productList = itemListFromServer
        }

        run {
            from.filter?.let { filter ->
                val filterProduct = SearchFilter()

                // Each filter part is optional: a missing price, category or promotion list leaves
                // that SearchFilter field at its default, and a missing filter leaves
                // filterProduct unset.
                filter.price?.let { price ->
                    filterProduct.priceRange = PriceRange(
                        min = price.min,
                        max = price.max
                    )
                }

                filter.category?.let { categories ->
                    filterProduct.categoryList = categories.map { category ->
                        SearchFilter.Category(
                            count = category.count,
                            id = category.id,
                            title = category.title
                        )
                    }
                }

                filter.promotion?.let { promotions ->
                    filterProduct.promotionList = promotions.map { promotion ->
                        Attribute(
                            key = promotion.key,
                            value = promotion.value
                        )
                    }
                }

                result.filterProduct = filterProduct
            }
        }

        run {
            // request itself is read without a null check and only its param is optional; without
            // param, lastFilter is not assigned.
            val lastFilter = from.request.param?.let {
                ProductSearchParams()
                    .apply {
                        this.keyword = it.keywords
                        this.categoryId = it.categoryId

                        // Both bounds are needed: priceFrom 100 with priceTo null leaves
                        // priceRange unset instead of building a half-open range.
                        if (it.priceFrom != null && it.priceTo != null) {
                            this.priceRange = PriceRange(
                                min = it.priceFrom!!,
                                max = it.priceTo!!
                            )
                        }

                        this.proInfo = it.proInfo
                        // Same exact-name mapping as for items, but a null itemCondition leaves
                        // productCondition untouched instead of forcing NONE.
                        it.itemCondition?.let { condition ->
                            this.productCondition = when (condition) {
                                ProductCondition.SECOND.name -> ProductCondition.SECOND
                                ProductCondition.NEW.name -> ProductCondition.NEW
                                else -> ProductCondition.NONE
                            }
                        }
                        // Promo type codes sent back in the search request
                        it.promoType?.let { type ->
                            this.promoType = when (type) {
                                "FPP" -> PromoFlag.FIRST_PURCHASE
                                "LTD" -> PromoFlag.LIMITED_TIME_DISCOUNT
                                "FSP" -> PromoFlag.FREE_SHIPPING
                                else -> null
                            }
                        }
                        this.state = it.state
                        this.shipping = it.shipping
                        this.order = it.order
                    }
            }
            lastFilter?.let { result.lastFilter = it }
        }

        run {
            // The section is built from url and enable only when that part of the response exists;
            // otherwise the result field keeps its default.
            from.ebaySearch?.let {
                result.ebaySection = ProductListResult.EbaySection(it.url, it.enable)
            }
        }

        return result
    }
}
