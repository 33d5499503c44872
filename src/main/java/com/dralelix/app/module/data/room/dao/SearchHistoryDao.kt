package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import com.dralelix.app.module.data.room.entity.SearchHistory

@Dao
interface SearchHistoryDao {

    /**
     * A provider already stored under the same id is replaced, so a sync refreshes the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(arraySearchHistory : List<SearchHistory>)

    /**
     * Providers whose name matches the LIKE pattern (keyword) and whose delivery type equals
     * category.
     */
    @Query("SELECT * FROM logistic WHERE logistic_name LIKE :keyword AND type = :category")
    fun search(keyword:String, category:String): List<SearchHistory>


}
