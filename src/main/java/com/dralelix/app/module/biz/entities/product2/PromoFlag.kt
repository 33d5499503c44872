/*
 * Lists promotion traits that Product records through setPromoFlag.
 */
package com.dralelix.app.module.biz.entities.product2

enum class PromoFlag {
	FIRST_PURCHASE,
	LIMITED_TIME_DISCOUNT,
	FREE_SHIPPING
}
