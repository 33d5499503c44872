/*
 * Submits a RegisterResult through UserRepository.submitRegistration and returns the
 * RegisterResult the repository yields, not the input object itself.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.usecase.Interactor

class RegisterResultUseCase(private val repository: UserRepository) :
    Interactor<RegisterResultUseCase.RegisterResultParams, RegisterResult>() {

    data class RegisterResultParams(val data: RegisterResult)

    override fun execute(params: RegisterResultParams?): RegisterResult {
        /**
         * Null params throw IllegalArgumentException, so the repository is never reached without
         * data.
         */
        if (params == null) throw IllegalArgumentException("missing params: {${RegisterResultParams::data}}")
        return repository.submitRegistration(params.data)
    }
}
