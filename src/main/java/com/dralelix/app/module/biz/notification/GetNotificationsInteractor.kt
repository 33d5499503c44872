package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.common.PageQuery
import com.dralelix.app.module.biz.entities.common.NotificationList
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetNotificationsInteractor(
    private val repository: LoanRepository
) : Interactor<GetNotificationsInteractor.Params, NotificationList>() {

    override fun execute(params: Params?): NotificationList =
        repository.getNotificationList(params?.filter ?: throw IllegalArgumentException("missing params: ${Params::filter}"))

    data class Params(val filter: PageQuery)
}
