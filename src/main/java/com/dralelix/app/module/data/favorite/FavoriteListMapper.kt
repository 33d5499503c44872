/*
 * Builds a FavoriteList from the DTO: count is copied, and the item and shop lists are each
 * rebuilt element by element into the entity's nested item and shop types.
 */
package com.dralelix.app.module.data.favorite

import com.dralelix.app.module.biz.entities.operation.FavoriteList
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto
import com.dralelix.framework.core.mapper.Mapper

class FavoriteListMapper: Mapper<FavoriteListDto, FavoriteList> {
    override fun map(from: FavoriteListDto): FavoriteList {
        return FavoriteList().apply {
            count = from.count
            // A null items or shops list leaves that entity property untouched rather than
            // replacing it with an empty list, while an empty DTO list maps to an empty list.
            from.items?.let { dtoItems ->
                items = dtoItems.map {
                    FavoriteList.FavoriteListItem().apply {
                        itemName = it.itemName
                        itemId   = it.itemId
                        shopName = it.shopName
                        shopId   = it.shopId
                    }
                }
            }
            from.shops?.let { dtoShops ->
                shops = dtoShops.map {
                    FavoriteList.FavoriteListShop().apply {
                        shopName = it.shopName
                        shopId   = it.shopId
                    }
                }
            }
        }
    }

}
