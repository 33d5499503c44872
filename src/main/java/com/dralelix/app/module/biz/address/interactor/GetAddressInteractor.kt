package com.dralelix.app.module.biz.address.interactor

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.address.SuccessResult
import com.dralelix.app.module.biz.repository.BankRepository

class GetAddressInteractor(
    private val repository: BankRepository
) : Interactor<GetAddressInteractor.DeleteAddressParams, SuccessResult>() {

    data class DeleteAddressParams(val shopAddressId: String)

    /**
     * Null params throws IllegalArgumentException; otherwise the id goes straight to deleteAddress
     * and its SuccessResult is returned.
     */
    public override fun execute(params: DeleteAddressParams?): SuccessResult =
        repository.deleteAddress(
            params?.shopAddressId ?: throw IllegalArgumentException("missing params: ${DeleteAddressParams::shopAddressId}")
        )
}
