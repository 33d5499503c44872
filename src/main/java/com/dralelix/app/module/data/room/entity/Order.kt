package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * A chat message waiting to be sent, in the "unsend_message" table (MessageToRoomMapper spreads the
 * message over these columns; status holds the conversation id).
 */
@Entity(tableName = "unsend_message")
class Order {
    /**
     * New orders keep 0 here so Room assigns the id; a nonzero id inserts with that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "message_id")
    var id: Int = 0

    /**
     * The conversation (buyer) id, stored as a plain integer; the only field the DAO queries by.
     */
    @ColumnInfo(name = "buyer_id")
    var status = 0

    @ColumnInfo(name = "product_id")
    var orderNumber: String? = null

    @ColumnInfo(name = "product_name")
    var productName: String? = null

    @ColumnInfo(name = "product_image")
    var buyerName: String? = null

    /**
     * Stored as REAL, so decimal prices can pick up floating-point rounding.
     */
    @ColumnInfo(name = "product_price")
    var price: Double = 0.toDouble()

    @ColumnInfo(name = "product_quantity")
    var quantity = 0

    @ColumnInfo(name = "order_id")
    var address: String? = null

    @ColumnInfo(name = "order_number")
    var phone: String? = null

    @ColumnInfo(name = "message")
    var memo: String? = null

    @ColumnInfo(name = "date")
    var trackingNumber: String? = null

}
