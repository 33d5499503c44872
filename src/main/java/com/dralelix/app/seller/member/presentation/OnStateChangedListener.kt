/*
 * Callback interface with one method taking a single Boolean, named judul.
 */
package com.dralelix.app.seller.member.presentation

interface OnStateChangedListener {
    fun onStateChanged(judul: Boolean)
}
