/*
 * Loads one Region from the repository by its id.
 */
package com.dralelix.app.module.biz.interactors.region

import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetRegionInteractor(repository: CatalogRepository) :
    Interactor<GetRegionInteractor.Params, Region>() {

    private val repository: CatalogRepository = repository

    override fun execute(params: Params?): Region {
        // Null params fall back to id 0 instead of failing, so execute(null) calls getRegion(0),
        // and the repository decides what id 0 returns.
        return repository.getRegion(params?.regionId ?: 0)
    }

    data class Params(val regionId: Int)

}
