/*
 * Lists the region levels, with NONE as an explicit value instead of null.
 */
package com.dralelix.app.module.biz.entities.region

enum class RegionType {
    STATE,
    CITY,
    DISTRICT,
    NONE
}
