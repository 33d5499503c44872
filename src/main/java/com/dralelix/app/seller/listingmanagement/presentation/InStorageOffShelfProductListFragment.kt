/*
 * Shows the seller's product list filtered to the INSTORAGE_OFF_SHELF status; everything else
 * comes from ProductListFragment.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import com.dralelix.app.module.biz.entities.product.ProductStatusFilter

class InStorageOffShelfProductListFragment : ProductListFragment() {

    override val listType: ProductStatusFilter
        get() = ProductStatusFilter.INSTORAGE_OFF_SHELF
}
