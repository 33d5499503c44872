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
    /**
     * Fetches one address by its string id.
     */
    fun getAddressDetail(id: String): AddressDetail
    fun getAddressData(): AddressData
    /**
     * Returns a SuccessResult rather than the saved address.
     */
    fun saveAddress(address: AddressSave): SuccessResult
    fun deleteAddress(id: String): SuccessResult
}
