package com.dralelix.app.module.biz.logistic

import com.dralelix.app.module.biz.entities.logistic.LogisticResult
import com.dralelix.app.module.biz.repository.WishlistRepository
import com.dralelix.app.module.biz.usecase.Interactor

class GetLogisticByConfirm(
        private val repository: WishlistRepository
) : Interactor<GetLogisticByConfirm.ConfirmParams, LogisticResult>() {

    data class ConfirmParams(val confirm: String)

    override fun execute(params: ConfirmParams?): LogisticResult {
        /**
         * ConfirmParams are non-null Strings, so this only checks that params itself was passed; a blank
         * confirm still reaches the repository.
         */
        if (params?.confirm != null) {
            return repository.saveLogisticProvider(params.confirm)
        }
        throw IllegalArgumentException("missing params: ${ConfirmParams::confirm}")
    }
}
