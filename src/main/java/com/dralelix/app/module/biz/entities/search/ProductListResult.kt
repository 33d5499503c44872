/*
 * Mutable holder for one page of product results plus brand banners, filter options and paging
 * totals; every field starts as null, zero or true until it is set.
 */
package com.dralelix.app.module.biz.entities.search

import com.dralelix.app.module.biz.entities.banner.BrandBanner
import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.filter.SearchFilter

class ProductListResult {
    var ebaySection: EbaySection? = null
    var brandBannerList: List<BrandBanner>? = null
    var productList: List<Product>? = null
    var totalPage = 0
    var totalProduct = 0
    /**
     * Defaults to true, so a result with no paging data reads as the final page.
     */
    var lastPage = true
    var filterProduct: SearchFilter? = null
    var lastFilter: ProductSearchParams? = null

    class EbaySection(var url: String, var enable: Boolean)
}
