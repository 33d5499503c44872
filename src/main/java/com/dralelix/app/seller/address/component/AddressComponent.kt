/*
 * Declares one inject overload per consumer: the address list and add activities and
 * PreferenceReceiver. Each passes itself in to have its dependencies set.
 */
package com.dralelix.app.seller.address.component

import com.dralelix.app.seller.address.presentation.AddressAddActivity
import com.dralelix.app.seller.address.presentation.AddressListActivity
import com.dralelix.app.seller.address.receiver.PreferenceReceiver
import com.dralelix.framework.core.markers.ResponseMarker

interface AddressComponent : ResponseMarker {
    fun inject(activity: AddressListActivity)

    fun inject(receiver: PreferenceReceiver)

    fun inject(activity: AddressAddActivity)
}
