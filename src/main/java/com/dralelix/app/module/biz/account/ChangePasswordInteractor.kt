/*
 * Changes a member's password: execute checks that a params object is present and passes its five
 * fields, unchanged, to the repository's changePassword, returning the ApiResult it gives back.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.usecase.Interactor
import com.dralelix.app.module.biz.entities.member.ApiResult
import com.dralelix.app.module.biz.repository.UserRepository

class ChangePasswordInteractor(private val repository: UserRepository) :
    Interactor<ChangePasswordInteractor.ChangePasswordParams, ApiResult>() {
    /**
     * ChangePasswordParams is nullable in the signature, so a null params object fails here with
     * IllegalArgumentException instead of reaching the repository.
     */
    override fun execute(params: ChangePasswordParams?): ApiResult {
        // After this line params is smart-cast to non-null, so the fields below are read without
        // further null checks.
        val username = params?.username
            ?: throw IllegalArgumentException("missing params: {${ChangePasswordParams::username}}")
        // The new and confirm passwords are not compared here, and a null oldPassword is passed
        // through as is.
        return repository.changePassword(
            username,
            params.oldPassword,
            params.newPassword,
            params.confirmPassword,
            params.token
        )
    }

    data class ChangePasswordParams(
        val username: String,
        val oldPassword: String?,
        val newPassword: String,
        val confirmPassword: String,
        val token: String
    )
}
