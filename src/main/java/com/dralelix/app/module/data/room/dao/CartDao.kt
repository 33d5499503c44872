package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import com.dralelix.app.module.data.room.entity.CartItem

@Dao
interface CartDao {
    /**
     * Default conflict strategy aborts when a product id is already in the cart, so repeated adds
     * fail instead of merging quantities.
     */
    @Insert
    fun insertAll(arrayCartItem : List<CartItem>)

    /**
     * The Carts primary key is the product id column, so at most one row can match.
     */
    @Query("SELECT * FROM Carts WHERE id = :id")
    fun findById(id:Int): CartItem?

    @Query("SELECT * FROM Carts WHERE quantity = :quantity OR size = :size")
    fun findByQuantityAndSize(quantity:Int, size:String): List<CartItem>?
}
