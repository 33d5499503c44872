/*
 * Assembles the seller order repository from eleven inputs: the SellerOrderApi, eight
 * DTO-to-entity mappers and the token preference, all held as Providers, plus the module itself.
 * Each get() pulls one value from every provider, in constructor order, then hands them to
 * SellerOrderModule.provideSellerOrderRepository, which wraps them in a SellerOrderRepositoryImpl.
 * Nothing is cached here, so repeated get() calls resolve the providers again and build another
 * repository; whether the inputs are shared depends on the bindings behind each Provider.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.logistic.Tracking;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.entities.order.ConsignResult;
import com.dralelix.app.module.biz.entities.order.ExtendResult;
import com.dralelix.app.module.biz.entities.order.OrderDetail;
import com.dralelix.app.module.biz.entities.order.OrderItem;
import com.dralelix.app.module.biz.entities.order.OrderList;
import com.dralelix.app.module.biz.entities.order.PickupDriverResult;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.SellerOrderApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellerOrderRepositoryFactory implements Factory<DocumentRepository> {
  /**
   * Module whose provideSellerOrderRepository does the actual construction; this factory only
   * gathers its arguments.
   */
  private final SellerOrderModule module;

  /**
   * Yields the SellerOrderApi service object, not the ApiClient it is made from.
   */
  private final Provider<SellerOrderApi> webApiProvider;

  /**
   * The eight mapper providers below line up one-to-one with the Mapper parameters of
   * SellerOrderModule.provideSellerOrderRepository; each generic pair is distinct, so a wrong
   * pairing fails to compile instead of silently swapping mappers.
   */
  private final Provider<Mapper<SellerOrderDto, OrderItem>> sellerOrderMapperProvider;

  private final Provider<Mapper<SellerOrderListDto, OrderList>> sellerOrderListMapperProvider;

  private final Provider<Mapper<SellerOrderDetailDto, OrderDetail>> sellerOrderDetailMapperProvider;

  private final Provider<Mapper<ExtendTimeApiDto, ExtendResult>> extendTimeMapperProvider;

  private final Provider<Mapper<PickupDriverApiDto, PickupDriverResult>> pickupDriverMapperProvider;

  private final Provider<Mapper<SuccessApiDto, ConsignResult>> successApiMapperProvider;

  private final Provider<Mapper<OrderTrackingApiDto, Tracking>> orderTrackingMapperProvider;

  private final Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider;

  /**
   * Passed to the repository last, after all mappers.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved when the factory is
   * built.
   */
  public SellerOrderRepositoryFactory(SellerOrderModule module,
      Provider<SellerOrderApi> webApiProvider,
      Provider<Mapper<SellerOrderDto, OrderItem>> sellerOrderMapperProvider,
      Provider<Mapper<SellerOrderListDto, OrderList>> sellerOrderListMapperProvider,
      Provider<Mapper<SellerOrderDetailDto, OrderDetail>> sellerOrderDetailMapperProvider,
      Provider<Mapper<ExtendTimeApiDto, ExtendResult>> extendTimeMapperProvider,
      Provider<Mapper<PickupDriverApiDto, PickupDriverResult>> pickupDriverMapperProvider,
      Provider<Mapper<SuccessApiDto, ConsignResult>> successApiMapperProvider,
      Provider<Mapper<OrderTrackingApiDto, Tracking>> orderTrackingMapperProvider,
      Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.webApiProvider = webApiProvider;
    this.sellerOrderMapperProvider = sellerOrderMapperProvider;
    this.sellerOrderListMapperProvider = sellerOrderListMapperProvider;
    this.sellerOrderDetailMapperProvider = sellerOrderDetailMapperProvider;
    this.extendTimeMapperProvider = extendTimeMapperProvider;
    this.pickupDriverMapperProvider = pickupDriverMapperProvider;
    this.successApiMapperProvider = successApiMapperProvider;
    this.orderTrackingMapperProvider = orderTrackingMapperProvider;
    this.uploadFotoMapperProvider = uploadFotoMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public DocumentRepository get() {
    // Each call builds a new repository through the chain below; any sharing has to come from
    // whoever calls get().
    return provideSellerOrderRepository();
  }

  public DocumentRepository provideSellerOrderRepository() {
    // Passes the stored fields to the static overload, so the instance and static paths share one
    // implementation.
    return provideSellerOrderRepository(module, webApiProvider, sellerOrderMapperProvider, sellerOrderListMapperProvider, sellerOrderDetailMapperProvider, extendTimeMapperProvider, pickupDriverMapperProvider, successApiMapperProvider, orderTrackingMapperProvider, uploadFotoMapperProvider, tokenPreferenceProvider);
  }

  public static DocumentRepository provideSellerOrderRepository(SellerOrderModule module,
      Provider<SellerOrderApi> webApiProvider,
      Provider<Mapper<SellerOrderDto, OrderItem>> sellerOrderMapperProvider,
      Provider<Mapper<SellerOrderListDto, OrderList>> sellerOrderListMapperProvider,
      Provider<Mapper<SellerOrderDetailDto, OrderDetail>> sellerOrderDetailMapperProvider,
      Provider<Mapper<ExtendTimeApiDto, ExtendResult>> extendTimeMapperProvider,
      Provider<Mapper<PickupDriverApiDto, PickupDriverResult>> pickupDriverMapperProvider,
      Provider<Mapper<SuccessApiDto, ConsignResult>> successApiMapperProvider,
      Provider<Mapper<OrderTrackingApiDto, Tracking>> orderTrackingMapperProvider,
      Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Arguments are evaluated left to right, so each provider is called once per build, and one
    // that throws stops the build before the module is reached. Example: two get() calls call
    // sellerOrderMapperProvider.get() twice; if that provider is a SellerOrderFactory, two
    // separate SellerOrderMapper objects result, one per repository.
    return proxyProvideSellerOrderRepository(module, webApiProvider.get(), sellerOrderMapperProvider.get(), sellerOrderListMapperProvider.get(), sellerOrderDetailMapperProvider.get(), extendTimeMapperProvider.get(), pickupDriverMapperProvider.get(), successApiMapperProvider.get(), orderTrackingMapperProvider.get(), uploadFotoMapperProvider.get(), tokenPreferenceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SellerOrderRepositoryFactory create(SellerOrderModule module,
      Provider<SellerOrderApi> webApiProvider,
      Provider<Mapper<SellerOrderDto, OrderItem>> sellerOrderMapperProvider,
      Provider<Mapper<SellerOrderListDto, OrderList>> sellerOrderListMapperProvider,
      Provider<Mapper<SellerOrderDetailDto, OrderDetail>> sellerOrderDetailMapperProvider,
      Provider<Mapper<ExtendTimeApiDto, ExtendResult>> extendTimeMapperProvider,
      Provider<Mapper<PickupDriverApiDto, PickupDriverResult>> pickupDriverMapperProvider,
      Provider<Mapper<SuccessApiDto, ConsignResult>> successApiMapperProvider,
      Provider<Mapper<OrderTrackingApiDto, Tracking>> orderTrackingMapperProvider,
      Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new SellerOrderRepositoryFactory(module, webApiProvider, sellerOrderMapperProvider, sellerOrderListMapperProvider, sellerOrderDetailMapperProvider, extendTimeMapperProvider, pickupDriverMapperProvider, successApiMapperProvider, orderTrackingMapperProvider, uploadFotoMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Takes resolved values instead of providers; the final TokenPreference parameter is named
   * dataHelper here but is passed on as the module's tokenPreference argument.
   */
  public static DocumentRepository proxyProvideSellerOrderRepository(SellerOrderModule instance,
      SellerOrderApi webApi, Mapper<SellerOrderDto, OrderItem> sellerOrderMapper,
      Mapper<SellerOrderListDto, OrderList> sellerOrderListMapper,
      Mapper<SellerOrderDetailDto, OrderDetail> sellerOrderDetailMapper,
      Mapper<ExtendTimeApiDto, ExtendResult> extendTimeMapper,
      Mapper<PickupDriverApiDto, PickupDriverResult> pickupDriverMapper,
      Mapper<SuccessApiDto, ConsignResult> successApiMapper,
      Mapper<OrderTrackingApiDto, Tracking> orderTrackingMapper,
      Mapper<UploadFotoApiDto, UploadedImage> uploadFotoMapper, TokenPreference dataHelper) {
    // checkNotNull throws NullPointerException with the message below if the module returns null;
    // with the shown module that cannot happen, because it always returns a new
    // SellerOrderRepositoryImpl.
    return Preconditions.checkNotNull(instance.provideSellerOrderRepository(webApi, sellerOrderMapper, sellerOrderListMapper, sellerOrderDetailMapper, extendTimeMapper, pickupDriverMapper, successApiMapper, orderTrackingMapper, uploadFotoMapper, dataHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
