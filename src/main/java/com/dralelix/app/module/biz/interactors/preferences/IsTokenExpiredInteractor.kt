/*
 * Answers isTokenExpired with the repository's isRememberMe value, passed through unchanged.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository

class IsTokenExpiredInteractor(private val repository: SessionStateRepository) {
    fun isTokenExpired() = repository.isRememberMe()
}
