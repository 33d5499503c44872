/*
 * Item conditions for ProductDetail.condition, where NONE is the default value.
 */
package com.dralelix.app.module.biz.entities.product3

enum class ProductCondition {
    NEW,
    SECOND,
    NONE
}
