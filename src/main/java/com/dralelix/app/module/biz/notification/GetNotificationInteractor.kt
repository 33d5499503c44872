package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetNotificationInteractor(
    private val repository: LoanRepository
) : Interactor<GetNotificationInteractor.Params, Notification>() {

    override fun execute(params: Params?): Notification =
        repository.getNotificationDetail(params?.id ?: throw IllegalArgumentException("missing params: ${Params::id}"))

    data class Params(val id: String)
}
