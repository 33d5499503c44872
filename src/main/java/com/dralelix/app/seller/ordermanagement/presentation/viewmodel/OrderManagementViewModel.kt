/*
 * Order management view model with no state or behavior beyond BaseViewModel.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class OrderManagementViewModel @Inject constructor() : BaseViewModel()
