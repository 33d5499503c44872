/*
 * Gson maps the JSON data array into a list of CategoryItem entries, each giving a category's
 * title, parent id, sort order, child flag, icon, type and tree string.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.Product

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

data class CategoryApiDto(

    @SerializedName("data")
    var data: List<CategoryItem>?

) : BaseDto() {

    data class CategoryItem(

        @SerializedName("title")
        var title: String,

        @SerializedName("parentId")
        var parentId: Int?,

        @SerializedName("sortOrder")
        var sortOrder: Int,

        @SerializedName("hasChild")
        var hasChild: Boolean,

        @SerializedName("id")
        var id: Int,

        @SerializedName("icon")
        var icon: String?,

        @SerializedName("type")
        var type: String?,

        @SerializedName("tree")
        var categoryTree: String?
    ) {
        /**
         * Replaces the generated toString so it prints the label Data rather than CategoryItem;
         * for example, an item with id 5 and no parent prints id=5 and parentId=null.
         */
        override fun toString(): String =
            "Data(title=" + title + ", parentId=" + parentId + ", sortOrder=" + sortOrder + ", hasChild=" +
                hasChild + ", id=" + id + ", icon=" + icon + ", type=" + type + ", categoryTree=" + categoryTree +
                ")"
    }
}
