/*
 * Exposes the catalog and session-state repositories to whatever component depends on it.
 */
package com.dralelix.app.module.base.component

import com.dralelix.app.module.biz.repository.CatalogRepository
import com.dralelix.app.module.biz.repository.SessionStateRepository

interface AddressComponent {
    fun getCatalogRepository(): CatalogRepository
    fun getSessionStateRepository(): SessionStateRepository
}
