/*
 * Room database with three tables (region, logistic and unsend_message) at schema version 5. Each
 * table's DAO comes from an abstract method that Room implements when it generates the database
 * class.
 */
package com.dralelix.app.module.data.room

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase
import com.dralelix.app.module.data.room.dao.CartDao
import com.dralelix.app.module.data.room.dao.OrderDao
import com.dralelix.app.module.data.room.dao.SearchHistoryDao
import com.dralelix.app.module.data.room.entity.CartItem
import com.dralelix.app.module.data.room.entity.Order
import com.dralelix.app.module.data.room.entity.SearchHistory

@Database(entities = [
    CartItem::class,
    SearchHistory::class,
    Order::class], version = 5)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartDao(): CartDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun orderDao(): OrderDao
}
