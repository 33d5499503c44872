/*
 * Declares an empty class with no properties or members here.
 */
package com.dralelix.app.seller.member.presentation.event

class StoreEvents
