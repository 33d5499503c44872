/*
 * Serializable coupon bundle; the nested Coupon is Serializable too, so the whole list can be
 * serialized.
 */
package com.dralelix.app.module.biz.entities.store2

import java.io.Serializable

class StoreCoupons : Serializable {
    var storeCouponItem: List<Coupon>? = null
    var count: Int? = 0
    data class Coupon(
        var couponBalance: String? = null,
        var couponLimit: String? = null,
        var couponCode: String? = null
    ) : Serializable {
        /**
         * Prints all three fields under the label StoreCouponItem.
         */
        override fun toString(): String {
            return "StoreCouponItem(couponBalance=$couponBalance, couponLimit=$couponLimit, couponCode=$couponCode)"
        }
    }
}
