package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.AccountUseCaseFactory;
import com.dralelix.app.module.base.di.CallAdapterFactoryFactory;
import com.dralelix.app.module.base.di.ConverterFactoryFactory;
import com.dralelix.app.module.base.di.InterceptorFactory;
import com.dralelix.app.module.base.di.InventoryApiFactory;
import com.dralelix.app.module.base.di.InventoryMapperFactory;
import com.dralelix.app.module.base.di.InventoryModule;
import com.dralelix.app.module.base.di.module.WebApiClientFactory;
import com.dralelix.app.module.base.di.WebApiModule;
import com.dralelix.app.module.biz.entities.inventory.InventoryItem;
import com.dralelix.app.module.biz.repository.InventoryRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.inventory.InventoryItemApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.InventoryApi;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

/**
 * Small graph for the inventory repository alone. It uses WebApiModule and its own factories
 * rather than ApiModule2. Its ApiClient is therefore a separate scoped instance from the other
 * components.
 */
public final class ApiComponentImpl implements ApiComponent2 {
  private Provider<ApiClient> webApiClient;

  private Provider<retrofit2.c.a_2> retrofit;

  private Provider<Interceptor> interceptor;

  private Provider<retrofit2.f.a_2> converterFactory;

  private Provider<InventoryApi> apiService;

  private Provider<Mapper<InventoryItemApiDto, InventoryItem>> apiMapper;

  private Provider<InventoryRepository> repository;

  private ApiComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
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
    this.webApiClient = DoubleCheck.provider(WebApiClientFactory.create(builder.apiModule, interceptor, retrofit, converterFactory));
    this.apiService = DoubleCheck.provider(InventoryApiFactory.create(builder.inventoryModule, webApiClient));
    this.apiMapper = DoubleCheck.provider(InventoryMapperFactory.create(builder.inventoryModule));
    // The repository is created on the first getRepository() call and reused afterwards.
    this.repository = DoubleCheck.provider(AccountUseCaseFactory.create(builder.inventoryModule, apiService, apiMapper));
  }

  @Override
  public InventoryRepository getRepository() {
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

    public Builder setApiModule(WebApiModule apiModule) {
      // Null is rejected here, so build() only fails when the setter was never called.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
