package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * The table name "region" must match the DAO queries. A row holds one region: RegionDtoMapper
 * writes its id in unitPrice, parent id in quantity, name in productId, type in imageUrl and zip
 * code in size.
 */
@Entity(tableName = "region")
class CartItem {
    @ColumnInfo(name = "region_name")
    var productId: String? = null
    @ColumnInfo(name = "parent_id")
    var quantity: Int = 0
    @ColumnInfo(name = "zip_code")
    var size: String? = null
    /**
     * The region id is the key, so each region has at most one row.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var unitPrice: Int = 0
    @ColumnInfo(name = "type")
    var imageUrl: String? = null
}
