/*
 * Supplies the Mapper from ExtendTimeApiDto to ExtendResult by calling
 * SellerOrderModule.provideExtendTimeMapper. get(), the instance method and the static overload
 * all reach proxyProvideExtendTimeApi, so there is one place where the result is checked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.ExtendResult;
import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtendTimeApiFactory implements Factory<Mapper<ExtendTimeApiDto, ExtendResult>> {
  private final SellerOrderModule module;

  public ExtendTimeApiFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ExtendTimeApiDto, ExtendResult> get() {
    return provideExtendTimeApi();
  }

  public Mapper<ExtendTimeApiDto, ExtendResult> provideExtendTimeApi() {
    return provideExtendTimeApi(module);
  }

  public static Mapper<ExtendTimeApiDto, ExtendResult> provideExtendTimeApi(
      SellerOrderModule module) {
    return proxyProvideExtendTimeApi(module);
  }

  public static ExtendTimeApiFactory create(SellerOrderModule module) {
    return new ExtendTimeApiFactory(module);
  }

  public static Mapper<ExtendTimeApiDto, ExtendResult> proxyProvideExtendTimeApi(
      SellerOrderModule instance) {
    // The module builds a new ExtendTimeMapper on each call, so every get() returns its own
    // instance and this null check cannot trigger with that module.
    return Preconditions.checkNotNull(instance.provideExtendTimeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
