/*
 * Fetches the shop dashboard from the repository, either as a blocking call on the caller's thread
 * or through executeAsync, which runs that same call on a background coroutine.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.ShopDashboard
import com.dralelix.app.module.biz.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetShopDashboardInteractor(private val repository: UserRepository) {

    /**
     * Lets Java callers see that this can throw, so they must catch or declare the exception.
     */
    @Throws(Exception::class)
    fun getShopDashboard(): ShopDashboard {
        return repository.fetchShopDashboard()
    }

    /**
     * Runs in GlobalScope on Dispatchers.Default; await rethrows any repository exception to the
     * caller.
     */
    suspend fun executeAsync(): ShopDashboard {
        return GlobalScope.async(Dispatchers.Default) {
            getShopDashboard()
        }.await()
    }
}
