package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * The in-storage screen only hosts the four tab fragments, each with its own list view model, so
 * this one holds no state and calls no use case.
 */
class ListingManagementInStorageViewModel @Inject constructor() : BaseViewModel()
