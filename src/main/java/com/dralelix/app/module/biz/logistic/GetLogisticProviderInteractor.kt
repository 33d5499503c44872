/*
 * Fetches the logistic companies from the wishlist repository, either directly on the calling
 * thread or through a suspending wrapper.
 */
package com.dralelix.app.module.biz.logistic

import com.dralelix.app.module.biz.entities.logistic.LogisticCompany
import com.dralelix.app.module.biz.repository.WishlistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetLogisticProviderInteractor(private val repository: WishlistRepository) {

    @Throws(Exception::class)
    fun getProviders(): List<LogisticCompany> {
        return repository.getLogisticProviders()
    }

    /**
     * The blocking fetch runs on Dispatchers.Default while the caller suspends; failures surface
     * from await.
     */
    suspend fun executeAsync(): List<LogisticCompany> = GlobalScope.async(Dispatchers.Default) {
        getProviders()
    }.await()

}
