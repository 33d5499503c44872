/*
 * Builds a ProductItem from one listing DTO, filling gaps with fixed defaults instead of leaving
 * nulls; ProductPaginationMapper reuses it for each item on a page. Numeric fields are converted
 * with toInt, the status string becomes a ProductStatus constant, and text fields are copied as
 * is.
 */
package com.dralelix.app.module.data.listing

import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.module.biz.entities.product.ProductStatus.*
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ListingProductDto
import com.dralelix.framework.core.mapper.Mapper

class ProductListingMapper : Mapper<ListingProductDto, ProductItem> {

    override fun map(from: ListingProductDto): ProductItem {
        // Edit and delete stay allowed unless the DTO explicitly says otherwise, whereas the
        // shelf-change and showStatus flags default to false.
        val defaultCanBeEdit   : Boolean = true
        val defaultCanBeDelete : Boolean = true
        // A missing id becomes 0 and a missing quantity 1; price falls back to 0L below.
        return ProductItem(id = from.mId?.toInt() ?: 0).apply {
            quantity           = from.mQuantity?.toInt() ?: 1
            statusEnum         = from.mStatusEnum.let {
                // Matching is exact and case-sensitive on the constant name: "ON_SHELF" gives
                // ON_SHELF, while "on_shelf", an unlisted name or null all become NONE.
                when(it) {
                    NEW_BABY_REJECTED.name            -> NEW_BABY_REJECTED
                    OFF_SHELF_MODIFIED_REJECTED.name  -> OFF_SHELF_MODIFIED_REJECTED
                    ON_SHELF.name                     -> ON_SHELF
                    OFF_SHELF_OP.name                 -> OFF_SHELF_OP
                    ON_SHELF_PENDING.name             -> ON_SHELF_PENDING
                    NEW_BABY_PENDING.name             -> NEW_BABY_PENDING
                    OFF_SHELF_PENDING.name            -> OFF_SHELF_PENDING
                    OFF_SHELF.name                    -> OFF_SHELF
                    ON_SHELF_REJECTED.name            -> ON_SHELF_REJECTED
                    else                              -> NONE
                }
            }
            name               = from.mProductName
            price              = from.mProductPrice ?: 0L
            imageUrl           = from.mProductImageUrl
            statusListing      = from.mStatusListing
            properties         = from.mProperties
            comment            = from.mComment
            canChangeOffshelf  = from.mCanChangeOffshelf ?: false
            canChangeOnshelf   = from.mCanChangeOnshelf ?: false
            showStatus         = from.mShowStatus ?: false
            canBeEdit          = from.mCanBeEdit ?: defaultCanBeEdit
            canBeDelete        = from.mCanBeDelete ?: defaultCanBeDelete
        }
    }

}
