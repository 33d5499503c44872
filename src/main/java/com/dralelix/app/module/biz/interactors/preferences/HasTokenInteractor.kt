/*
 * Answers hasToken by returning the repository's isFirstOpen value directly.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository

class HasTokenInteractor(private val repository: SessionStateRepository) {
    fun hasToken() = repository.isFirstOpen()
}
