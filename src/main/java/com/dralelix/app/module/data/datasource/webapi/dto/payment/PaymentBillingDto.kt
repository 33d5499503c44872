/*
 * Root of the billing response parsed by Gson: it nests the offered payment types, the per-bank
 * lists, the amount breakdown, one billing record and the account balance, each null when its key
 * is absent.
 */
package com.dralelix.app.module.data.datasource.webapi.dto.payment

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.google.gson.annotations.SerializedName

class PaymentBillingDto : BaseDto() {
    @SerializedName("data")
    var data: String? = null
        private set

    @SerializedName("paymentTypes")
    var paymentTypes: List<PaymentTypesItemDto>? = null
        private set

    /**
     * Each element maps fixed bank keys to its own payment-type lists.
     */
    @SerializedName("himbaraPaymentTypes")
    var himbaraPaymentTypes: List<PaymentTypesHimbaraItemDto>? = null
        private set

    @SerializedName("paymentTypeVos")
    var paymentTypeVos: String? = null
        private set
    @SerializedName("paymentValues")
    var paymentValues: PaymentValuesDto? = null
        private set
    @SerializedName("orderBillingBPJSAPIRo")
    var orderBillingBPJSAPIRo: PaymentBillingBpjsDto? = null
        private set

    @SerializedName("accountBalance")
    var accountBalance: PaymentAccountBalanceDto? = null
        private set

}
