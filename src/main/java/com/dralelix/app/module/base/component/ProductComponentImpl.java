/*
 * Wires listing, region, sign-in, preference and database dependencies into one graph of memoized
 * providers, and serves four repository types through five accessor methods. A Builder gathers the
 * modules, supplying defaults where it can. initialize assigns every provider in dependency order:
 * network first, then the listing service, the preference chain and session repository, the
 * CatalogRepository over RegionApi and CartDao, and last the ReportRepository. One ApiClient
 * provider feeds ProductApi, RegionApi and ProductManagementApi. One StoreEntryFactory feeds both
 * the encrypted and the plain preference store.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.CategoryConverterFactory;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.ProductAddMapperFactory;
import com.dralelix.app.module.base.di.ProductApiServiceFactory;
import com.dralelix.app.module.base.di.ProductManagementApiFactory;
import com.dralelix.app.module.base.di.ProductConverterFactory;
import com.dralelix.app.module.base.di.ProductDataModule;
import com.dralelix.app.module.base.di.ProductDeleteMapperFactory;
import com.dralelix.app.module.base.di.ProductDeleteMultiFactory;
import com.dralelix.app.module.base.di.ProductDtoConverterFactory;
import com.dralelix.app.module.base.di.ProductEditFactory;
import com.dralelix.app.module.base.di.ProductListingModule;
import com.dralelix.app.module.base.di.ProductListingRepositoryFactory;
import com.dralelix.app.module.base.di.ProductOffshelfFactory;
import com.dralelix.app.module.base.di.ProductOnshelfFactory;
import com.dralelix.app.module.base.di.ProductPaginationFactory;
import com.dralelix.app.module.base.di.ProductApiRepositoryFactory;
import com.dralelix.app.module.base.di.PropertiesMapperFactory;
import com.dralelix.app.module.base.di.ProvideRegionDaoFactory;
import com.dralelix.app.module.base.di.RegionDataModule;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RegionRepositoryModule;
import com.dralelix.app.module.base.di.RegionStoreModule;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.base.di.SubmitProductMapperFactory;
import com.dralelix.app.module.base.di.SuccessConverterFactory;
import com.dralelix.app.module.base.di.TakeRateMapperFactory;
import com.dralelix.app.module.base.di.UploadImageMapperFactory;
import com.dralelix.app.module.base.di.WeightMapperFactory;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.biz.entities.product.ProductPage;
import com.dralelix.app.module.biz.entities.product.action.ProductAddEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductEditEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.product3.ActionResult;
import com.dralelix.app.module.biz.entities.product3.Category;
import com.dralelix.app.module.biz.entities.product3.ProductDetail;
import com.dralelix.app.module.biz.entities.product3.ProductImage;
import com.dralelix.app.module.biz.entities.product3.ProductOptions;
import com.dralelix.app.module.biz.entities.product3.ShelfFilter;
import com.dralelix.app.module.biz.entities.product3.TakeRate;
import com.dralelix.app.module.biz.entities.product3.Weight;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductAddApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteMultiApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductEditApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi;
import com.dralelix.app.module.data.datasource.webapi.service.ProductManagementApi;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
/**
 * Every Provider field below is assigned once in initialize and never reassigned. The DoubleCheck
 * cache lives in these fields, so a second built component keeps its own cached instances.
 */
public final class ProductComponentImpl implements UserGraph {
  private Provider<Interceptor> interceptor;

  private Provider<CallAdapter.Factory> retrofit;

  private Provider<Converter.Factory> converterFactory;

  private Provider<ApiClient> webApiClient;

  /**
   * Built from the listing module and the shared client; consumed only by listingService.
   */
  private Provider<ProductApi> productApi;

  /**
   * The seven mappers from paginationItemMapper through editMapper convert listing API DTOs into
   * entities, and only listingService consumes them.
   */
  private Provider<Mapper<ProductPaginationItemApiDto, ProductPage>> paginationItemMapper;

  private Provider<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> offshelfMapper;

  private Provider<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> onshelfMapper;

  private Provider<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> deleteMapper;

  private Provider<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> deleteMultiMapper;

  private Provider<Mapper<ProductAddApiDto, ProductAddEntity>> addMapper;

  private Provider<Mapper<ProductEditApiDto, ProductEditEntity>> editMapper;

  /**
   * One factory sits behind both preference stores: preferencesStore is the encrypted one and
   * settingsStore the plain one.
   */
  private Provider<StoreEntryFactory> sharedPreferences;

  private Provider<EncryptedSharedPreferenceStore> preferencesStore;

  /**
   * Built on the encrypted store and read by listingService, sessionStateRepository and
   * listingRepository, each of which gets this one instance.
   */
  private Provider<TokenPreference> tokenPreference;

  private Provider<OrderRepository> listingService;

  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapper;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInReverseMapper;

  private Provider<MemberPreference> memberPreference;

  private Provider<SharedPreferenceStore> settingsStore;

  private Provider<LoginPreference> userStorage;

  private Provider<FirstOpenPreference> firstOpenPreference;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreference;

  private Provider<SessionStateRepository> sessionStateRepository;

  /**
   * Holds the RegionApi service; it and productRemoteSource both come from the shared
   * webApiClient.
   */
  private Provider<RegionApi> listingRemoteSource;

  /**
   * regionEntityMapper maps CartItem rows to Region entities and regionMapper maps API Region DTOs
   * to CartItem rows, so CartItem is the intermediate type between the API and the entity.
   */
  private Provider<Mapper<CartItem, Region>> regionEntityMapper;

  private Provider<Mapper<RegionApiDto.Region, CartItem>> regionMapper;

  private Provider<AppDatabase> appDatabase;

  /**
   * The CartDao obtained from appDatabase; its only consumer is productRepository.
   */
  private Provider<CartDao> roomDao;

  private Provider<CatalogRepository> productRepository;

  private Provider<ProductManagementApi> productRemoteSource;

  private Provider<Mapper<CategoryApiDto.CategoryItem, Category>> categoryMapper;

  private Provider<Mapper<ProductApiDto, ProductDetail>> productMapper;

  private Provider<Mapper<PropertiesApiDto, ProductOptions>> propertiesMapper;

  private Provider<Mapper<UploadImageProductApiDto, ProductImage>> uploadImageMapper;

  private Provider<Mapper<WeightApiDto, Weight>> weightMapper;

  private Provider<Mapper<TakeRateApiDto, TakeRate>> takeRateMapper;

  private Provider<Mapper<SuccessApiDto, ActionResult>> successMapper;

  /**
   * Works in the reverse direction of productMapper, from the ProductDetail entity to
   * ProductApiDto.ProductDetail.
   */
  private Provider<Mapper<ProductDetail, ProductApiDto.ProductDetail>> productToDtoMapper;

  private Provider<Mapper<SubmitProductDto, ShelfFilter>> submitProductMapper;

  /**
   * Assigned last in initialize because it consumes twelve earlier providers: the management API,
   * nine mappers and both encrypted preferences.
   */
  private Provider<ReportRepository> listingRepository;

  /**
   * Private, so only Builder.build creates the graph, after the three required modules have been
   * checked.
   */
  private ProductComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields already assigned, so a field must be set before
   * any line that passes it, or the consumer would capture null. Nothing is instantiated here.
   */
  private void initialize(Builder builder) {
    this.interceptor = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule));
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));
    this.converterFactory = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.networkModule));
    // One client provider serves productApi, listingRemoteSource and productRemoteSource, so all
    // three services share the same interceptor and converter setup.
    this.webApiClient = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule, interceptor, retrofit, converterFactory));
    // productListingModule is never null here because build defaults it.
    this.productApi = DoubleCheck.provider(ProductApiServiceFactory.create(builder.productListingModule, webApiClient));
    this.paginationItemMapper = DoubleCheck.provider(ProductPaginationFactory.create(builder.productListingModule));
    this.offshelfMapper = DoubleCheck.provider(ProductOffshelfFactory.create(builder.productListingModule));
    this.onshelfMapper = DoubleCheck.provider(ProductOnshelfFactory.create(builder.productListingModule));
    this.deleteMapper = DoubleCheck.provider(ProductDeleteMapperFactory.create(builder.productListingModule));
    this.deleteMultiMapper = DoubleCheck.provider(ProductDeleteMultiFactory.create(builder.productListingModule));
    this.addMapper = DoubleCheck.provider(ProductAddMapperFactory.create(builder.productListingModule));
    this.editMapper = DoubleCheck.provider(ProductEditFactory.create(builder.productListingModule));
    // The preference chain starts here, between the listing mappers and listingService, because
    // listingService needs tokenPreference.
    this.sharedPreferences = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    this.preferencesStore = DoubleCheck.provider(EncryptedPreferencesFactory.create(builder.preferencesModule, sharedPreferences));
    this.tokenPreference = DoubleCheck.provider(SecurePreferencesFactory.create(builder.preferencesModule, preferencesStore));
    // Takes tokenPreference but not memberPreference, unlike listingRepository, which takes both.
    this.listingService = DoubleCheck.provider(ProductListingRepositoryFactory.create(builder.productListingModule, productApi, paginationItemMapper, offshelfMapper, onshelfMapper, deleteMapper, deleteMultiMapper, addMapper, editMapper, tokenPreference));
    // Sign-in section: the two mappers convert MemberSignInApiDto.MemberDetail to MemberAccount
    // and back, and only sessionStateRepository uses them.
    this.signInMapper = DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.signInReverseMapper = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    // memberPreference and tokenPreference both read from preferencesStore. Member data and the
    // token therefore go through one encrypted store instance.
    this.memberPreference = DoubleCheck.provider(EncryptedPreferenceSourceFactory.create(builder.preferencesModule, preferencesStore));
    // The plain store comes from the same StoreEntryFactory as the encrypted one, and the three
    // preferences below all read from it.
    this.settingsStore = DoubleCheck.provider(PlainTextStoreFactory.create(builder.preferencesModule, sharedPreferences));
    this.userStorage = DoubleCheck.provider(PlainPreferencesFactory.create(builder.preferencesModule, settingsStore));
    this.firstOpenPreference = DoubleCheck.provider(PreferenceRepositoryFactory.create(builder.preferencesModule, settingsStore));
    this.dateRequestingRegionPreference = DoubleCheck.provider(PreferenceCacheFactory.create(builder.preferencesModule, settingsStore));
    // Depends only on the sign-in mappers and preferences, so getMemberUseCase can build it
    // without any network or database object.
    this.sessionStateRepository = DoubleCheck.provider(MemberSignInRepositoryFactory.create(builder.memberSignInModule, signInMapper, signInReverseMapper, memberPreference, userStorage, firstOpenPreference, tokenPreference, dateRequestingRegionPreference));
    // Region section: the service reuses webApiClient from the start of initialize, so this line
    // must stay below that one.
    this.listingRemoteSource = DoubleCheck.provider(RegionDataModule.create(builder.dataSourceModule, webApiClient));
    this.regionEntityMapper = DoubleCheck.provider(RegionStoreModule.create(builder.dataSourceModule));
    this.regionMapper = DoubleCheck.provider(RegionMapperFactory.create(builder.dataSourceModule));
    // roomDao is the first and only reader of appDatabase, and only CatalogRepository consumes
    // roomDao, so calling getRegionUseCase is what creates the database instance.
    this.appDatabase = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
    this.roomDao = DoubleCheck.provider(ProvideRegionDaoFactory.create(builder.databaseModule, appDatabase));
    // Consumes the region service, both region mappers and roomDao, and none of the preference
    // providers.
    this.productRepository = DoubleCheck.provider(RegionRepositoryModule.create(builder.dataSourceModule, listingRemoteSource, regionEntityMapper, regionMapper, roomDao));
    // Product data section: the nine mappers that follow all come from productDataModule and all
    // feed listingRepository.
    this.productRemoteSource = DoubleCheck.provider(ProductManagementApiFactory.create(builder.productDataModule, webApiClient));
    this.categoryMapper = DoubleCheck.provider(CategoryConverterFactory.create(builder.productDataModule));
    this.productMapper = DoubleCheck.provider(ProductConverterFactory.create(builder.productDataModule));
    this.propertiesMapper = DoubleCheck.provider(PropertiesMapperFactory.create(builder.productDataModule));
    this.uploadImageMapper = DoubleCheck.provider(UploadImageMapperFactory.create(builder.productDataModule));
    this.weightMapper = DoubleCheck.provider(WeightMapperFactory.create(builder.productDataModule));
    this.takeRateMapper = DoubleCheck.provider(TakeRateMapperFactory.create(builder.productDataModule));
    this.successMapper = DoubleCheck.provider(SuccessConverterFactory.create(builder.productDataModule));
    this.productToDtoMapper = DoubleCheck.provider(ProductDtoConverterFactory.create(builder.productDataModule));
    this.submitProductMapper = DoubleCheck.provider(SubmitProductMapperFactory.create(builder.productDataModule));
    // This repository reuses memberPreference and tokenPreference from the member section. It
    // therefore sees the same preference instances as the session repository, rather than separate
    // copies.
    this.listingRepository = DoubleCheck.provider(ProductApiRepositoryFactory.create(builder.productDataModule, productRemoteSource, categoryMapper, productMapper, propertiesMapper, uploadImageMapper, weightMapper, takeRateMapper, successMapper, productToDtoMapper, submitProductMapper, memberPreference, tokenPreference));
  }

  @Override
  public OrderRepository getGateway() {
    // The first call builds the network chain, the seven listing mappers, the encrypted preference
    // chain and listingService; later calls return that same instance.
    return listingService.get();
  }

  @Override
  public SessionStateRepository getMemberUseCase() {
    // Returns the same cached instance as preferenceRepository, since both read one provider.
    return sessionStateRepository.get();
  }

  @Override
  public SessionStateRepository preferenceRepository() {
    return sessionStateRepository.get();
  }

  @Override
  public CatalogRepository getRegionUseCase() {
    // The first call builds RegionApi, both region mappers, the database and roomDao, plus the
    // shared network chain if no other accessor has built it yet.
    return productRepository.get();
  }

  @Override
  public ReportRepository getStoreUseCase() {
    // The first call builds ProductManagementApi, the nine product data mappers and the encrypted
    // preference chain, reusing any of these that other accessors have already created.
    return listingRepository.get();
  }

  public static final class Builder {
    /**
     * Required along with preferencesModule and databaseModule; build throws if any of the three
     * is unset.
     */
    private NetworkModule networkModule;

    private ProductListingModule productListingModule;

    private PreferencesModule preferencesModule;

    private MemberSignInModule memberSignInModule;

    private DataSourceModule dataSourceModule;

    private DatabaseModule databaseModule;

    private ProductDataModule productDataModule;

    private Builder() {
    }

    /**
     * Checks run in field order, and each default is written into this builder as it is reached.
     * With only NetworkModule set, productListingModule is defaulted and then the check fails
     * naming PreferencesModule, before dataSourceModule or productDataModule are touched. A later
     * build on the same builder reuses the defaults.
     */
    public UserGraph build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // productListingModule, memberSignInModule, dataSourceModule and productDataModule have no
      // setter, so they always come from their no-argument constructors.
      if (productListingModule == null) {
        this.productListingModule = new ProductListingModule();
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      // The builder is passed as it is; initialize reads its fields without further checks.
      return new ProductComponentImpl(this);
    }

    /**
     * Setters are overloads chosen by module type. A repeated call keeps the last module, and a
     * null argument throws before the field changes.
     */
    public Builder initialize(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder initialize(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
