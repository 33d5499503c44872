/*
 * Wraps one property value of a product property in its own type.
 */
package com.dralelix.app.seller.listingmanagement.presentation.model

import com.dralelix.app.module.biz.entities.product3.ProductProperty

class ItemHolder(val value: ProductProperty.PropertyValue)
