/*
 * Wraps a single integer position that is fixed once constructed.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

class Position(val position: Int)
