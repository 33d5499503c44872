/*
 * Holds the member's favourite items and shops as plain nullable fields; count is a separate
 * number and is not worked out from either list.
 */
package com.dralelix.app.module.biz.entities.operation

/**
 * The member's favourite items and shops.
 */
class FavoriteList {
    var count: Int? = null
    var items: List<FavoriteListItem>? = null
    var shops: List<FavoriteListShop>? = null

    class FavoriteListItem {
        var itemName: String? = null
        var itemId: Int? = null
        var shopName: String? = null
        var shopId: Int? = null
    }

    class FavoriteListShop {
        var shopName: String? = null
        var shopId: Int? = null
    }
}
