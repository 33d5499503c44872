/*
 * Supplies the Mapper from SuccessApiDto to ConsignResult by calling
 * SellerOrderModule.provideSuccessApiMapper. get() and both static methods converge on
 * proxyProvideSuccessApi, so the result is checked in one place whichever entry point is used.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.ConsignResult;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessApiFactory implements Factory<Mapper<SuccessApiDto, ConsignResult>> {
  private final SellerOrderModule module;

  public SuccessApiFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SuccessApiDto, ConsignResult> get() {
    return provideSuccessApi();
  }

  public Mapper<SuccessApiDto, ConsignResult> provideSuccessApi() {
    return provideSuccessApi(module);
  }

  public static Mapper<SuccessApiDto, ConsignResult> provideSuccessApi(SellerOrderModule module) {
    return proxyProvideSuccessApi(module);
  }

  public static SuccessApiFactory create(SellerOrderModule module) {
    return new SuccessApiFactory(module);
  }

  public static Mapper<SuccessApiDto, ConsignResult> proxyProvideSuccessApi(
      SellerOrderModule instance) {
    // The module returns a new SuccessResultMapper per call, so each get() yields its own mapper
    // and the null check cannot trigger with that module.
    return Preconditions.checkNotNull(instance.provideSuccessApiMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
