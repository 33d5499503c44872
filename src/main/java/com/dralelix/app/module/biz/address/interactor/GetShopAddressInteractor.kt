/*
 * Looks up one address's detail by its id through BankRepository, as an Interactor that can be
 * invoked directly or awaited.
 */
package com.dralelix.app.module.biz.address.interactor

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.repository.BankRepository

class GetShopAddressInteractor(
    private val repository: BankRepository
) : Interactor<GetShopAddressInteractor.ShopAddressParams, AddressDetail>() {

    data class ShopAddressParams(val shopAddressId: String)

    /**
     * Null params throws IllegalArgumentException before the repository is called.
     */
    public override fun execute(params: ShopAddressParams?): AddressDetail =
        repository.getAddressDetail(
            params?.shopAddressId ?: throw IllegalArgumentException("missing params: ${ShopAddressParams::shopAddressId}")
        )
}
