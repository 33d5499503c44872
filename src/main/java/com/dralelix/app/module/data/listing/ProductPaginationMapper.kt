/*
 * Turns one page of listing results into a ProductPage, converting count and total pages to Int
 * with 0 when absent, copying lastPage, and mapping each item through ProductListingMapper.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.ProductPage
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto
import com.dralelix.framework.core.mapper.Mapper

class ProductPaginationMapper : Mapper<ProductPaginationItemApiDto, ProductPage> {

    override fun map(from: ProductPaginationItemApiDto): ProductPage {
        val listingMapper = ProductListingMapper()
        return ProductPage(count = from.mCount?.toInt() ?: 0).apply {
            totalPage = from.mTotalPages?.toInt() ?: 0
            lastPage  = from.mLastPage
            // A null item list leaves items at the page's own default.
            from.mItems?.let {
                this.items = listingMapper.mapAll(it)
            }
        }
    }

}
