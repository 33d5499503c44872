/*
 * Supplies the Mapper from AddressListDto to AddressData by asking the AddressModule it holds.
 * Both get() and the static overloads funnel into proxyProvideAddressList, so the null check there
 * covers every path.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.address.AddressData;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListFactory implements Factory<Mapper<AddressListDto, AddressData>> {
  /**
   * Kept so that each get() asks the module again; this factory stores no mapper of its own.
   */
  private final AddressModule module;

  public AddressListFactory(AddressModule module) {
    this.module = module;
  }

  @Override
  public Mapper<AddressListDto, AddressData> get() {
    return provideAddressList();
  }

  public Mapper<AddressListDto, AddressData> provideAddressList() {
    return provideAddressList(module);
  }

  public static Mapper<AddressListDto, AddressData> provideAddressList(AddressModule module) {
    return proxyProvideAddressList(module);
  }

  public static AddressListFactory create(AddressModule module) {
    return new AddressListFactory(module);
  }

  public static Mapper<AddressListDto, AddressData> proxyProvideAddressList(AddressModule instance) {
    // A null from the module throws NullPointerException here, with the message below.
    return Preconditions.checkNotNull(instance.provideAddressListMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
