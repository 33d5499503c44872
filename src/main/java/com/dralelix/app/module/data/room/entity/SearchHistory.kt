package com.dralelix.app.module.data.room.entity

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * One logistic provider per row of the "logistic" table: LogisticDtoMapper writes its parent id in
 * type, name in keyword, validator in category and delivery type in label.
 */
@Entity(tableName = "logistic")
class SearchHistory {
    /**
     * The provider id from the server is the key.
     */
    @PrimaryKey
    var id : Int = 0
    @ColumnInfo(name = "parent_id")
    var type : Int = 0
    @ColumnInfo(name = "logistic_name")
    var keyword : String? = null
    @ColumnInfo(name = "validator")
    var category : String? = null
    @ColumnInfo(name = "type")
    var label : String? = null
}
