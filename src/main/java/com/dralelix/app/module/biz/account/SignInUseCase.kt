/*
 * Signs a seller in by unpacking the SignIn held in SignInParams into UserRepository.signInSeller
 * and returning the MemberAccount it produces.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.entities.member.SignIn
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.usecase.Interactor

class SignInUseCase(private val repository: UserRepository) :
    Interactor<SignInUseCase.SignInParams, MemberAccount>() {

    data class SignInParams(val signIn: SignIn)

    override fun execute(params: SignInParams?): MemberAccount {
        if (params == null) throw IllegalArgumentException("missing params: {${SignInParams::signIn}}")
        /**
         * Username, password, social-media source and token, and otp are all forwarded as given,
         * so this class does not decide which of them are required.
         */
        val signIn = params.signIn
        return repository.signInSeller(
            username = signIn.username,
            password = signIn.password,
            socMedSource = signIn.socmedSource,
            socMedToken = signIn.socmedToken,
            otp = signIn.otp
        )
    }

}
