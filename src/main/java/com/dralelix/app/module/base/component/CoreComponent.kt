/*
 * Exposes the session-state repository under the accessor name repository.
 */
package com.dralelix.app.module.base.component

import com.dralelix.app.module.biz.repository.SessionStateRepository

interface CoreComponent {
    fun repository(): SessionStateRepository
}
