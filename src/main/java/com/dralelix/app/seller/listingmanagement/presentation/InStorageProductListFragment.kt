/*
 * Shows the product list filtered to the INSTORAGE status; only this filter differs from
 * ProductListFragment.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import com.dralelix.app.module.biz.entities.product.ProductStatusFilter

class InStorageProductListFragment : ProductListFragment() {

    override val listType: ProductStatusFilter
        get() = ProductStatusFilter.INSTORAGE
}
