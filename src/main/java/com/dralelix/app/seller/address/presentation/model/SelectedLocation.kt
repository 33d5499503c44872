/*
 * Holds a coordinate pair, its address text and an optional nullable label.
 */
package com.dralelix.app.seller.address.presentation.model

class SelectedLocation (
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val label: String?
)
