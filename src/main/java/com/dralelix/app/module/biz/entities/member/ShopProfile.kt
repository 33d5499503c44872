/*
 * Pairs a shop name with a MemberAccount, both null until assigned.
 */
package com.dralelix.app.module.biz.entities.member

class ShopProfile {
    var shopName: String? = null
    var memberAccount: MemberAccount? = null
}
