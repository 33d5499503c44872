package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.member.ApiResult
import com.dralelix.app.module.biz.repository.UserRepository

class ChangePasswordInteractor(private val repository: UserRepository) :
    Interactor<ChangePasswordInteractor.Params, ApiResult>() {
    /**
     * Params is nullable in the signature, so a null params object fails here with
     * IllegalArgumentException instead of reaching the repository.
     */
    override fun execute(params: Params?): ApiResult {
        val username = params?.username
            ?: throw IllegalArgumentException("missing params: {${Params::username}}")
        return repository.changePassword(
            username,
            params.oldPassword,
            params.newPassword,
            params.confirmPassword,
            params.token
        )
    }

    /**
     * Only oldPassword may be null; the other four fields are always passed through unchanged.
     */
    data class Params(
        val username: String,
        val oldPassword: String?,
        val newPassword: String,
        val confirmPassword: String,
        val token: String
    )
}
