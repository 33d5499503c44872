/*
 * Pairs a message text with a success flag kept private to the class.
 */
package com.dralelix.app.seller.address.presentation.model

class MessageResult (private val success: Boolean, val message: String)
