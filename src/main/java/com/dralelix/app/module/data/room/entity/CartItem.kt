package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * The table name "Carts" must match the DAO queries.
 */
@Entity(tableName = "Carts")
class CartItem {
    /**
     * The product id is the key, so each product has at most one cart row, whatever its size.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    var productId: String? = null
    @ColumnInfo(name = "quantity")
    var quantity: Int = 0
    @ColumnInfo(name = "size")
    var size: String? = null
    @ColumnInfo(name = "unitPrice")
    var unitPrice: Int = 0
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = null
}
