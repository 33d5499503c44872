/*
 * Reads the stored member account from SessionStateRepository and returns whatever getMember
 * yields.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.repository.SessionStateRepository

class GetMemberAccountInteractor(private val repository: SessionStateRepository) {
    fun fetchMemberAccount() = repository.getMember()
}
