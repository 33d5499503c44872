/*
 * Asks the repository to sync regions, either directly on the calling thread or, through
 * executeAsync, on the Default dispatcher while the caller suspends.
 */
package com.dralelix.app.module.biz.interactors.region

import com.dralelix.app.module.biz.repository.CatalogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class GetRegionFromServerInteractor(repository: CatalogRepository) {

    private val repository: CatalogRepository = repository


    @Throws(Exception::class)
    fun checkAvailable(): Boolean {
        return repository.syncRegions()
    }


    /**
     * Suspends until the sync finishes, and await rethrows any exception from syncRegions.
     */
    suspend fun executeAsync(): Boolean {
        return GlobalScope.async(Dispatchers.Default) {
            checkAvailable()
        }.await()
    }

}
