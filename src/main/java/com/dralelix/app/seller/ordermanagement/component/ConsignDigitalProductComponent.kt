/*
 * Declares a ResponseMarker subtype with a single inject method whose only argument is a
 * ConsignDigitalProductActivity.
 */
package com.dralelix.app.seller.ordermanagement.component

import com.dralelix.app.seller.ordermanagement.presentation.ConsignDigitalProductActivity
import com.dralelix.framework.core.markers.ResponseMarker

interface ConsignDigitalProductComponent : ResponseMarker {

    fun inject(consignDigitalProductActivity: ConsignDigitalProductActivity)
}
