/*
 * Builds a small dependency graph that ends in one repository. initialize wires memoized providers
 * in a chain: interceptor, call adapter and converter factories, then the API client, the
 * GeocodeApi service and the response mapper. getInvoiceRepository returns the cached end of that
 * chain. Nothing is constructed until the first get(), and from then on each provider hands back
 * the same instance for the life of this component. Callers must get a Builder, pass a
 * WebApiModule and call build before a repository is available.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.GeocodeRepositoryFactory;
import com.dralelix.app.module.base.di.CallAdapterFactoryFactory;
import com.dralelix.app.module.base.di.ConverterFactoryFactory;
import com.dralelix.app.module.base.di.InterceptorFactory;
import com.dralelix.app.module.base.di.GeocodeApiFactory;
import com.dralelix.app.module.base.di.GeocodeMapperFactory;
import com.dralelix.app.module.base.di.GeocodeModule;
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
 * Small graph for the geocode repository alone. It uses WebApiModule and its own factories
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

  private void initialize(Builder builder) {
    // Order matters here. Each create call captures the provider fields already assigned, so the
    // three network pieces must exist before webApiClient, and the client must exist before
    // apiService. Moving a line below its consumer would hand that consumer a null provider.
    this.interceptor = DoubleCheck.provider(InterceptorFactory.create(builder.apiModule));
    this.retrofit = DoubleCheck.provider(CallAdapterFactoryFactory.create(builder.apiModule));
    this.converterFactory = DoubleCheck.provider(ConverterFactoryFactory.create(builder.apiModule));
    this.webApiClient = DoubleCheck.provider(WebApiFactory.create(builder.apiModule, interceptor, retrofit, converterFactory));
    this.apiService = DoubleCheck.provider(GeocodeApiFactory.create(builder.geocodeModule, webApiClient));
    this.apiMapper = DoubleCheck.provider(GeocodeMapperFactory.create(builder.geocodeModule));
    this.repository = DoubleCheck.provider(GeocodeRepositoryFactory.create(builder.geocodeModule, apiService, apiMapper));
  }

  @Override
  public InvoiceRepository getInvoiceRepository() {
    // The first call builds the whole chain, from interceptor to repository. Later calls return
    // that same cached instance.
    return repository.get();
  }

  public static final class Builder {
    private WebApiModule apiModule;

    private GeocodeModule geocodeModule;

    private Builder() {
    }

    /**
     * Only WebApiModule is required. GeocodeModule is created with its default constructor when
     * unset.
     */
    public ApiComponent2 build() {
      // This is only a null check, and a null argument never gets this far because initialize
      // passes it through Preconditions.checkNotNull.
      if (apiModule == null) {
        throw new IllegalStateException(WebApiModule.class.getCanonicalName() + " must be set");
      }
      // No Builder method sets geocodeModule, so this branch always runs and each build gets a
      // fresh GeocodeModule.
      if (geocodeModule == null) {
        this.geocodeModule = new GeocodeModule();
      }
      return new ApiComponentImpl(this);
    }

    public Builder initialize(WebApiModule apiModule) {
      // Calling this again replaces the earlier module; a null argument throws before the field
      // changes.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
