/*
 * Carries an integer step number when the active step changes.
 */
package com.dralelix.app.seller.member.presentation.event

class StepChangedEvent(val step : Int)
