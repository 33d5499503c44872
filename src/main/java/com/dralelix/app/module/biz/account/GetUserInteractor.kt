/*
 * Looks up a member account by username: execute rejects a null params object, then returns the
 * MemberAccount from the repository's checkAccount.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.repository.UserRepository

class GetUserInteractor(private val repository: UserRepository) :
    Interactor<GetUserInteractor.GetUserParams, MemberAccount>() {
    override fun execute(params: GetUserParams?): MemberAccount {
        val username = params?.username
            ?: throw IllegalArgumentException("missing params: {${GetUserParams::username}}")
        // Nothing here catches exceptions, so a failure in checkAccount leaves execute exactly as
        // it was thrown.
        return repository.checkAccount(username)
    }

    /**
     * Username is non-null, so only a missing GetUserParams object can trigger the exception.
     */
    data class GetUserParams(val username: String)
}
