package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType

/**
 * Interface for repository to manipulate regions (like province/city/district).
 *
 */
interface CatalogRepository {
    @Throws(Exception::class)
    fun getRegion(regionId: Int): Region
    /**
     * Downloads the region list from the server into the local store.
     */
    @Throws(Exception::class)
    fun syncRegions(): Boolean
    @Throws(Exception::class)
    fun getRegionsByType(parentId: Int, type: RegionType): List<Region>
}
