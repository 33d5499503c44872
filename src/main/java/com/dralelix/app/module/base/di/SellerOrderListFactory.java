/*
 * Supplies the Mapper from SellerOrderListDto to OrderList by calling
 * SellerOrderModule.provideSellerOrderListMapper. Each get() walks the instance method and the
 * static overload down to proxyProvideSellerOrderListApi, the one place where the mapper is
 * checked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.OrderList;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerOrderListFactory implements Factory<Mapper<SellerOrderListDto, OrderList>> {
  private final SellerOrderModule module;

  public SellerOrderListFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SellerOrderListDto, OrderList> get() {
    return provideSellerOrderListApi();
  }

  public Mapper<SellerOrderListDto, OrderList> provideSellerOrderListApi() {
    return provideSellerOrderListApi(module);
  }

  public static Mapper<SellerOrderListDto, OrderList> provideSellerOrderListApi(
      SellerOrderModule module) {
    return proxyProvideSellerOrderListApi(module);
  }

  public static SellerOrderListFactory create(SellerOrderModule module) {
    return new SellerOrderListFactory(module);
  }

  public static Mapper<SellerOrderListDto, OrderList> proxyProvideSellerOrderListApi(
      SellerOrderModule instance) {
    // The module creates a new SellerOrderListMapper on each call, so nothing is cached and a null
    // would raise NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSellerOrderListMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
