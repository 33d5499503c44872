package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.BaseResponse
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetNotificationByFcmIdInteractor(
    private val repository: LoanRepository
) : Interactor<GetNotificationByFcmIdInteractor.Params, BaseResponse>() {

    override fun execute(params: Params?): BaseResponse =
        repository.getNotificationByFcmId(params?.fcmId ?: throw IllegalArgumentException("missing params: ${Params::fcmId}"))

    data class Params(val fcmId: String)
}
