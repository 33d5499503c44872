/*
 * Supplies the AddressDetailDto-to-AddressDetail mapper as a Dagger Factory. get passes the held
 * AddressModule through provideAddressDetail to proxyProvideAddressDetail. That method calls the
 * module's provideAddressDetailMapper and throws a NullPointerException if it returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.address.AddressDetail;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAddressDetailFactory
    implements Factory<Mapper<AddressDetailDto, AddressDetail>> {
  private final AddressModule addressModule;

  public ProvideAddressDetailFactory(AddressModule addressModule) {
    this.addressModule = addressModule;
  }

  @Override
  public Mapper<AddressDetailDto, AddressDetail> get() {
    // Nothing is cached here, so each get asks the module again.
    return provideAddressDetail(addressModule);
  }

  public static ProvideAddressDetailFactory create(AddressModule addressModule) {
    return new ProvideAddressDetailFactory(addressModule);
  }

  /**
   * Static entry that needs no factory instance, so code holding only the module can still get the
   * null-checked mapper.
   */
  public static Mapper<AddressDetailDto, AddressDetail> provideAddressDetail(AddressModule instance) {
    return proxyProvideAddressDetail(instance);
  }

  public static Mapper<AddressDetailDto, AddressDetail> proxyProvideAddressDetail(AddressModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddressDetailMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
