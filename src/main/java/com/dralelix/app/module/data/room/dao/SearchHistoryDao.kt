package com.dralelix.app.module.data.room.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import com.dralelix.app.module.data.room.entity.SearchHistory

@Dao
interface SearchHistoryDao {

    /**
     * Plain insert with the default abort strategy, so a row whose id is already stored fails the
     * call.
     */
    @Insert
    fun insertAll(arraySearchHistory : List<SearchHistory>)

    /**
     * Matches rows where either field equals its argument, so a row with only a matching category
     * is still returned.
     */
    @Query("SELECT * FROM SearchHistory WHERE keyword =:keyword OR category =:category")
    fun search(keyword:String, category:String): List<SearchHistory>


}
