/*
 * Lists the three category kinds held by ProductDetail.categoryType, which defaults to DEFAULT.
 */
package com.dralelix.app.module.biz.entities.product3

enum class CategoryType {
    DEFAULT,
    DIGITAL_PRODUCT,
    PHONE_PAY
}
