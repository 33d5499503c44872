/*
 * Pairs a success flag with a message describing an operation's outcome.
 */
package com.dralelix.app.seller.feedback.presentation.state

class ResultMessage(val success: Boolean, val message: String)
