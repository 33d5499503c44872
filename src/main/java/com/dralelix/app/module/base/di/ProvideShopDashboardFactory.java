/*
 * Supplies the ShopDashboardApiDto-to-ShopDashboard mapper from
 * ApiModule.provideShopDashboardConverter. get delegates through provideShopDashboard to
 * proxyProvideShopDashboard, where a null result throws.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.ShopDashboard;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShopDashboardFactory
    implements Factory<Mapper<ShopDashboardApiDto, ShopDashboard>> {
  private final ApiModule apiModule;

  public ProvideShopDashboardFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public Mapper<ShopDashboardApiDto, ShopDashboard> get() {
    // Asks the module afresh on every call; no instance is kept here.
    return provideShopDashboard(apiModule);
  }

  public static ProvideShopDashboardFactory create(ApiModule apiModule) {
    return new ProvideShopDashboardFactory(apiModule);
  }

  public static Mapper<ShopDashboardApiDto, ShopDashboard> provideShopDashboard(ApiModule instance) {
    return proxyProvideShopDashboard(instance);
  }

  public static Mapper<ShopDashboardApiDto, ShopDashboard> proxyProvideShopDashboard(ApiModule instance) {
    // Throws NullPointerException with this message if provideShopDashboardConverter returns null.
    return Preconditions.checkNotNull(
        instance.provideShopDashboardConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
