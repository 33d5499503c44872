/*
 * Syncs logistics through the wishlist repository and returns its Boolean result, either blocking
 * on the calling thread or from a coroutine.
 */
package com.dralelix.app.module.biz.logistic

import com.dralelix.app.module.biz.repository.WishlistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetLogisticFromServerInteractor(private val repository: WishlistRepository) {

    @Throws(Exception::class)
    fun isAvailable(): Boolean {
        return repository.syncLogistics()
    }

    /**
     * Moves the blocking sync onto Dispatchers.Default; await rethrows any repository exception to
     * the caller.
     */
    suspend fun executeAsync(): Boolean = GlobalScope.async(Dispatchers.Default) {
        isAvailable()
    }.await()

}
