/*
 * Mutable holder for one page of stores with paging totals and a list of regions.
 */
package com.dralelix.app.module.biz.entities.search

import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.store.Store

class StoreListResult {
    var storeList: List<Store>? = null
    var totalPage = 0
    var totalStore = 0
    var storeLocationList: List<Region>? = null
    /**
     * Starts false, unlike the product result, where lastPage starts true.
     */
    var lastPage = false
}
