/*
 * Converts a store search API response into a paged store list result. Paging values and the store
 * count are copied directly. Each returned shop becomes a Store, and the items listed under it
 * become image-only products. The nested region options are flattened into one list of state-level
 * regions.
 */
package com.dralelix.app.module.data.store.mapper

import com.dralelix.app.module.biz.entities.product2.Product
import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.biz.entities.search.StoreListResult
import com.dralelix.app.module.biz.entities.store.Store
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto
import com.dralelix.framework.core.mapper.Mapper

class SearchStoreMapper : Mapper<SearchStoreApiDto, StoreListResult> {

    override fun map(from: SearchStoreApiDto): StoreListResult {
        val d = from
        return StoreListResult().apply {
            lastPage = d.lastpage()
            totalPage = d.totalPages
            totalStore = d.count

            // When items is null, storeList keeps the result class's default; an empty list still
            // replaces it.
            d.items
                ?.map { store ->
                    Store(store.shopId, store.shopName).also {
                        it.nickName = store.shopName
                        it.imageUrl = store.shopPicUrl
                        it.url = store.shopUrl
                        it.location = store.location
                        store.shopItemList
                            ?.map { item ->
                                Product(item.itemId, "").also {
                                    it.defaultImageUrl = item.itemPicUrl
                                }
                            }
                            ?.let { products -> it.productList = products }
                    }
                }
                ?.let { storeList = it }

            // Each option's childs are flattened into one list, and an option with null childs
            // adds nothing. For example, options A{x,y} and B{null} yield two STATE regions.
            d.regiondList
                ?.flatMap { option ->
                    option.childs?.map { state ->
                        Region(IO_ID).apply {
                            type = RegionType.STATE

                            regionName = state.name
                            regionValue = state.value
                        }
                    } ?: emptyList()
                }
                ?.let { storeLocationList = it }
        }
    }

    companion object {
        private const val IO_ID = 1
    }
}
