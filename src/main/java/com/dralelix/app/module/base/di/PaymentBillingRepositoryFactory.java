/*
 * Supplies the Mapper from PaymentBillingDto to PaymentDetails, obtained from
 * PaymentModule.providePaymentBillingMapper with no further inputs, which is why the factory takes
 * no providers.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.payment.PaymentDetails;
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentBillingRepositoryFactory implements Factory<Mapper<PaymentBillingDto, PaymentDetails>> {
  private final PaymentModule module;

  public PaymentBillingRepositoryFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PaymentBillingDto, PaymentDetails> get() {
    // Each call asks the module again; this class stores no mapper between calls.
    return providePaymentBillingRepository(module);
  }

  public static Mapper<PaymentBillingDto, PaymentDetails> provideInstance(PaymentModule module) {
    return providePaymentBillingRepository(module);
  }

  public static PaymentBillingRepositoryFactory create(PaymentModule module) {
    return new PaymentBillingRepositoryFactory(module);
  }

  public static Mapper<PaymentBillingDto, PaymentDetails> providePaymentBillingRepository(
      PaymentModule instance) {
    // The result is the mapper returned by providePaymentBillingMapper; a null from the module
    // becomes NullPointerException.
    return Preconditions.checkNotNull(instance.providePaymentBillingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
