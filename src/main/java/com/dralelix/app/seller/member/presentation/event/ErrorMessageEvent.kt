/*
 * Carries a string resource id naming an error message to show.
 */
package com.dralelix.app.seller.member.presentation.event

class ErrorMessageEvent(val messageResourceId: Int)
