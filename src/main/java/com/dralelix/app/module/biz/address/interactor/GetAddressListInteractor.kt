/*
 * Loads the address list from BankRepository, blocking via execute or suspending via executeAsync.
 */
package com.dralelix.app.module.biz.address.interactor

import com.dralelix.app.module.biz.entities.address.AddressData
import com.dralelix.app.module.biz.repository.BankRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetAddressListInteractor(
    private val repository: BankRepository
) {

    @Throws(Exception::class)
    fun execute(): AddressData = repository.getAddressList()

    /**
     * Runs execute on Dispatchers.Default in GlobalScope; a thrown exception resurfaces from
     * await.
     */
    suspend fun executeAsync(): AddressData =
        GlobalScope.async(Dispatchers.Default) { execute() }.await()
}
