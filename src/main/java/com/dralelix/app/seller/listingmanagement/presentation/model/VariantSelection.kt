/*
 * Pairs optional variants and selected ids with a required variants name.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.ProductVariant

class VariantSelection(val variants: List<ProductVariant>?, val selectedIds: List<Int>?, val variantsName: String)
