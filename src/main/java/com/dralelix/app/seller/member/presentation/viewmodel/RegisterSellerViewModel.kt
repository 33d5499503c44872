package com.dralelix.app.seller.member.presentation.viewmodel

import com.dralelix.framework.core.base.BaseViewModel

/**
 * The register-seller wizard's own view model; the steps hold the form, so it carries no state.
 */
class RegisterSellerViewModel : BaseViewModel()
