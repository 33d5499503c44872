package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.repository.UserRepository

class GetUserInteractor(private val repository: UserRepository) :
    Interactor<GetUserInteractor.Params, MemberAccount>() {
    /**
     * A null params object throws IllegalArgumentException before the repository is called.
     */
    override fun execute(params: Params?): MemberAccount {
        val username = params?.username
            ?: throw IllegalArgumentException("missing params: {${Params::username}}")
        return repository.getUser(username)
    }

    /**
     * Username is non-null, so only a missing Params object can trigger the exception.
     */
    data class Params(val username: String)
}
