/*
 * Registers a new member by passing the seven fields of Params by name to
 * UserRepository.registerMember and returning the MemberAccount it gives back. No field is
 * validated here.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.usecase.Interactor

class RegisterUseCase(private val repository: UserRepository) :
    Interactor<RegisterUseCase.Params, MemberAccount>() {

    /**
     * password and passwordRepeat are forwarded together without being compared, and isSubscribe
     * goes to the repository's subscribe argument.
     */
    data class Params(
        val username: String,
        val phone: String,
        val email: String,
        val gender: Int,
        val password: String,
        val passwordRepeat: String,
        val isSubscribe: Boolean
    )

    override fun execute(params: Params?): MemberAccount {
        /**
         * Null params throw IllegalArgumentException before any repository call.
         */
        if (params == null) throw IllegalArgumentException("missing params: {${Params::username}}")
        return repository.registerMember(
            username = params.username,
            phone = params.phone,
            email = params.email,
            gender = params.gender,
            password = params.password,
            passwordRepeat = params.passwordRepeat,
            subscribe = params.isSubscribe,
        )
    }
}
