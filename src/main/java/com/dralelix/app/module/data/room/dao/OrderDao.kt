package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import com.dralelix.app.module.data.room.entity.Order

@Dao
interface OrderDao {
    /**
     * Inserts every given order in one call; zero arguments inserts nothing.
     */
    @Insert
    fun insertAll(vararg arrayOrder : Order)

    @Insert
    fun insert(order : Order)

    @Delete
    fun delete(order : Order)

    /**
     * The unsent messages of one conversation, whose id is kept in the buyer_id column.
     */
    @Query("SELECT * FROM unsend_message WHERE buyer_id = :status")
    fun findByStatus(status: Int): List<Order>
}
