package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.ProductVariant

//Bungkusan Variant
class VariantGroup(val variant: ProductVariant, val variantsName: String, val position: Int?)
