/*
 * Supplies the ShopMemberApiDto-to-MemberAccount mapper from ApiModule.provideShopMemberConverter.
 * get goes through provideShopMember to proxyProvideShopMember, which rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideShopMemberFactory
    implements Factory<Mapper<ShopMemberApiDto, MemberAccount>> {
  private final ApiModule apiModule;

  public ProvideShopMemberFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public Mapper<ShopMemberApiDto, MemberAccount> get() {
    // Asks the module again on every call; the factory holds only the module, never the mapper.
    return provideShopMember(apiModule);
  }

  public static Mapper<ShopMemberApiDto, MemberAccount> provideShopMember(
      ApiModule instance) {
    return proxyProvideShopMember(instance);
  }

  public static ProvideShopMemberFactory create(
      ApiModule apiModule) {
    return new ProvideShopMemberFactory(apiModule);
  }

  public static Mapper<ShopMemberApiDto, MemberAccount> proxyProvideShopMember(
      ApiModule instance) {
    // Throws NullPointerException with this message if provideShopMemberConverter returns null.
    return Preconditions.checkNotNull(
        instance.provideShopMemberConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
