/*
 * Supplies the Mapper from PickupDriverApiDto to PickupDriverResult by calling
 * SellerOrderModule.providePickupDriverMapper. get() goes through the instance method and the
 * static overload to proxyProvidePickupDriverApi, so the null check there covers all callers of
 * this factory.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.PickupDriverResult;
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupDriverFactory implements Factory<Mapper<PickupDriverApiDto, PickupDriverResult>> {
  private final SellerOrderModule module;

  public PickupDriverFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PickupDriverApiDto, PickupDriverResult> get() {
    return providePickupDriverApi();
  }

  public Mapper<PickupDriverApiDto, PickupDriverResult> providePickupDriverApi() {
    return providePickupDriverApi(module);
  }

  public static Mapper<PickupDriverApiDto, PickupDriverResult> providePickupDriverApi(
      SellerOrderModule module) {
    return proxyProvidePickupDriverApi(module);
  }

  public static PickupDriverFactory create(SellerOrderModule module) {
    return new PickupDriverFactory(module);
  }

  public static Mapper<PickupDriverApiDto, PickupDriverResult> proxyProvidePickupDriverApi(
      SellerOrderModule instance) {
    // The module creates a new PickupDriverMapper for each call, so nothing is shared between
    // get() results, and a null from the module would throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.providePickupDriverMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
