package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * The crop screen keeps no state of its own here; it exists so the screen can obtain an injected
 * view model.
 */
class CropImageViewModel @Inject constructor() : BaseViewModel()
