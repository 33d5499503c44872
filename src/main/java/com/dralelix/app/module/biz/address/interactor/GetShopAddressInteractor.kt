package com.dralelix.app.module.biz.address.interactor

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.repository.BankRepository

class GetShopAddressInteractor(
    private val repository: BankRepository
) : Interactor<GetShopAddressInteractor.Params, AddressDetail>() {

    data class Params(val shopAddressId: String)

    /**
     * Null params throws IllegalArgumentException naming the shopAddressId property; an empty id
     * still reaches the repository unchanged.
     */
    public override fun execute(params: Params?): AddressDetail =
        repository.getShopAddress(
            params?.shopAddressId ?: throw IllegalArgumentException("missing params: ${Params::shopAddressId}")
        )
}
