package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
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

    /**
     * SQLite compares column names case-insensitively, so this matches the column declared as
     * "Status".
     */
    @Query("SELECT * FROM Orders WHERE status = :status")
    fun findByStatus(status: Int): List<Order>
}
