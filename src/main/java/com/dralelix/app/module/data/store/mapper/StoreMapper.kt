/*
 * Builds the store detail model from a store API response. Profile fields, ratings and counts are
 * copied directly. Decorations, categories and coupons are rebuilt as domain objects only when the
 * response includes them, so a null list leaves that StoreDetail field at its default. Decoration
 * products and the best-product list both go through the private toProductList extension, so a
 * change there affects both.
 */
package com.dralelix.app.module.data.store.mapper

import com.dralelix.app.module.biz.entities.product4.Rating
import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.product2.ProductFlag
import com.dralelix.app.module.biz.entities.product2.PromoFlag
import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.store.Store
import com.dralelix.app.module.biz.entities.store2.StoreCategories
import com.dralelix.app.module.biz.entities.store.detail.StoreCategory
import com.dralelix.app.module.biz.entities.store2.StoreCoupons
import com.dralelix.app.module.biz.entities.store2.StoreDecoration
import com.dralelix.app.module.biz.entities.store2.StoreDetail
import com.dralelix.app.module.data.datasource.webapi.dto.store.ProductDto2
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto
import com.dralelix.framework.core.mapper.Mapper

class StoreMapper : Mapper<StoreApiDto, StoreDetail> {

    override fun map(from: StoreApiDto) = StoreDetail(from.id)
        .also {
            it.name = from.name
            it.description = from.description
            it.imageUrl = from.avatar

            // authorized is never read from the response; every mapped store starts as false.
            it.authorized = false

            it.id = from.id
            it.location = from.address

            // A null banner leaves the existing banner value in place instead of overwriting it
            // with null.
            from.banner?.let { n -> it.banner = n }

            it.favoriteShop = from.favoriteShop

            it.totalProduct = from.productCount
            it.productRating = from.productRating
            it.serviceRating = from.serviceRating
            it.deliveryRating = from.deliveryRating

            // Each decoration keeps its title, and its products are mapped only when its product
            // list is present.
            from.decoration?.map { shopDecoration ->
                StoreDecoration().apply {
                    title = shopDecoration.title
                    shopDecoration.product?.let { product -> storeDecorationItem = product.toProductList() }
                }
            }?.let { decorations -> it.shopDecoration = decorations }

            from.category?.let { categoryList ->
                it.storeCategories = StoreCategories().apply {
                    // Categories are mapped two levels deep, top-level entries and their direct
                    // children, and numeric ids become strings. count equals the top-level list
                    // size, so three parents with five children in total give a count of 3.
                    categoryList.map { category ->
                        StoreCategory().apply {
                            categoryId = category.id.toString()
                            categoryName = category.name
                            category.children?.map { child ->
                                StoreCategory().apply {
                                    categoryId = child.id.toString()
                                    categoryName = child.name
                                }
                            }?.let { children -> childCategory = children }
                        }
                    }.let {
                        storeCategoryList = it
                        count = it.size
                    }
                }
            }

            from.coupon?.let { couponList ->
                it.coupons = StoreCoupons().apply {
                    // count mirrors the number of coupons mapped, so a present but empty coupon
                    // list gives 0.
                    couponList.map { coupon ->
                        StoreCoupons.Coupon(coupon.title, coupon.message, coupon.code)
                    }.let {
                        storeCouponItem = it
                        count = it.size
                    }
                }
            }

            // bestProduct is read without a null check, unlike the other optional lists.
            it.bestStoreItem = from.bestProduct.toProductList()
        }

    /**
     * Maps each product DTO into a Product field by field, including its seller as a Store built
     * from the store id and name.
     */
    private fun List<ProductDto2>.toProductList() = map {
        Product(it.id, it.title).also { p ->
            p.condition = when (it.condition) {
                null -> ProductCondition.NONE
                ProductCondition.SECOND.name -> ProductCondition.SECOND
                ProductCondition.NEW.name -> ProductCondition.NEW
                else -> ProductCondition.NONE
            }

            p.favorite = it.favorite
            p.defaultImageUrl = it.image
            p.discountRatio = it.discount
            p.fixedDiscount = it.rangeDiscount
            p.price = it.price
            p.oldPrice = it.previousPrice

            // A rating is attached only when a rating value exists; the count is passed along as
            // given.
            it.ratingValue?.let { rating -> p.rating = Rating(rating, it.ratingCount) }
            p.readyStock = it.readyStock
            p.seller = Store(it.storeId, it.storeName)

            // Each promo flag and product flag is set from its matching response field.
            p.setPromoFlag(PromoFlag.FIRST_PURCHASE, it.firstPurchase)
            p.setPromoFlag(PromoFlag.LIMITED_TIME_DISCOUNT, it.limitedTimeDiscount)
            p.setPromoFlag(PromoFlag.FREE_SHIPPING, it.freeShipping)

            // A null countdown leaves promoCountdown at its default instead of clearing it.
            it.countdown?.let { c -> p.promoCountdown = c }

            p.pdpUrl = it.url

            p.setFlag(ProductFlag.PICKUP_IN_STORE, it.pickupInStore)
            p.setFlag(ProductFlag.PRE_ORDER, it.preOrder)
        }
    }
}
