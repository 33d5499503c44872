/*
 * Lists the regions of one RegionType under a parent id by passing both values to the repository's
 * getRegionsByType.
 */
package com.dralelix.app.module.biz.interactors.region

import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetRegionsInteractor(repository: CatalogRepository) :
    Interactor<GetRegionsInteractor.RegionsParams, List<Region>>() {
    private val repository: CatalogRepository = repository

    override fun execute(params: RegionsParams?): List<Region> {
        val parentId = params?.parentId ?: 0
        // type is non-null in RegionsParams, so only null params reach this throw; the message
        // names the missing field through RegionTypeProperty's string form.
        val type = params?.type
            ?: throw IllegalArgumentException("missing params: $RegionTypeProperty")
        return repository.getRegionsByType(parentId, type)
    }

    /**
     * A parentId of 0 goes to the repository unchanged, and nothing here checks its range.
     */
    data class RegionsParams(val parentId: Int, val type: RegionType)
}
