package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.dralelix.app.module.data.room.entity.CartItem

@Dao
interface CartDao {
    /**
     * A region already stored under the same id is replaced, so a sync refreshes the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arrayCartItem : List<CartItem>)

    /**
     * The region primary key is the id column, so at most one row can match.
     */
    @Query("SELECT * FROM region WHERE id = :id")
    fun findById(id:Int): CartItem?

    /**
     * The regions of one type (size) under one parent region (quantity).
     */
    @Query("SELECT * FROM region WHERE parent_id = :quantity AND type = :size")
    fun findByQuantityAndSize(quantity:Int, size:String?): List<CartItem>?
}
