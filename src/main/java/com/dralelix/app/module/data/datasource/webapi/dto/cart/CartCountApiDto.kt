/*
 * Maps the cart-count reply: both counts sit inside the optional detail object, and their zero
 * defaults apply when a key is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.cart

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class CartCountApiDto(
    @SerializedName("detail")
    val detail: DetailDto? = null
) : BaseDto() {
    data class DetailDto(
        @SerializedName("totalItemQuantity")
        val totalItemQuantity: Int = 0,
        @SerializedName("totalItem")
        val totalItem: Int = 0
    )
}
