/*
 * Declares address operations: listing every address as AddressData, fetching one AddressDetail by
 * shop address id, deleting by that same id, and saving an AddressSave, the last two both
 * answering with a SuccessResult.
 */
package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.address.AddressData
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.entities.address.AddressSave
import com.dralelix.app.module.biz.entities.address.SuccessResult

/**
 * Interface for repository to manipulate address.
 *
 */
interface BankRepository {
    fun getAddressList(): AddressData
    fun getAddressDetail(shopAddressId: String): AddressDetail
    fun deleteAddress(shopAddressId: String): SuccessResult
    fun saveAddress(addressSave: AddressSave): SuccessResult
}
