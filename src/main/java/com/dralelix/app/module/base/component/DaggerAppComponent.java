/*
 * Builds and holds the app's object graph. Each dependency sits in a Provider field wrapped by
 * DoubleCheck.provider, so it is created on the first get() and that same instance is returned for
 * the life of this component. The Builder gathers module instances and requires the network,
 * preferences and database modules. The private constructor then runs initialize and
 * initializeBindings, which hand each factory the already-built providers it depends on. Shared
 * roots such as webApiProvider, appDatabaseProvider and tokenPreferenceProvider feed many
 * factories, and the public accessors only call get() on a repository provider, which is when
 * objects are actually built.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiServiceFactory;
import com.dralelix.app.module.base.di.AddToFavoriteRepositoryFactory;
import com.dralelix.app.module.base.di.AddToFavoriteMapperFactory;
import com.dralelix.app.module.base.di.RemoteApiFactory;
import com.dralelix.app.module.base.di.AddressListFactory;
import com.dralelix.app.module.base.di.AddressModule;
import com.dralelix.app.module.base.di.AddressRepositoryFactory;
import com.dralelix.app.module.base.di.ApiMapperFactory;
import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.ApiModule;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.CartApiFactory;
import com.dralelix.app.module.base.di.CartCountMapperFactory;
import com.dralelix.app.module.base.di.CartModule;
import com.dralelix.app.module.base.di.CartRepositoryFactory;
import com.dralelix.app.module.base.di.CashbackApiFactory;
import com.dralelix.app.module.base.di.CashbackMapperFactory;
import com.dralelix.app.module.base.di.CashbackModule;
import com.dralelix.app.module.base.di.CashbackRepositoryFactory;
import com.dralelix.app.module.base.di.CheckAccountConverterFactory;
import com.dralelix.app.module.base.di.ConverterFactory;
import com.dralelix.app.module.base.di.CreateStoreConverterFactory;
import com.dralelix.app.module.base.di.DashboardTcashFactory;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.DeleteFavoriteRepositoryFactory;
import com.dralelix.app.module.base.di.DeleteFromFavoriteMapperFactory;
import com.dralelix.app.module.base.di.ProvideWebApiServiceFactory;
import com.dralelix.app.module.base.di.EncryptConverterFactory;
import com.dralelix.app.module.base.di.ProvideAuthRepositoryFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.FavoriteApiFactory;
import com.dralelix.app.module.base.di.FavoriteCheckRepositoryFactory;
import com.dralelix.app.module.base.di.FavoriteListRepositoryFactory;
import com.dralelix.app.module.base.di.FavoriteModule;
import com.dralelix.app.module.base.di.FavoriteUseCaseFactory;
import com.dralelix.app.module.base.di.FeedbackApiFactory;
import com.dralelix.app.module.base.di.FeedbackItemRepositoryFactory;
import com.dralelix.app.module.base.di.FeedbackListRepositoryFactory;
import com.dralelix.app.module.base.di.FeedbackModule;
import com.dralelix.app.module.base.di.FeedbackFactory;
import com.dralelix.app.module.base.di.ProvideResultMessageMapperFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.InvoiceModule;
import com.dralelix.app.module.base.di.LogisticApiDtoMapperFactory;
import com.dralelix.app.module.base.di.LogisticApiFactory;
import com.dralelix.app.module.base.di.ProvideLogisticDaoFactory;
import com.dralelix.app.module.base.di.LogisticEntityFactory;
import com.dralelix.app.module.base.di.LogisticItemFactory;
import com.dralelix.app.module.base.di.LogisticModule;
import com.dralelix.app.module.base.di.LogisticRecordFactory;
import com.dralelix.app.module.base.di.LogisticUseCaseFactory;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.MemberSignInConverterFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.ProvideUnsendMessageDaoFactory;
import com.dralelix.app.module.base.di.MessagingCacheFactory;
import com.dralelix.app.module.base.di.MessagingModule;
import com.dralelix.app.module.base.di.MessagingUseCaseFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.NotificationApiFactory;
import com.dralelix.app.module.base.di.NotificationCountFactory;
import com.dralelix.app.module.base.di.NotificationItemFactory;
import com.dralelix.app.module.base.di.NotificationListFactory;
import com.dralelix.app.module.base.di.NotificationMapperFactory;
import com.dralelix.app.module.base.di.NotificationModule;
import com.dralelix.app.module.base.di.NotificationUseCaseFactory;
import com.dralelix.app.module.base.di.NotificationSettingFactory;
import com.dralelix.app.module.base.di.NotifyTcashFactory;
import com.dralelix.app.module.base.di.PaymentBillingApiFactory;
import com.dralelix.app.module.base.di.PaymentBillingRepositoryFactory;
import com.dralelix.app.module.base.di.PaymentModule;
import com.dralelix.app.module.base.di.PaymentBillingUseCaseFactory;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.InvoiceApiFactory;
import com.dralelix.app.module.base.di.InvoiceRepositoryFactory;
import com.dralelix.app.module.base.di.InvoiceUseCaseFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.WebApiServiceFactory;
import com.dralelix.app.module.base.di.ProductMapperFactory;
import com.dralelix.app.module.base.di.ProductModule;
import com.dralelix.app.module.base.di.ProductUseCaseFactory;
import com.dralelix.app.module.base.di.ProvideAddressDetailFactory;
import com.dralelix.app.module.base.di.ProvideConversationCountFactory;
import com.dralelix.app.module.base.di.ProvideConversationDetailFactory;
import com.dralelix.app.module.base.di.ProvideConversationListFactory;
import com.dralelix.app.module.base.di.ProvideMessageToRoomMapperFactory;
import com.dralelix.app.module.base.di.ProvideMessageResultFactory;
import com.dralelix.app.module.base.di.ProvideBaseResultMapperFactory;
import com.dralelix.app.module.base.di.ProvideMessagingApiFactory;
import com.dralelix.app.module.base.di.ProvideRegisterFactory;
import com.dralelix.app.module.base.di.ProvideShopDashboardFactory;
import com.dralelix.app.module.base.di.ProvideShopMemberFactory;
import com.dralelix.app.module.base.di.ProvideUploadFotoFactory;
import com.dralelix.app.module.base.di.RegionDataModule;
import com.dralelix.app.module.base.di.ProvideRegionDaoFactory;
import com.dralelix.app.module.base.di.RegionStoreModule;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RegionRepositoryModule;
import com.dralelix.app.module.base.di.RegisterTcashFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SearchProductConverterFactory;
import com.dralelix.app.module.base.di.StoreSearchMapperFactory;
import com.dralelix.app.module.base.di.SendTokenFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.StoreApiFactory;
import com.dralelix.app.module.base.di.StoreDetailMapperFactory;
import com.dralelix.app.module.base.di.StoreModule;
import com.dralelix.app.module.base.di.StoreRepositoryFactory;
import com.dralelix.app.module.base.di.CouponResultMapperFactory;
import com.dralelix.app.module.base.di.TcashApiFactory;
import com.dralelix.app.module.base.di.TcashModule;
import com.dralelix.app.module.base.di.TcashRepositoryFactory;
import com.dralelix.app.module.base.di.TokenApiFactory;
import com.dralelix.app.module.base.di.TokenModule;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.base.di.TokenRepositoryFactory;
import com.dralelix.app.module.base.di.UserUseCaseFactory;
import com.dralelix.app.module.base.di.ValidateTokenFactory;
import com.dralelix.app.module.base.di.WithdrawalApiFactory;
import com.dralelix.app.module.base.di.WithdrawalApplyFactory;
import com.dralelix.app.module.base.di.WithdrawalBankServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalDetailServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalListServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalRepositoryFactory;
import com.dralelix.app.module.base.di.WithdrawalModule;
import com.dralelix.app.module.base.di.WithdrawalSummaryServiceFactory;
import com.dralelix.app.module.biz.entities.address.AddressData;
import com.dralelix.app.module.biz.entities.address.AddressDetail;
import com.dralelix.app.module.biz.entities.address.SuccessResult;
import com.dralelix.app.module.biz.entities.balance.WalletData;
import com.dralelix.app.module.biz.entities.keyvalue.RsaKey;
import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.FavoriteList;
import com.dralelix.app.module.biz.entities.operation.OperationResult;
import com.dralelix.app.module.biz.entities.operation.ResultFlag;
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem;
import com.dralelix.app.module.biz.entities.feedback.FeedbackList;
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult;
import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.biz.entities.member.ApiResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.member.RegisterResult;
import com.dralelix.app.module.biz.entities.member.ShopDashboard;
import com.dralelix.app.module.biz.entities.member.ShopProfile;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.entities.messaging.Conversation;
import com.dralelix.app.module.biz.entities.messaging.ConversationPage;
import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.app.module.biz.entities.messaging.SendMessageResult;
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult;
import com.dralelix.app.module.biz.entities.common.Notification;
import com.dralelix.app.module.biz.entities.common.NotificationList;
import com.dralelix.app.module.biz.entities.common.NotificationSettings;
import com.dralelix.app.module.biz.entities.payment.PaymentDetails;
import com.dralelix.app.module.biz.entities.pln.PlnTransaction;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.biz.entities.tcash.TCashDashboardResult;
import com.dralelix.app.module.biz.entities.tcash.TCashNotifyResult;
import com.dralelix.app.module.biz.entities.tcash.TCashRegisterResult;
import com.dralelix.app.module.biz.entities.verification.SendTokenResult;
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult;
import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo;
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile;
import com.dralelix.app.module.biz.repository.AddressRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.biz.repository.NotificationRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckAccountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopDashboardApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ShopMemberApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.cashback.CashbackListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto;
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto;
import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.DashboardTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.NotifyTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.tcash.RegisterTcashApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.AccountApi;
import com.dralelix.app.module.data.datasource.webapi.service.AddressApi;
import com.dralelix.app.module.data.datasource.webapi.service.CartApi;
import com.dralelix.app.module.data.datasource.webapi.service.CashbackApi;
import com.dralelix.app.module.data.datasource.webapi.service.EncryptApi;
import com.dralelix.app.module.data.datasource.webapi.service.FavoriteApi;
import com.dralelix.app.module.data.datasource.webapi.service.FeedbackApi;
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
import com.dralelix.app.module.data.datasource.webapi.service.MessagingApi;
import com.dralelix.app.module.data.datasource.webapi.service.NotificationApi;
import com.dralelix.app.module.data.datasource.webapi.service.PaymentBillingApi;
import com.dralelix.app.module.data.datasource.webapi.service.PlnInvoiceApi;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.datasource.webapi.service.StoreApi;
import com.dralelix.app.module.data.datasource.webapi.service.TcashApi;
import com.dralelix.app.module.data.datasource.webapi.service.VerificationTokenApi;
import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.AppDatabase;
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
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.biz.repository.SessionRepository;
import com.dralelix.app.module.data.room.entity.Order;
import com.dralelix.app.module.data.room.dao.OrderDao;
import com.dralelix.app.module.biz.repository.ExchangeRepository;
import com.dralelix.app.module.biz.repository.ConfigRepository;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.app.module.biz.repository.BankRepository;
import com.dralelix.app.module.data.room.entity.SearchHistory;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.biz.repository.TransactionRepository;
import com.dralelix.app.module.biz.repository.SettingsRepository;
import com.dralelix.app.module.biz.repository.ProfileRepository;
import com.dralelix.app.module.biz.repository.LocationRepository;
/**
 * The constructor is private, so builder() followed by Builder.build() is the only way to get an
 * instance. Every provider field is assigned exactly once during construction and never
 * reassigned, so each binding is a single object per DaggerAppComponent. Two separately built
 * components share nothing but the module objects that were handed to their builders.
 */
public final class DaggerAppComponent implements MainGraph {
  /**
   * Interceptor supplied by NetworkModule. It is wrapped in DoubleCheck, so the ApiClient built in
   * webApiProvider receives the one instance held by this component.
   */
  private Provider<Interceptor> interceptorProvider;

  /**
   * Holds a Retrofit CallAdapter.Factory, not a Retrofit instance. It comes from NetworkModule
   * through RetrofitFactory and is one of the three inputs to webApiProvider.
   */
  private Provider<CallAdapter.Factory> retrofitProvider;

  /**
   * Holds a Retrofit Converter.Factory from NetworkModule through RetrofitAdapterFactory. It is
   * the third input, after the interceptor and the call adapter factory, that webApiProvider hands
   * to ApiClientFactory.
   */
  private Provider<Converter.Factory> retrofitFactoryProvider;

  /**
   * The single ApiClient that every web service provider below is created from, including
   * AccountApi, EncryptApi, RegionApi, NotificationApi, StoreApi and the others. Because of this,
   * all of those services share the same interceptor, call adapter factory and converter factory.
   */
  private Provider<ApiClient> webApiProvider;

  /**
   * AccountApi service obtained from the shared ApiClient through ApiModule. It is the only web
   * service passed to userRepositoryProvider.
   */
  private Provider<AccountApi> accountApiProvider;

  private Provider<Mapper<MemberSignInApiDto, MemberAccount>> memberSignInMapperProvider;

  private Provider<Mapper<ShopDashboardApiDto, ShopDashboard>> shopDashboardMapperProvider;

  /**
   * Maps the nested MemberSignInApiDto.MemberDetail to MemberAccount. The same cached instance is
   * passed both to userRepositoryProvider and to sessionStateRepositoryProvider.
   */
  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> memberDetailMapperProvider;

  private Provider<Mapper<ShopMemberApiDto, MemberAccount>> shopMemberMapperProvider;

  private Provider<Mapper<CheckAccountApiDto, MemberAccount>> checkAccountMapperProvider;

  private Provider<Mapper<BaseDto, ApiResult>> apiResultMapperProvider;

  private Provider<Mapper<RegisterApiDto, RegisterResult>> registerMapperProvider;

  private Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider;

  private Provider<Mapper<CreateStoreApiDto, ShopProfile>> createStoreMapperProvider;

  /**
   * Root StoreEntryFactory from PreferencesModule. Both the encrypted store and the plain-text
   * store are derived from it, so every preference object in this graph goes back to this one
   * instance.
   */
  private Provider<StoreEntryFactory> sharedPreferencesProvider;

  /**
   * Encrypted preference store built from sharedPreferencesProvider. It is read only by the member
   * and token preference providers.
   */
  private Provider<EncryptedSharedPreferenceStore> encryptedPreferencesProvider;

  private Provider<MemberPreference> memberPreferenceProvider;

  /**
   * TokenPreference backed by the encrypted store. It is passed to every repository factory except
   * the ones behind encryptRepositoryProvider and regionRepositoryProvider, so all of those
   * repositories read and write the same token object.
   */
  private Provider<TokenPreference> tokenPreferenceProvider;

  /**
   * Plain SharedPreferenceStore built from the shared StoreEntryFactory. The login, first-open and
   * date-requesting-region preferences are all created from it, unlike the member and token
   * preferences, which use the encrypted store.
   */
  private Provider<SharedPreferenceStore> plainTextStoreProvider;

  private Provider<LoginPreference> loginPreferenceProvider;

  /**
   * Repository assembled from AccountApi, nine DTO mappers and three preferences (member, token,
   * login). It is returned by getCartUseCase.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EncryptApi> encryptApiProvider;

  private Provider<Mapper<EncryptApiDto, RsaKey>> encryptMapperProvider;

  /**
   * Built only from the EncryptApi service and its EncryptApiDto to RsaKey mapper. No preference
   * is passed to it, and getStoreUseCase returns it.
   */
  private Provider<TaxRepository> encryptRepositoryProvider;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> memberSignInInverseMapperProvider;

  private Provider<FirstOpenPreference> firstOpenPreferenceProvider;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;

  /**
   * Built from the member-detail mappers in both directions and five preferences: member, login,
   * first-open, token and date-requesting-region. No web service provider is passed to this
   * factory. getMemberUseCase and preferenceRepository both return it.
   */
  private Provider<SessionStateRepository> sessionStateRepositoryProvider;

  private Provider<RegionApi> regionApiProvider;

  private Provider<Mapper<CartItem, Region>> regionRoomMapperProvider;

  private Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider;

  /**
   * The single AppDatabase from DatabaseModule. The three DAO providers, regionDaoProvider,
   * messageDaoProvider and logisticDaoProvider, are all opened from this one instance.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * DAO taken from the shared database through DatabaseModule. It is consumed only by
   * regionRepositoryProvider.
   */
  private Provider<CartDao> regionDaoProvider;

  /**
   * Combines RegionApi, two mappers and a DAO. The mapper types line up as RegionApiDto.Region to
   * CartItem and CartItem to Region, with the DAO typed on the same entity side. getRegionUseCase
   * returns it.
   */
  private Provider<CatalogRepository> regionRepositoryProvider;

  private Provider<VerificationTokenApi> verificationTokenApiProvider;

  private Provider<Mapper<SendTokenApiDto, SendTokenResult>> sendTokenMapperProvider;

  private Provider<Mapper<ValidateTokenApiDto, ValidateTokenResult>> validateTokenMapperProvider;

  /**
   * Combines VerificationTokenApi with the send and validate token mappers and the shared
   * TokenPreference. getWishlistUseCase returns it.
   */
  private Provider<ServiceRepository> verificationTokenRepositoryProvider;

  private Provider<NotificationApi> notificationServiceProvider;

  private Provider<Mapper<NotificationListDto, NotificationList>> notificationListMapperProvider;

  private Provider<Mapper<NotificationItemDto, Notification>> notificationItemMapperProvider;

  private Provider<Mapper<BaseDto, com.dralelix.app.module.biz.entities.common.BooleanResult>> notificationResultMapperProvider;

  private Provider<Mapper<NotificationCountDto, Integer>> notificationCountMapperProvider;

  private Provider<Mapper<NotificationSettingDto, NotificationSettings>> notificationSettingMapperProvider;

  /**
   * Notification repository combining NotificationApi, five mappers and TokenPreference.
   * getNoticeUseCase and notificationRepository return the same cached instance.
   */
  private Provider<LoanRepository> notificationRepositoryProvider;

  private Provider<WithdrawalApi> withdrawalServiceProvider;

  private Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> withdrawalListProvider;

  private Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> withdrawalDetailProvider;

  private Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> withdrawalBankProvider;

  private Provider<Mapper<WithdrawalApplyDto, AccountInfo>> withdrawalApplyProvider;

  private Provider<Mapper<BaseDto, BooleanResult>> withdrawalSummaryProvider;

  /**
   * Combines WithdrawalApi, five withdrawal mappers and TokenPreference. getProductUseCase returns
   * it.
   */
  private Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private Provider<CashbackApi> cashbackApiProvider;

  private Provider<Mapper<CashbackListAndBalanceDto, WalletData>> cashbackMapperProvider;

  private Provider<SessionRepository> cashbackRepositoryProvider;

  private Provider<MessagingApi> messagingApiProvider;

  private Provider<Mapper<ConversationListDto, ConversationPage>> conversationListProvider;

  private Provider<Mapper<ConversationDetailDto, Conversation>> conversationDetailProvider;

  private Provider<Mapper<ConversationCountDto, Integer>> conversationCountProvider;

  private Provider<Mapper<BaseDto, SendMessageResult>> messageSourceProvider;

  private Provider<Mapper<MessageResultDto, SendMessageResult>> messageResultProvider;

  /**
   * Mapper from the database Order entity to Message. Together with conversationMapperProvider
   * (Message to Order) it converts messages in both directions for messagingRepositoryProvider.
   */
  private Provider<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> messagingCacheProvider;

  private Provider<Mapper<Message, Order>> conversationMapperProvider;

  /**
   * OrderDao opened from the shared AppDatabase through DatabaseModule rather than
   * MessagingModule. Because of that, it depends on appDatabaseProvider having been assigned
   * earlier in initialize.
   */
  private Provider<OrderDao> messageDaoProvider;

  /**
   * Widest messaging binding: MessagingApi, six result mappers, the two Order/Message mappers,
   * TokenPreference and OrderDao. getCouponUseCase and messagingRepository both return this one
   * instance.
   */
  private Provider<MessagingRepository> messagingRepositoryProvider;

  private Provider<StoreApi> storeApiProvider;

  private Provider<Mapper<StoreApiDto, StoreDetail>> storeDetailMapperProvider;

  private Provider<Mapper<BaseDto, StoreResult>> storeResultMapperProvider;

  private Provider<Mapper<SearchStoreApiDto, StoreListResult>> searchStoreMapperProvider;

  private Provider<NotificationRepository> storeRepositoryProvider;

  private Provider<CartApi> cartApiProvider;

  private Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider;

  private Provider<ExchangeRepository> cartRepositoryProvider;

  private Provider<FavoriteApi> favoriteApiProvider;

  private Provider<Mapper<FavoriteListDto, FavoriteList>> favoriteListProvider;

  private Provider<Mapper<AddToFavoriteDto, OperationResult>> addFavoriteProvider;

  private Provider<Mapper<DeleteFavoriteDto, OperationResult>> deleteFavoriteProvider;

  private Provider<Mapper<FavoriteCheckDto, ResultFlag>> checkFavoriteProvider;

  private Provider<ConfigRepository> favoriteRepositoryProvider;

  private Provider<ProductApi2> productApiProvider;

  private Provider<Mapper<ProductDto, Product>> productMapperProvider;

  private Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductMapperProvider;

  private Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addToFavoriteMapperProvider;

  private Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFromFavoriteMapperProvider;

  /**
   * Product repository built from ProductApi2, four mappers and TokenPreference.
   */
  private Provider<AddressRepository> productRepositoryProvider;

  private Provider<AddressApi> addressApiProvider;

  private Provider<Mapper<AddressListDto, AddressData>> addressListProvider;

  private Provider<Mapper<AddressDetailDto, AddressDetail>> addressDetailProvider;

  private Provider<Mapper<BaseDto, SuccessResult>> addressResultMapperProvider;

  /**
   * Address repository built from AddressApi, list, detail and result mappers, and
   * TokenPreference. getSearchUseCase returns it.
   */
  private Provider<BankRepository> addressRepositoryProvider;

  private Provider<LogisticApi> logisticApiProvider;

  /**
   * Maps the SearchHistory entity to Logistic. With logisticApiDtoMapperProvider, which maps
   * LogisticApiDto.LogisticProvider to SearchHistory, a provider record from the API can be
   * carried through the entity type into Logistic.
   */
  private Provider<Mapper<SearchHistory, Logistic>> logisticEntityMapperProvider;

  private Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> logisticApiDtoMapperProvider;

  /**
   * SearchHistoryDao opened from the shared database through DatabaseModule. It is consumed by
   * logisticRepositoryProvider.
   */
  private Provider<SearchHistoryDao> logisticDaoProvider;

  private Provider<Mapper<LogisticItemDto, LogisticCompany>> logisticItemMapperProvider;

  private Provider<Mapper<BaseDto, LogisticResult>> logisticRecordMapperProvider;

  /**
   * Combines LogisticApi, the entity and DTO mappers, SearchHistoryDao, item and record mappers,
   * and TokenPreference. getOrderUseCase returns it.
   */
  private Provider<WishlistRepository> logisticRepositoryProvider;

  private Provider<FeedbackApi> feedbackApiProvider;

  private Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListProvider;

  private Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemProvider;

  private Provider<Mapper<BaseDto, FeedbackResult>> feedbackResultProvider;

  /**
   * Assigned in initializeBindings, but three of its inputs (feedbackApiProvider,
   * feedbackListProvider, feedbackItemProvider) are assigned at the end of initialize.
   * getFavoriteUseCase returns it.
   */
  private Provider<TransactionRepository> feedbackRepositoryProvider;

  private Provider<PlnInvoiceApi> plnInvoiceApiProvider;

  private Provider<Mapper<PlnInvoiceDto, PlnTransaction>> plnInvoiceMapperProvider;

  /**
   * Built from PlnInvoiceApi, the PlnInvoiceDto to PlnTransaction mapper and TokenPreference.
   */
  private Provider<SettingsRepository> plnRepositoryProvider;

  private Provider<PaymentBillingApi> paymentBillingApiProvider;

  private Provider<Mapper<PaymentBillingDto, PaymentDetails>> paymentBillingMapperProvider;

  /**
   * Built from PaymentBillingApi, the PaymentBillingDto to PaymentDetails mapper and
   * TokenPreference.
   */
  private Provider<ProfileRepository> paymentRepositoryProvider;

  private Provider<TcashApi> tcashApiProvider;

  private Provider<Mapper<RegisterTcashApiDto, TCashRegisterResult>> tcashRegisterProvider;

  private Provider<Mapper<NotifyTcashApiDto, TCashNotifyResult>> tcashNotifyProvider;

  private Provider<Mapper<DashboardTcashApiDto, TCashDashboardResult>> tcashDashboardProvider;

  /**
   * Last binding wired. It combines TcashApi, the register, notify and dashboard mappers, and
   * TokenPreference.
   */
  private Provider<LocationRepository> tcashRepositoryProvider;

  /**
   * The order of the two calls matters. initializeBindings reads feedbackApiProvider,
   * feedbackListProvider, feedbackItemProvider, tokenPreferenceProvider and webApiProvider, all of
   * which initialize assigns. Swapping the calls would hand those factories null providers.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initializeBindings(builder);
  }

  /**
   * Returns a fresh Builder with every module unset. The three setters on Builder supply the
   * required modules before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order: each factory receives the field values at the
   * moment create is called, and fields start out null. For example, webApiProvider must come
   * after the interceptor, call adapter and converter providers. userRepositoryProvider must come
   * after the eleven providers it takes. Moving a line above one of its inputs would wire in a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every binding in this method is wrapped with DoubleCheck.provider. The wrapped factory runs
    // on the first get() only, later get() calls return the cached object, and concurrent first
    // calls are synchronized so still only one instance is made. Nothing is constructed while this
    // method runs.
    this.interceptorProvider =
        DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));
    this.retrofitFactoryProvider =
        DoubleCheck.provider(RetrofitAdapterFactory.create(builder.networkModule));
    // The first binding with dependencies; it needs the three network providers just above. The
    // ApiClient it yields is later shared by every web service provider.
    this.webApiProvider = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule, interceptorProvider, retrofitProvider, retrofitFactoryProvider));
    this.accountApiProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.apiModule, webApiProvider));
    this.memberSignInMapperProvider = DoubleCheck.provider(MemberSignInConverterFactory.create(builder.apiModule));
    this.shopDashboardMapperProvider = DoubleCheck.provider(ProvideShopDashboardFactory.create(builder.apiModule));
    this.memberDetailMapperProvider = DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.shopMemberMapperProvider = DoubleCheck.provider(ProvideShopMemberFactory.create(builder.apiModule));
    this.checkAccountMapperProvider = DoubleCheck.provider(CheckAccountConverterFactory.create(builder.apiModule));
    this.apiResultMapperProvider = DoubleCheck.provider(ConverterFactory.create(builder.apiModule));
    this.registerMapperProvider = DoubleCheck.provider(ProvideRegisterFactory.create(builder.apiModule));
    this.uploadFotoMapperProvider = DoubleCheck.provider(ProvideUploadFotoFactory.create(builder.apiModule));
    this.createStoreMapperProvider = DoubleCheck.provider(CreateStoreConverterFactory.create(builder.apiModule));
    // The preference chain runs in a fixed order. The StoreEntryFactory comes first, the encrypted
    // and plain stores are built from it, and then the member, token and login preferences are
    // built from those stores. Each step reads a field assigned on an earlier line.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    this.encryptedPreferencesProvider =
        DoubleCheck.provider(EncryptedPreferencesFactory.create(builder.preferencesModule, sharedPreferencesProvider));
    // Member and token preferences share one encrypted store instance, since both receive the same
    // DoubleCheck-wrapped encryptedPreferencesProvider.
    this.memberPreferenceProvider =
        DoubleCheck.provider(EncryptedPreferenceSourceFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
    this.tokenPreferenceProvider =
        DoubleCheck.provider(SecurePreferencesFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
    this.plainTextStoreProvider =
        DoubleCheck.provider(PlainTextStoreFactory.create(builder.preferencesModule, sharedPreferencesProvider));
    this.loginPreferenceProvider =
        DoubleCheck.provider(PlainPreferencesFactory.create(builder.preferencesModule, plainTextStoreProvider));
    // Only safe to place here because all eleven inputs, from accountApiProvider through
    // loginPreferenceProvider, have been assigned above. The repository is created on the first
    // getCartUseCase call, not now.
    this.userRepositoryProvider =
        DoubleCheck.provider(UserUseCaseFactory.create(builder.apiModule,
        accountApiProvider, memberSignInMapperProvider, shopDashboardMapperProvider, memberDetailMapperProvider, shopMemberMapperProvider, checkAccountMapperProvider, apiResultMapperProvider, registerMapperProvider, uploadFotoMapperProvider, createStoreMapperProvider, memberPreferenceProvider, tokenPreferenceProvider, loginPreferenceProvider));
    // EncryptApi comes from the same shared ApiClient. It is paired with its RsaKey mapper to
    // build encryptRepositoryProvider.
    this.encryptApiProvider = DoubleCheck.provider(ProvideWebApiServiceFactory.create(builder.apiModule, webApiProvider));
    this.encryptMapperProvider = DoubleCheck.provider(EncryptConverterFactory.create(builder.apiModule));
    this.encryptRepositoryProvider =
        DoubleCheck.provider(ProvideAuthRepositoryFactory.create(builder.apiModule, encryptApiProvider, encryptMapperProvider));
    // Inverse of memberDetailMapperProvider, mapping MemberAccount back to
    // MemberSignInApiDto.MemberDetail. It is needed only by sessionStateRepositoryProvider.
    this.memberSignInInverseMapperProvider =
        DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    this.firstOpenPreferenceProvider =
        DoubleCheck.provider(PreferenceRepositoryFactory.create(builder.preferencesModule, plainTextStoreProvider));
    this.dateRequestingRegionPreferenceProvider = DoubleCheck.provider(PreferenceCacheFactory.create(builder.preferencesModule, plainTextStoreProvider));
    // Reuses memberDetailMapperProvider, memberPreferenceProvider, loginPreferenceProvider and
    // tokenPreferenceProvider from the user repository setup. Those cached instances are shared
    // between both repositories.
    this.sessionStateRepositoryProvider =
        DoubleCheck.provider(MemberSignInRepositoryFactory.create(builder.memberSignInModule,
        memberDetailMapperProvider, memberSignInInverseMapperProvider, memberPreferenceProvider, loginPreferenceProvider, firstOpenPreferenceProvider, tokenPreferenceProvider, dateRequestingRegionPreferenceProvider));
    // The region service and both region mappers come from DataSourceModule, not from a
    // network-specific module.
    this.regionApiProvider = DoubleCheck.provider(RegionDataModule.create(builder.dataSourceModule, webApiProvider));
    this.regionRoomMapperProvider = DoubleCheck.provider(RegionStoreModule.create(builder.dataSourceModule));
    this.regionDtoMapperProvider = DoubleCheck.provider(RegionMapperFactory.create(builder.dataSourceModule));
    // The database is created lazily like everything else, on the first get() of any DAO provider
    // that needs it. That happens when a repository depending on one of those DAOs is first
    // requested.
    this.appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
    // The DAO provider must follow appDatabaseProvider, which it receives as input;
    // messageDaoProvider and logisticDaoProvider later rely on the same ordering.
    this.regionDaoProvider = DoubleCheck.provider(ProvideRegionDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.regionRepositoryProvider =
        DoubleCheck.provider(RegionRepositoryModule.create(builder.dataSourceModule,
        regionApiProvider, regionRoomMapperProvider, regionDtoMapperProvider, regionDaoProvider));
    // The token verification group: the service, the send and validate mappers, and a repository
    // that also takes the shared TokenPreference.
    this.verificationTokenApiProvider = DoubleCheck.provider(TokenApiFactory.create(builder.tokenModule, webApiProvider));
    this.sendTokenMapperProvider = DoubleCheck.provider(SendTokenFactory.create(builder.tokenModule));
    this.validateTokenMapperProvider = DoubleCheck.provider(ValidateTokenFactory.create(builder.tokenModule));
    this.verificationTokenRepositoryProvider =
        DoubleCheck.provider(TokenRepositoryFactory.create(builder.tokenModule,
        verificationTokenApiProvider, sendTokenMapperProvider, validateTokenMapperProvider, tokenPreferenceProvider));
    // The notification group follows the same pattern as the other feature groups: a service from
    // the shared ApiClient, mappers from the feature module, and then a repository that combines
    // them with TokenPreference.
    this.notificationServiceProvider = DoubleCheck.provider(NotificationApiFactory.create(builder.notificationModule, webApiProvider));
    this.notificationListMapperProvider = DoubleCheck.provider(NotificationListFactory.create(builder.notificationModule));
    this.notificationItemMapperProvider = DoubleCheck.provider(NotificationItemFactory.create(builder.notificationModule));
    this.notificationResultMapperProvider = DoubleCheck.provider(NotificationMapperFactory.create(builder.notificationModule));
    this.notificationCountMapperProvider = DoubleCheck.provider(NotificationCountFactory.create(builder.notificationModule));
    this.notificationSettingMapperProvider = DoubleCheck.provider(NotificationSettingFactory.create(builder.notificationModule));
    this.notificationRepositoryProvider =
        DoubleCheck.provider(NotificationUseCaseFactory.create(builder.notificationModule,
        notificationServiceProvider, notificationListMapperProvider, notificationItemMapperProvider, notificationResultMapperProvider, notificationCountMapperProvider, notificationSettingMapperProvider, tokenPreferenceProvider));
    this.withdrawalServiceProvider = DoubleCheck.provider(WithdrawalApiFactory.create(builder.withdrawalModule, webApiProvider));
    this.withdrawalListProvider = DoubleCheck.provider(WithdrawalListServiceFactory.create(builder.withdrawalModule));
    this.withdrawalDetailProvider = DoubleCheck.provider(WithdrawalDetailServiceFactory.create(builder.withdrawalModule));
    this.withdrawalBankProvider = DoubleCheck.provider(WithdrawalBankServiceFactory.create(builder.withdrawalModule));
    this.withdrawalApplyProvider = DoubleCheck.provider(WithdrawalApplyFactory.create(builder.withdrawalModule));
    this.withdrawalSummaryProvider = DoubleCheck.provider(WithdrawalSummaryServiceFactory.create(builder.withdrawalModule));
    this.withdrawalRepositoryProvider =
        DoubleCheck.provider(WithdrawalRepositoryFactory.create(builder.withdrawalModule,
        withdrawalServiceProvider, withdrawalListProvider, withdrawalDetailProvider, withdrawalBankProvider, withdrawalApplyProvider, withdrawalSummaryProvider, tokenPreferenceProvider));
    // The cashback group needs only the service, one mapper and TokenPreference.
    this.cashbackApiProvider = DoubleCheck.provider(CashbackApiFactory.create(builder.cashbackModule, webApiProvider));
    this.cashbackMapperProvider = DoubleCheck.provider(CashbackMapperFactory.create(builder.cashbackModule));
    this.cashbackRepositoryProvider =
        DoubleCheck.provider(CashbackRepositoryFactory.create(builder.cashbackModule,
        cashbackApiProvider, cashbackMapperProvider, tokenPreferenceProvider));
    this.messagingApiProvider = DoubleCheck.provider(ProvideMessagingApiFactory.create(builder.messagingModule, webApiProvider));
    this.conversationListProvider = DoubleCheck.provider(ProvideConversationListFactory.create(builder.messagingModule));
    this.conversationDetailProvider = DoubleCheck.provider(ProvideConversationDetailFactory.create(builder.messagingModule));
    this.conversationCountProvider = DoubleCheck.provider(ProvideConversationCountFactory.create(builder.messagingModule));
    this.messageSourceProvider = DoubleCheck.provider(ProvideBaseResultMapperFactory.create(builder.messagingModule));
    this.messageResultProvider = DoubleCheck.provider(ProvideMessageResultFactory.create(builder.messagingModule));
    this.messagingCacheProvider = DoubleCheck.provider(MessagingCacheFactory.create(builder.messagingModule));
    this.conversationMapperProvider = DoubleCheck.provider(ProvideMessageToRoomMapperFactory.create(builder.messagingModule));
    this.messageDaoProvider = DoubleCheck.provider(ProvideUnsendMessageDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    // Passes ten providers. The argument order must match MessagingUseCaseFactory.create, and
    // several arguments share the Mapper type with different type parameters, so misordering them
    // is only caught if the generic types differ.
    this.messagingRepositoryProvider =
        DoubleCheck.provider(MessagingUseCaseFactory.create(builder.messagingModule,
        messagingApiProvider, conversationListProvider, conversationDetailProvider, conversationCountProvider, messageSourceProvider, messageResultProvider, messagingCacheProvider, conversationMapperProvider, tokenPreferenceProvider, messageDaoProvider));
    // The store group: the service, the detail, result and search mappers, and a repository with
    // TokenPreference.
    this.storeApiProvider = DoubleCheck.provider(StoreApiFactory.create(builder.storeModule, webApiProvider));
    this.storeDetailMapperProvider = DoubleCheck.provider(StoreDetailMapperFactory.create(builder.storeModule));
    this.storeResultMapperProvider = DoubleCheck.provider(CouponResultMapperFactory.create(builder.storeModule));
    this.searchStoreMapperProvider = DoubleCheck.provider(StoreSearchMapperFactory.create(builder.storeModule));
    this.storeRepositoryProvider =
        DoubleCheck.provider(StoreRepositoryFactory.create(builder.storeModule,
        storeApiProvider, storeDetailMapperProvider, storeResultMapperProvider, searchStoreMapperProvider, tokenPreferenceProvider));
    // The cart group: the service, a count mapper producing Integer, and a repository with
    // TokenPreference.
    this.cartApiProvider = DoubleCheck.provider(CartApiFactory.create(builder.cartModule, webApiProvider));
    this.cartCountMapperProvider = DoubleCheck.provider(CartCountMapperFactory.create(builder.cartModule));
    this.cartRepositoryProvider =
        DoubleCheck.provider(CartRepositoryFactory.create(builder.cartModule,
        cartApiProvider, cartCountMapperProvider, tokenPreferenceProvider));
    this.favoriteApiProvider = DoubleCheck.provider(FavoriteApiFactory.create(builder.favoriteModule, webApiProvider));
    this.favoriteListProvider = DoubleCheck.provider(FavoriteListRepositoryFactory.create(builder.favoriteModule));
    this.addFavoriteProvider = DoubleCheck.provider(AddToFavoriteRepositoryFactory.create(builder.favoriteModule));
    this.deleteFavoriteProvider = DoubleCheck.provider(DeleteFavoriteRepositoryFactory.create(builder.favoriteModule));
    this.checkFavoriteProvider = DoubleCheck.provider(FavoriteCheckRepositoryFactory.create(builder.favoriteModule));
    this.favoriteRepositoryProvider =
        DoubleCheck.provider(FavoriteUseCaseFactory.create(builder.favoriteModule,
        favoriteApiProvider, favoriteListProvider, addFavoriteProvider, deleteFavoriteProvider, checkFavoriteProvider, tokenPreferenceProvider));
    // The product group takes its service from WebApiServiceFactory, again backed by the shared
    // ApiClient, plus four mappers.
    this.productApiProvider = DoubleCheck.provider(WebApiServiceFactory.create(builder.productModule, webApiProvider));
    this.productMapperProvider = DoubleCheck.provider(ProductMapperFactory.create(builder.productModule));
    this.searchProductMapperProvider = DoubleCheck.provider(SearchProductConverterFactory.create(builder.productModule));
    this.addToFavoriteMapperProvider = DoubleCheck.provider(AddToFavoriteMapperFactory.create(builder.productModule));
    this.deleteFromFavoriteMapperProvider = DoubleCheck.provider(DeleteFromFavoriteMapperFactory.create(builder.productModule));
    this.productRepositoryProvider =
        DoubleCheck.provider(ProductUseCaseFactory.create(builder.productModule,
        productApiProvider, productMapperProvider, searchProductMapperProvider, addToFavoriteMapperProvider, deleteFromFavoriteMapperProvider, tokenPreferenceProvider));
    this.addressApiProvider = DoubleCheck.provider(RemoteApiFactory.create(builder.addressModule, webApiProvider));
    this.addressListProvider = DoubleCheck.provider(AddressListFactory.create(builder.addressModule));
    this.addressDetailProvider = DoubleCheck.provider(ProvideAddressDetailFactory.create(builder.addressModule));
    this.addressResultMapperProvider = DoubleCheck.provider(ApiMapperFactory.create(builder.addressModule));
    this.addressRepositoryProvider =
        DoubleCheck.provider(AddressRepositoryFactory.create(builder.addressModule,
        addressApiProvider, addressListProvider, addressDetailProvider, addressResultMapperProvider, tokenPreferenceProvider));
    this.logisticApiProvider = DoubleCheck.provider(LogisticApiFactory.create(builder.logisticModule, webApiProvider));
    this.logisticEntityMapperProvider = DoubleCheck.provider(LogisticEntityFactory.create(builder.logisticModule));
    this.logisticApiDtoMapperProvider = DoubleCheck.provider(LogisticApiDtoMapperFactory.create(builder.logisticModule));
    this.logisticDaoProvider = DoubleCheck.provider(ProvideLogisticDaoFactory.create(builder.databaseModule, appDatabaseProvider));
    this.logisticItemMapperProvider = DoubleCheck.provider(LogisticItemFactory.create(builder.logisticModule));
    this.logisticRecordMapperProvider = DoubleCheck.provider(LogisticRecordFactory.create(builder.logisticModule));
    this.logisticRepositoryProvider =
        DoubleCheck.provider(LogisticUseCaseFactory.create(builder.logisticModule,
            logisticApiProvider, logisticEntityMapperProvider, logisticApiDtoMapperProvider, logisticDaoProvider, logisticItemMapperProvider, logisticRecordMapperProvider, tokenPreferenceProvider));
    // The feedback group is split. The service and two mappers are set here, while the result
    // mapper and repository are set at the start of initializeBindings, which relies on these
    // three fields.
    this.feedbackApiProvider = DoubleCheck.provider(FeedbackApiFactory.create(builder.feedbackModule, webApiProvider));
    this.feedbackListProvider = DoubleCheck.provider(FeedbackListRepositoryFactory.create(builder.feedbackModule));
    this.feedbackItemProvider = DoubleCheck.provider(FeedbackItemRepositoryFactory.create(builder.feedbackModule));
  }

  /**
   * Continues the wiring after initialize and depends on it having run. It reads
   * feedbackApiProvider, feedbackListProvider, feedbackItemProvider, tokenPreferenceProvider and
   * webApiProvider, which are all assigned there.
   */
  @SuppressWarnings("unchecked")
  private void initializeBindings(final Builder builder) {
    this.feedbackResultProvider = DoubleCheck.provider(ProvideResultMessageMapperFactory.create(builder.feedbackModule));
    // Completes the feedback group. It combines the service and mappers from initialize with the
    // result mapper from the line above and the shared TokenPreference.
    this.feedbackRepositoryProvider =
        DoubleCheck.provider(FeedbackFactory.create(builder.feedbackModule,
            feedbackApiProvider, feedbackListProvider, feedbackItemProvider, feedbackResultProvider, tokenPreferenceProvider));
    // The invoice group, built from InvoiceModule: the service, one mapper, and a repository with
    // TokenPreference.
    this.plnInvoiceApiProvider =
        DoubleCheck.provider(InvoiceApiFactory.create(builder.invoiceModule, webApiProvider));
    this.plnInvoiceMapperProvider =
        DoubleCheck.provider(InvoiceRepositoryFactory.create(builder.invoiceModule));
    this.plnRepositoryProvider =
        DoubleCheck.provider(InvoiceUseCaseFactory.create(builder.invoiceModule,
            plnInvoiceApiProvider, plnInvoiceMapperProvider, tokenPreferenceProvider));
    // The payment group, built from PaymentModule with the same three-step order: service, mapper,
    // repository.
    this.paymentBillingApiProvider =
        DoubleCheck.provider(PaymentBillingApiFactory.create(builder.paymentModule, webApiProvider));
    this.paymentBillingMapperProvider =
        DoubleCheck.provider(PaymentBillingRepositoryFactory.create(builder.paymentModule));
    this.paymentRepositoryProvider =
        DoubleCheck.provider(PaymentBillingUseCaseFactory.create(builder.paymentModule,
            paymentBillingApiProvider, paymentBillingMapperProvider, tokenPreferenceProvider));
    this.tcashApiProvider =
        DoubleCheck.provider(TcashApiFactory.create(builder.tcashModule, webApiProvider));
    this.tcashRegisterProvider =
        DoubleCheck.provider(RegisterTcashFactory.create(builder.tcashModule));
    this.tcashNotifyProvider =
        DoubleCheck.provider(NotifyTcashFactory.create(builder.tcashModule));
    this.tcashDashboardProvider =
        DoubleCheck.provider(DashboardTcashFactory.create(builder.tcashModule));
    // The final assignment. After it, every provider field is non-null and construction of the
    // component is complete.
    this.tcashRepositoryProvider =
        DoubleCheck.provider(TcashRepositoryFactory.create(builder.tcashModule,
            tcashApiProvider, tcashRegisterProvider, tcashNotifyProvider, tcashDashboardProvider, tokenPreferenceProvider));
  }

  /**
   * The first call triggers construction of the user repository and, through the providers it was
   * given, whatever it needs. Later calls return that same object.
   */
  @Override
  public UserRepository getCartUseCase() {
    return userRepositoryProvider.get();
  }

  /**
   * Returns the single instance held by encryptRepositoryProvider, creating it on first use.
   */
  @Override
  public TaxRepository getStoreUseCase() {
    return encryptRepositoryProvider.get();
  }

  /**
   * Shares its provider with preferenceRepository, so both accessors hand out the identical
   * SessionStateRepository object.
   */
  @Override
  public SessionStateRepository getMemberUseCase() {
    return sessionStateRepositoryProvider.get();
  }

  /**
   * Same provider as getMemberUseCase. A value stored through one accessor's result is therefore
   * visible through the other's.
   */
  @Override
  public SessionStateRepository preferenceRepository() {
    return sessionStateRepositoryProvider.get();
  }

  /**
   * Returns the cached region repository. The first call may also open the AppDatabase through
   * regionDaoProvider.
   */
  @Override
  public CatalogRepository getRegionUseCase() {
    return regionRepositoryProvider.get();
  }

  @Override
  public ServiceRepository getWishlistUseCase() {
    return verificationTokenRepositoryProvider.get();
  }

  /**
   * Shares notificationRepositoryProvider with notificationRepository, so both return the same
   * instance.
   */
  @Override
  public LoanRepository getNoticeUseCase() {
    return notificationRepositoryProvider.get();
  }

  /**
   * Same object as getNoticeUseCase, since both read one DoubleCheck provider.
   */
  @Override
  public LoanRepository notificationRepository() {
    return notificationRepositoryProvider.get();
  }

  @Override
  public WithdrawalRepository getProductUseCase() {
    return withdrawalRepositoryProvider.get();
  }

  /**
   * Shares messagingRepositoryProvider with messagingRepository, so both return the same instance.
   * The first call of either one also opens the database for OrderDao.
   */
  @Override
  public MessagingRepository getCouponUseCase() {
    return messagingRepositoryProvider.get();
  }

  /**
   * Identical result to getCouponUseCase.
   */
  @Override
  public MessagingRepository messagingRepository() {
    return messagingRepositoryProvider.get();
  }

  /**
   * Returns the cached repository held in addressRepositoryProvider.
   */
  @Override
  public BankRepository getSearchUseCase() {
    return addressRepositoryProvider.get();
  }

  /**
   * Returns the cached repository held in logisticRepositoryProvider. The first call opens the
   * database for SearchHistoryDao.
   */
  @Override
  public WishlistRepository getOrderUseCase() {
    return logisticRepositoryProvider.get();
  }

  /**
   * Returns the cached feedback repository wired in initializeBindings.
   */
  @Override
  public TransactionRepository getFavoriteUseCase() {
    return feedbackRepositoryProvider.get();
  }

  /**
   * Collects module instances for the component. Only the network, preferences and database
   * modules can be set from outside; every other module is always default-constructed in build().
   */
  public static final class Builder {
    /**
     * Required. build() throws if it was never set through initialize(NetworkModule).
     */
    private NetworkModule networkModule;

    private ApiModule apiModule;

    private MemberSignInModule memberSignInModule;

    /**
     * Required. build() throws if it was never set through initialize(PreferencesModule).
     */
    private PreferencesModule preferencesModule;

    private DataSourceModule dataSourceModule;

    /**
     * Required. build() throws if it was never set through initialize(DatabaseModule).
     */
    private DatabaseModule databaseModule;

    private TokenModule tokenModule;

    private NotificationModule notificationModule;

    private WithdrawalModule withdrawalModule;

    private CashbackModule cashbackModule;

    private MessagingModule messagingModule;

    private StoreModule storeModule;

    private CartModule cartModule;

    private FavoriteModule favoriteModule;

    private ProductModule productModule;

    private AddressModule addressModule;

    private LogisticModule logisticModule;

    private FeedbackModule feedbackModule;

    private InvoiceModule invoiceModule;

    private PaymentModule paymentModule;

    private TcashModule tcashModule;

    private Builder() {
    }

    /**
     * First checks the three required modules, then fills every other unset module with a new
     * default instance, then constructs the component. Example: with the network and preferences
     * modules set but not the database module, the call throws
     * IllegalStateException("com.dralelix.app.module.base.di.DatabaseModule must be set") before
     * any default module is created.
     */
    public MainGraph build() {
      // The check runs before any defaults are filled in. A missing network module therefore fails
      // fast and leaves the builder's optional modules untouched.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back into the builder fields. Calling build() again reuses these same
      // module objects, but it still creates a new component with its own cached instances.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      if (preferencesModule == null) {
        // Checked after apiModule and memberSignInModule have already been defaulted. A failure
        // here leaves those two defaults stored in the builder.
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (databaseModule == null) {
        // The last required check. Past this point build() only creates default modules and cannot
        // throw on its own.
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (tokenModule == null) {
        this.tokenModule = new TokenModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (withdrawalModule == null) {
        this.withdrawalModule = new WithdrawalModule();
      }
      if (cashbackModule == null) {
        this.cashbackModule = new CashbackModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (favoriteModule == null) {
        this.favoriteModule = new FavoriteModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      if (logisticModule == null) {
        this.logisticModule = new LogisticModule();
      }
      if (feedbackModule == null) {
        this.feedbackModule = new FeedbackModule();
      }
      if (invoiceModule == null) {
        this.invoiceModule = new InvoiceModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (tcashModule == null) {
        this.tcashModule = new TcashModule();
      }
      // Construction runs initialize and initializeBindings, which only wrap factories. No network
      // client, preference store or database is created until an accessor is called.
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the network module for build(). Preconditions.checkNotNull throws
     * NullPointerException on null before assigning, so a previously set module is kept; a second
     * non-null call replaces it.
     */
    public Builder initialize(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same rules as the network setter: null is rejected with NullPointerException, and a later
     * non-null call replaces the earlier module.
     */
    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * Stores the database module that provides AppDatabase and the three DAOs. Null is rejected
     * before assignment, as in the other setters.
     */
    public Builder initialize(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
