/*
 * Declares no members beyond those inherited from LiveDataView.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import com.dralelix.framework.core.view.LiveDataView

interface ObservableView : LiveDataView {
}
