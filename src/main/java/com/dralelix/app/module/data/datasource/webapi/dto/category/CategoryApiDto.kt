/*
 * Wraps the category list, whose element type is the CategoryItem nested in the Product package's
 * CategoryApiDto, not this class.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.category

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto.CategoryItem
import com.google.gson.annotations.SerializedName

data class CategoryApiDto(
    @SerializedName("categories") var categories: List<CategoryItem>
) : BaseDto()
