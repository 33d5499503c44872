/*
 * Carries one nullable Boolean flag, held privately and exposed by no member.
 */
package com.dralelix.app.seller.logisticmanagement.presentation.event

class LogisticFinishEvent(private val flag: Boolean?)
