package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * The crop screen works on the image view alone, so its view model holds no state and calls no
 * use case.
 */
class CropImageViewModel @Inject constructor() : BaseViewModel()
