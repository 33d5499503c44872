/*
 * Marker interface: a LiveDataView subtype that declares no members of its own.
 */
package com.dralelix.app.seller.ordermanagement.presentation.handler

import com.dralelix.framework.core.view.LiveDataView

interface OrderBaseView : LiveDataView
