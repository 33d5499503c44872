/*
 * Supplies the Mapper from OrderTrackingApiDto to the logistics Tracking entity by calling
 * SellerOrderModule.provideOrderTrackingMapper. Every entry point, get() included, ends in
 * proxyProvideOrderTrackingApi, which checks the result before returning it.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Tracking;
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTrackingFactory implements Factory<Mapper<OrderTrackingApiDto, Tracking>> {
  private final SellerOrderModule module;

  public OrderTrackingFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<OrderTrackingApiDto, Tracking> get() {
    return provideOrderTrackingApi();
  }

  public Mapper<OrderTrackingApiDto, Tracking> provideOrderTrackingApi() {
    return provideOrderTrackingApi(module);
  }

  public static Mapper<OrderTrackingApiDto, Tracking> provideOrderTrackingApi(
      SellerOrderModule module) {
    return proxyProvideOrderTrackingApi(module);
  }

  public static OrderTrackingFactory create(SellerOrderModule module) {
    return new OrderTrackingFactory(module);
  }

  public static Mapper<OrderTrackingApiDto, Tracking> proxyProvideOrderTrackingApi(
      SellerOrderModule instance) {
    // SellerOrderModule returns a new OrderTrackingMapper per call, so two get() calls yield two
    // distinct mappers and the null check cannot fire with that module.
    return Preconditions.checkNotNull(instance.provideOrderTrackingMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
