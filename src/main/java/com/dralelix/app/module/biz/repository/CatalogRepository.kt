package com.dralelix.app.module.biz.repository

import com.dralelix.app.module.biz.entities.region.Region2
import com.dralelix.app.module.biz.entities.region.RegionType

/**
 * Interface for repository to manipulate regions (like province/city/district).
 *
 */
interface CatalogRepository {
    /**
     * Lets callers check for stored regions before requesting a level.
     */
    fun hasRegions(): Boolean
    /**
     * May return null as well as an empty list.
     */
    fun getRegions(level: Int, type: RegionType): List<Region2>?
    fun getRegion(id: Int): Region2
}
