package com.dralelix.app.module.biz.notification

import com.dralelix.app.module.biz.entities.common.BooleanResult
import com.dralelix.app.module.biz.repository.LoanRepository
import com.dralelix.app.module.biz.usecase.Interactor

class UpdateNotificationSettingInteractor(
    private val repository: LoanRepository
) : Interactor<UpdateNotificationSettingInteractor.UpdateNotificationSettingParams, BooleanResult>() {

    override fun execute(params: UpdateNotificationSettingParams?): BooleanResult {
        if (params == null) throw IllegalArgumentException("missing params: ${UpdateNotificationSettingParams::accountActivity}")
        return repository.saveNotificationSetting(params.accountActivity, params.orderStatus)
    }

    data class UpdateNotificationSettingParams(val accountActivity: Boolean, val orderStatus: Boolean)
}
