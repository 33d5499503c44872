package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * With no tableName set, Room names the table after the class, which the search query relies on.
 */
@Entity
class SearchHistory {
    /**
     * Left at 0, Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
    @ColumnInfo(name = "type")
    var type : Int = 0
    @ColumnInfo(name = "keyword")
    var keyword : String? = null
    @ColumnInfo(name = "category")
    var category : String? = null
    @ColumnInfo(name = "label")
    var label : String? = null
}
