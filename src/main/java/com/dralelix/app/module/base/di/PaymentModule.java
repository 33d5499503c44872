/*
 * Builds the payment billing pieces: a PaymentBillingApi created from the shared ApiClient, a
 * PaymentBillingMapper, and a repository that joins both with the token preference. The repository
 * method takes the other two results as parameters, so the API and mapper must be available before
 * it is called.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.payment.PaymentDetails;
import com.dralelix.app.module.biz.repository.ProfileRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto;
import com.dralelix.app.module.data.datasource.webapi.service.PaymentBillingApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.payment.PaymentBillingMapper;
import com.dralelix.app.module.data.repository.PaymentBillingDataRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class PaymentModule {

    PaymentBillingApi providePaymentApi(ApiClient webApi) {
        return webApi.create(PaymentBillingApi.class);
    }

    /**
     * Returned as a ProfileRepository while the concrete object is a PaymentBillingDataRepository;
     * arguments are forwarded in the same order.
     */
    ProfileRepository providePaymentRepository(PaymentBillingApi api, Mapper<PaymentBillingDto, PaymentDetails> paymentBillingMapper, TokenPreference dataHelper) {
        return new PaymentBillingDataRepository(api, paymentBillingMapper, dataHelper);
    }

    /**
     * Creates a new mapper on each call; the module holds no state.
     */
    Mapper<PaymentBillingDto, PaymentDetails> providePaymentBillingMapper() {
        return new PaymentBillingMapper();
    }
}
