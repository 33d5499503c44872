package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * Named "Orders" because ORDER is a reserved SQL keyword and would need quoting as a table name.
 */
@Entity(tableName = "Orders")
class Order {
    /**
     * New orders keep 0 here so Room assigns the id; a nonzero id inserts with that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Status is stored as a plain integer and is the only field the DAO queries by.
     */
    @ColumnInfo(name = "Status")
    var status = 0

    @ColumnInfo(name = "OrderNumber")
    var orderNumber: String? = null

    @ColumnInfo(name = "ProductName")
    var productName: String? = null

    @ColumnInfo(name = "BuyerName")
    var buyerName: String? = null

    /**
     * Stored as REAL, so decimal prices can pick up floating-point rounding.
     */
    @ColumnInfo(name = "Price")
    var price: Double = 0.toDouble()

    @ColumnInfo(name = "Quantity")
    var quantity = 0

    @ColumnInfo(name = "Address")
    var address: String? = null

    @ColumnInfo(name = "Phone")
    var phone: String? = null

    @ColumnInfo(name = "Memo")
    var memo: String? = null

    @ColumnInfo(name = "TrackingNumber")
    var trackingNumber: String? = null

}
