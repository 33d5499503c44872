package com.dralelix.app.seller.member.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * Adds no members to BaseViewModel, and its empty constructor lets the injector create it.
 */
class AgreementSellerViewModel @Inject constructor(): BaseViewModel()
