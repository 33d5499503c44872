/*
 * Supplies the Mapper from one SellerOrderDto to one OrderItem by calling
 * SellerOrderModule.provideSellerOrderMapper. get(), the instance method and the static overload
 * all end in proxyProvideSellerOrderApiMapper, where the result is null-checked.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.order.OrderItem;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerOrderFactory implements Factory<Mapper<SellerOrderDto, OrderItem>> {
  private final SellerOrderModule module;

  public SellerOrderFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SellerOrderDto, OrderItem> get() {
    return provideSellerOrderApiMapper();
  }

  public Mapper<SellerOrderDto, OrderItem> provideSellerOrderApiMapper() {
    return provideSellerOrderApiMapper(module);
  }

  public static Mapper<SellerOrderDto, OrderItem> provideSellerOrderApiMapper(
      SellerOrderModule module) {
    return proxyProvideSellerOrderApiMapper(module);
  }

  public static SellerOrderFactory create(SellerOrderModule module) {
    return new SellerOrderFactory(module);
  }

  public static Mapper<SellerOrderDto, OrderItem> proxyProvideSellerOrderApiMapper(
      SellerOrderModule instance) {
    // With the shown module this builds a new SellerOrderMapper each time, so the check cannot
    // fail and no two get() calls share a mapper.
    return Preconditions.checkNotNull(instance.provideSellerOrderMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
