/*
 * Filter choices for product lists, split into on-sales and in-storage groups, plus ALL.
 */
package com.dralelix.app.module.biz.entities.product

enum class ProductStatusFilter {
    ALL,
    ON_SALES,
    ON_SALES_PENDING,
    ON_SALES_REJECTED,
    INSTORAGE,
    INSTORAGE_OFF_SHELF,
    INSTORAGE_PENDING,
    INSTORAGE_REJECTED,
    INSTORAGE_NEVER_ONSHELF
}
