/*
 * Adds no members to LiveDataView, so implementers need only fulfil that contract.
 */
package com.dralelix.app.seller.presentation.presenter

import com.dralelix.framework.core.view.LiveDataView

interface ItemPresenter : LiveDataView
