/*
 * Shows the product list filtered to the INSTORAGE_PENDING status, with all loading and item
 * actions inherited from ProductListFragment.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import com.dralelix.app.module.biz.entities.product.ProductStatusFilter

class InStoragePendingProductListFragment : ProductListFragment() {


    override val listType: ProductStatusFilter
        get() = ProductStatusFilter.INSTORAGE_PENDING
}
