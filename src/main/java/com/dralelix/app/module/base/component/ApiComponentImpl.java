package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.AccountUseCaseFactory;
import com.dralelix.app.module.base.di.CallAdapterFactoryFactory;
import com.dralelix.app.module.base.di.ConverterFactoryFactory;
import com.dralelix.app.module.base.di.InterceptorFactory;
import com.dralelix.app.module.base.di.InventoryApiFactory;
import com.dralelix.app.module.base.di.InventoryMapperFactory;
import com.dralelix.app.module.base.di.InventoryModule;
import com.dralelix.app.module.base.di.WebApiFactory;
import com.dralelix.app.module.base.di.WebApiModule;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi;
import com.dralelix.app.module.biz.entities.geocode.Address;
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;
import com.dralelix.app.module.biz.repository.InvoiceRepository;
/**
 * Small graph for the inventory repository alone. It uses WebApiModule and its own factories
 * rather than NetworkModule. Its ApiClient is therefore a separate scoped instance from the other
 * components.
 */
public final class ApiComponentImpl implements ApiComponent2 {
  private Provider<ApiClient> webApiClient;

  private Provider<CallAdapter.Factory> retrofit;

  private Provider<Interceptor> interceptor;

  private Provider<Converter.Factory> converterFactory;

  private Provider<GeocodeApi> apiService;

  private Provider<Mapper<GeocodeResponseDto, Address>> apiMapper;

  private Provider<InvoiceRepository> repository;

  private ApiComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three network providers must be assigned before the client, and the client before the API
   * service. Each factory captures the fields as they are when it is called.
   */
  private void initialize(Builder builder) {
    this.interceptor = DoubleCheck.provider(InterceptorFactory.create(builder.apiModule));
    this.retrofit = DoubleCheck.provider(CallAdapterFactoryFactory.create(builder.apiModule));
    this.converterFactory = DoubleCheck.provider(ConverterFactoryFactory.create(builder.apiModule));
    this.webApiClient = DoubleCheck.provider(WebApiFactory.create(builder.apiModule, interceptor, retrofit, converterFactory));
    this.apiService = DoubleCheck.provider(InventoryApiFactory.create(builder.inventoryModule, webApiClient));
    this.apiMapper = DoubleCheck.provider(InventoryMapperFactory.create(builder.inventoryModule));
    // The repository is created on the first getRepository() call and reused afterwards.
    this.repository = DoubleCheck.provider(AccountUseCaseFactory.create(builder.inventoryModule, apiService, apiMapper));
  }

  @Override
  public InvoiceRepository getInvoiceRepository() {
    return repository.get();
  }

  public static final class Builder {
    private WebApiModule apiModule;

    private InventoryModule inventoryModule;

    private Builder() {
    }

    /**
     * Only WebApiModule is required. InventoryModule is created with its default constructor when
     * unset.
     */
    public ApiComponent2 build() {
      if (apiModule == null) {
        throw new IllegalStateException(WebApiModule.class.getCanonicalName() + " must be set");
      }
      if (inventoryModule == null) {
        this.inventoryModule = new InventoryModule();
      }
      return new ApiComponentImpl(this);
    }

    public Builder initialize(WebApiModule apiModule) {
      // Null is rejected here, so build() only fails when the setter was never called.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
