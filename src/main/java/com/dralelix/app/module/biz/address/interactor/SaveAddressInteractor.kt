/*
 * Hands an AddressSave to BankRepository.saveAddress and returns its SuccessResult, wrapped as an
 * Interactor with a one-field params class.
 */
package com.dralelix.app.module.biz.address.interactor

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.address.AddressSave
import com.dralelix.app.module.biz.entities.address.SuccessResult
import com.dralelix.app.module.biz.repository.BankRepository

class SaveAddressInteractor(
    private val repository: BankRepository
) : Interactor<SaveAddressInteractor.SaveAddressParams, SuccessResult>() {

    data class SaveAddressParams(val save: AddressSave)

    /**
     * Null params throws IllegalArgumentException; the AddressSave is passed on unchanged.
     */
    public override fun execute(params: SaveAddressParams?): SuccessResult =
        repository.saveAddress(
            params?.save ?: throw IllegalArgumentException("missing params: ${SaveAddressParams::save}")
        )
}
