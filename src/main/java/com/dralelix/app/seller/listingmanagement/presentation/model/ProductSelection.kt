/*
 * Pairs an optional list of product properties with optional selected ids.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.ProductProperty

class ProductSelection(val products: List<ProductProperty>?, val selectedIds: List<Int>?)
