/*
 * Component typed as ResponseMarker whose single method injects a MainMenuFragment.
 */
package com.dralelix.app.seller.di.component

import com.dralelix.app.seller.presentation.MainMenuFragment
import com.dralelix.framework.core.markers.ResponseMarker

interface MainMenuComponent: ResponseMarker {
    fun inject(fragment: MainMenuFragment)
}
