/*
 * Product listing states, grouped into off-shelf, on-shelf and new-item review, plus NONE.
 */
package com.dralelix.app.module.biz.entities.product

enum class ProductStatus {
    OFF_SHELF,
    OFF_SHELF_MODIFIED_REJECTED,
    OFF_SHELF_PENDING,
    OFF_SHELF_OP,
    ON_SHELF,
    ON_SHELF_REJECTED,
    ON_SHELF_PENDING,
    NEW_BABY_REJECTED,
    NEW_BABY_PENDING,
    NONE,
}
