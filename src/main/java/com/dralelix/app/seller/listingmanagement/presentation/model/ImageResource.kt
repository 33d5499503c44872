/*
 * Pairs a resource id with an image URL, both required and fixed.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

class ImageResource(val resourceId: Int, val imageUrl : String)
