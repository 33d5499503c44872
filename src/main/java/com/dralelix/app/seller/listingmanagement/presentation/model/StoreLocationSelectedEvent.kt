package com.dralelix.app.seller.listingmanagement.presentation.model

/**
 * The store location chosen on StoreLocationActivity, sent over the core EventBus to the shipping
 * screen.
 */
data class StoreLocationSelectedEvent(
    val stateId: Int,
    val stateName: String?,
    val cityId: Int,
    val cityName: String?
)
