/*
 * Carries the registered store's name and an optional MemberAccount category.
 */
package com.dralelix.app.seller.member.presentation.event

import com.dralelix.app.module.biz.entities.member.MemberAccount

class StoreRegisteredEvent(
    val storeName : String,
    val storeCategory : MemberAccount?
)
