/*
 * Supplies the Mapper from SellerOrderDetailDto to OrderDetail by calling
 * SellerOrderModule.provideSellerOrderDetailMapper. All routes, including get(), pass through
 * proxyProvideSellerOrderDetailApi, so the single null check there guards every mapper this
 * factory hands out.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.OrderDetail;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerOrderDetailFactory implements Factory<Mapper<SellerOrderDetailDto, OrderDetail>> {
  private final SellerOrderModule module;

  public SellerOrderDetailFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SellerOrderDetailDto, OrderDetail> get() {
    return provideSellerOrderDetailApi();
  }

  public Mapper<SellerOrderDetailDto, OrderDetail> provideSellerOrderDetailApi() {
    return provideSellerOrderDetailApi(module);
  }

  public static Mapper<SellerOrderDetailDto, OrderDetail> provideSellerOrderDetailApi(
      SellerOrderModule module) {
    return proxyProvideSellerOrderDetailApi(module);
  }

  public static SellerOrderDetailFactory create(SellerOrderModule module) {
    return new SellerOrderDetailFactory(module);
  }

  public static Mapper<SellerOrderDetailDto, OrderDetail> proxyProvideSellerOrderDetailApi(
      SellerOrderModule instance) {
    // The module returns a new SellerOrderDetailMapper per call, so each get() yields a separate
    // instance; a null result would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSellerOrderDetailMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
