/*
 * Gson data classes that mirror one conversation-detail response. The outer DTO holds buyer, order
 * and item summary fields, a list of message templates and an optional paged Conversation. Each
 * page item is one message, which may carry a Product. Gson matches JSON keys to fields through
 * the @SerializedName annotations, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.messaging

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Top-level payload: order and item fields are nullable, so a chat need not be tied to an order.
 * Nick, lastActive and chatId are declared non-null. Conversation is a val and nullable, so a
 * response without the "conversation" key gives no message list rather than an empty one.
 */
data class ConversationDetailDto(
    @SerializedName("messageTemplate")
    var messageTemplate: List<String>,
    @SerializedName("nick")
    var nick: String,
    @SerializedName("buyerId")
    var buyerId: String?,
    @SerializedName("itemId")
    var itemId: String?,
    @SerializedName("orderNumber")
    var orderNumber: String?,
    @SerializedName("itemTitle")
    var itemTitle: String?,
    @SerializedName("itemPrice")
    var itemPrice: Double?,
    @SerializedName("itemQuantity")
    var itemQuantity: Int?,
    @SerializedName("orderId")
    var orderId: String?,
    @SerializedName("imgUrl")
    var imgUrl: String?,
    @SerializedName("conversation")
    val conversation: Conversation?,
    @SerializedName("lastActive")
    var lastActive: String,
    @SerializedName("chatId")
    var chatId: String
) : BaseDto() {


    /**
     * Paging metadata is kept exactly as sent. Nothing here computes currentPage, totalPages,
     * firstPage, lastPage, size, count or start, or checks them against the length of items.
     */
    data class Conversation(
        @SerializedName("items")
        var items: List<ConversationItem>,
        @SerializedName("currentPage")
        var currentPage: Int,
        @SerializedName("sortStr")
        var sortStr: String,
        @SerializedName("totalPages")
        var totalPages: Int,
        @SerializedName("firstPage")
        var firstPage: Boolean,
        @SerializedName("lastPage")
        var lastPage: Boolean,
        @SerializedName("size")
        var size: Int,
        @SerializedName("count")
        var count: Int,
        @SerializedName("start")
        var start: Int
    ) {
        /**
         * The JSON key "id" is mapped to messageId, the only property whose Kotlin name differs
         * from its key. fromBuyer tells which side sent the message, and product stays null for
         * messages with no listing attached.
         */
        data class ConversationItem(
            @SerializedName("product")
            val product: Product?,
            @SerializedName("orderNumber")
            var orderNumber: String?,
            @SerializedName("orderId")
            var orderId: String?,
            @SerializedName("id")
            var messageId: String,
            @SerializedName("message")
            var message: String,
            @SerializedName("date")
            var date: String,
            @SerializedName("fromBuyer")
            var fromBuyer: Boolean
        )

        /**
         * statusListing, properties and comment are typed Any?, so Gson fills them with generic
         * maps, lists, strings, booleans or Doubles, depending on the JSON shape received.
         */
        data class Product(
            @SerializedName("productPrice")
            var productPrice: Double,
            @SerializedName("quantity")
            var quantity: Int,
            @SerializedName("statusEnum")
            var statusEnum: String,
            @SerializedName("productImageUrl")
            var productImageUrl: String,
            @SerializedName("productName")
            var productName: String,
            @SerializedName("statusListing")
            var statusListing: Any?,
            @SerializedName("canChangeOnShelf")
            var canChangeOnShelf: Boolean,
            @SerializedName("canChangeOffShelf")
            var canChangeOffShelf: Boolean,
            @SerializedName("isShowStatus")
            var isShowStatus: Boolean,
            @SerializedName("canBeEdit")
            var canBeEdit: Boolean,
            @SerializedName("canBeDelete")
            var canBeDelete: Boolean,
            @SerializedName("properties")
            var properties: Any?,
            @SerializedName("id")
            var id: String,
            @SerializedName("comment")
            var comment: Any?
        )
    }

}
