/*
 * Saves a member account into SessionStateRepository. A null params or a null account both pass
 * null to saveMember rather than throwing.
 */
package com.dralelix.app.module.biz.interactors.preferences

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.repository.SessionStateRepository

class SetMemberAccountInteractor(private val repository: SessionStateRepository) {
    fun setMemberAccount(params: SetMemberAccountParams?) {
        repository.saveMember(params?.memberAccount)
    }

    data class SetMemberAccountParams(val memberAccount: MemberAccount?)
}
