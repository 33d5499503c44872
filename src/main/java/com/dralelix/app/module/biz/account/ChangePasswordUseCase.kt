/*
 * Changes a user's virtual-account password by handing the four fields of ChangePasswordParams
 * unchanged to UserRepository.changeVirtualAccountPassword and returning its ApiResult.
 */
package com.dralelix.app.module.biz.account

import com.dralelix.app.module.biz.entities.member.ApiResult
import com.dralelix.app.module.biz.repository.UserRepository
import com.dralelix.app.module.biz.usecase.Interactor

class ChangePasswordUseCase(private val repository: UserRepository) :
    Interactor<ChangePasswordUseCase.ChangePasswordParams, ApiResult>() {

    data class ChangePasswordParams(
        val username: String,
        val oldPassword: String?,
        val newPassword: String,
        val confirmPassword: String
    )

    override fun execute(params: ChangePasswordParams?): ApiResult {
        /**
         * Null params fail with IllegalArgumentException before the repository is called; no field
         * is checked here, so newPassword is never compared with confirmPassword in this class.
         */
        if (params == null) throw IllegalArgumentException("missing params: {${ChangePasswordParams::username}}")
        return repository.changeVirtualAccountPassword(
            username = params.username,
            oldPassword = params.oldPassword,
            newPassword = params.newPassword,
            confirmPassword = params.confirmPassword
        )
    }
}
