/*
 * Turns six stored providers into one BankRepository. get passes them to provide, provide resolves
 * each into a concrete object, and proxyAddressRepository hands those objects to the module and
 * rejects a null result. No state exists beyond the module and the providers fixed at
 * construction, so get can be called any number of times. create is the static way to build an
 * instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.address.AddressData;
import com.dralelix.app.module.biz.entities.address.AddressDetail;
import com.dralelix.app.module.biz.entities.address.SuccessResult;
import com.dralelix.app.module.biz.repository.BankRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto;
import com.dralelix.app.module.data.datasource.webapi.service.AddressApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BankRepository binding from AddressModule.provideAddressRepository, wiring in the
 * address API, three mappers and the token store; a new repository is built on every get.
 */
public final class AddressRepositoryFactory implements Factory<BankRepository> {
  /**
   * The module is stored as given and not checked for null here, so a null module only fails once
   * get runs.
   */
  private final AddressModule module;

  private final Provider<AddressApi> addressServiceProvider;

  /**
   * The three mapper providers differ only by type arguments: AddressListDto with AddressData,
   * AddressDetailDto with AddressDetail, and BaseDto with SuccessResult. Passing them in the wrong
   * slots would not compile.
   */
  private final Provider<Mapper<AddressListDto, AddressData>> addressListMapperProvider;

  private final Provider<Mapper<AddressDetailDto, AddressDetail>> addressDetailMapperProvider;

  private final Provider<Mapper<BaseDto, SuccessResult>> addressMapperProvider;

  /**
   * Resolved last and handed to the module as its localCacheStore argument.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  public AddressRepositoryFactory(AddressModule module,
      Provider<AddressApi> addressServiceProvider,
      Provider<Mapper<AddressListDto, AddressData>> addressListMapperProvider,
      Provider<Mapper<AddressDetailDto, AddressDetail>> addressDetailMapperProvider,
      Provider<Mapper<BaseDto, SuccessResult>> addressMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.addressServiceProvider = addressServiceProvider;
    this.addressListMapperProvider = addressListMapperProvider;
    this.addressDetailMapperProvider = addressDetailMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public BankRepository get() {
    // Providers are passed rather than values, so every get asks each provider again. Whether that
    // yields fresh or shared objects depends on how each provider was built.
    return provide(module, addressServiceProvider, addressListMapperProvider, addressDetailMapperProvider, addressMapperProvider, tokenPreferenceProvider);
  }

  public static BankRepository provide(AddressModule instance,
      Provider<AddressApi> addressServiceProvider,
      Provider<Mapper<AddressListDto, AddressData>> addressListMapperProvider,
      Provider<Mapper<AddressDetailDto, AddressDetail>> addressDetailMapperProvider,
      Provider<Mapper<BaseDto, SuccessResult>> addressMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order.
    // An exception from one means the later ones are never asked.
    return proxyAddressRepository(instance, addressServiceProvider.get(), addressListMapperProvider.get(), addressDetailMapperProvider.get(), addressMapperProvider.get(), tokenPreferenceProvider.get());
  }

  public static AddressRepositoryFactory create(AddressModule module,
      Provider<AddressApi> addressServiceProvider,
      Provider<Mapper<AddressListDto, AddressData>> addressListMapperProvider,
      Provider<Mapper<AddressDetailDto, AddressDetail>> addressDetailMapperProvider,
      Provider<Mapper<BaseDto, SuccessResult>> addressMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new AddressRepositoryFactory(module, addressServiceProvider, addressListMapperProvider, addressDetailMapperProvider, addressMapperProvider, tokenPreferenceProvider);
  }

  public static BankRepository proxyAddressRepository(AddressModule instance,
      AddressApi addressService, Mapper<AddressListDto, AddressData> addressListMapper,
      Mapper<AddressDetailDto, AddressDetail> addressDetailMapper,
      Mapper<BaseDto, SuccessResult> addressMapper, TokenPreference localCacheStore) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideAddressRepository(addressService, addressListMapper, addressDetailMapper, addressMapper, localCacheStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
