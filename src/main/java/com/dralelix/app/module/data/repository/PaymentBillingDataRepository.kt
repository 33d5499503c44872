/*
 * Declares a payment billing repository that holds a PaymentBillingApi client, a
 * PaymentBillingDto-to-PaymentDetails mapper and the token store. It has an empty body, so every
 * ProfileRepository member it offers comes from that interface.
 */
package com.dralelix.app.module.data.repository

import com.dralelix.app.module.biz.entities.payment.PaymentDetails
import com.dralelix.app.module.biz.repository.ProfileRepository
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto
import com.dralelix.app.module.data.datasource.webapi.service.PaymentBillingApi
import com.dralelix.app.module.data.entry.TokenPreference
import com.dralelix.framework.core.mapper.Mapper

class PaymentBillingDataRepository (
    private val service : PaymentBillingApi,
    private val paymentBillingMapper: Mapper<PaymentBillingDto, PaymentDetails>,
    private val tokenEntry: TokenPreference
): ProfileRepository {
}
