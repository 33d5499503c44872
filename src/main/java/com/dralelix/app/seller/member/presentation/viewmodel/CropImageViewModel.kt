/*
 * Holds no state or behaviour of its own and exists only as an injectable BaseViewModel.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class CropImageViewModel @Inject constructor() : BaseViewModel()
