/*
 * Region record whose equality and hashing depend only on its id, because the mutable fields are
 * declared outside the constructor.
 */
package com.dralelix.app.module.biz.entities.region

data class Region(val id: Int) {
    var type: RegionType? = null
    var regionName: String? = null
    var zipCode: String? = null
    var regionValue: String? = null

    override fun toString(): String {
        return "Region(id=$id)"
    }
}
