package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.BaseResponse
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetNotificationByFcmIdInteractor(
    private val repository: LoanRepository
) : Interactor<GetNotificationByFcmIdInteractor.GetNotificationByFcmIdParams, BaseResponse>() {

    override fun execute(params: GetNotificationByFcmIdParams?): BaseResponse =
        repository.sendFirebaseMessageId(params?.fcmId ?: throw IllegalArgumentException("missing params: ${GetNotificationByFcmIdParams::fcmId}"))

    data class GetNotificationByFcmIdParams(val fcmId: String)
}
