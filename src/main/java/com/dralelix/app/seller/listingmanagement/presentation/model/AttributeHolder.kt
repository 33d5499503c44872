package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.ProductDetail

//Bungkusan product information
class AttributeHolder(val value: ProductDetail.ShippingInfo)
