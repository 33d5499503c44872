/*
 * Wires the dashboard screen's dependency graph and injects a view model factory into
 * MainPageActivity. initialize builds three adapters over the supplied MainGraph, one each for
 * UserRepository, LoanRepository and MessagingRepository, and uses them to create five memoized
 * interactor providers. Those feed DashboardViewModelFactory, whose memoized DashboardViewModel
 * provider is the only entry in a class-keyed map. That map backs the ViewModelProvider.Factory
 * given to the activity. MainPageBuilder must receive a RequestMarker and a MainGraph before
 * build.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.GetShopDashboardInteractor;
import com.dralelix.app.module.biz.interactors.messaging.GetConversationUnreadCountInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.biz.repository.MessagingRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.di.factory.DashboardModule;
import com.dralelix.app.seller.di.factory.DashboardViewModelProvider;
import com.dralelix.app.seller.di.factory.ProvideNotificationUnreadCountUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideConversationUnreadCountUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideMemberViewModelFactory;
import com.dralelix.app.seller.di.factory.ProvideNotificationByFcmIdUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideDeleteMemberDataUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideShopDashboardUseCaseFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.presentation.MainPageActivity;
import com.dralelix.app.seller.presentation.MainPageActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel;
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainPageComponent implements MainPageComponent {
  /**
   * The five interactor providers are wrapped in DoubleCheck in initialize, so each interactor is
   * built once per component and then reused.
   */
  private Provider<GetShopDashboardInteractor> getShopDashboardInteractorProvider;

  private Provider<GetNotificationUnreadCountInteractor>
      getNotificationUnreadCountInteractorProvider;

  private Provider<GetConversationUnreadCountInteractor>
      getConversationUnreadCountInteractorProvider;

  private Provider<GetNotificationByFcmIdInteractor> getNotificationByFcmIdInteractorProvider;

  private Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  private DashboardViewModelFactory dashboardViewModelFactory;

  private Provider<ViewModel> dashboardViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ViewModelFactoryProvider memberComponent;

  private UseCaseProvider dashboardLocalProvider;

  private RepositoryProvider repositoryProvider;

  private ServiceProvider serviceProvider;

  /**
   * Reached only through MainPageBuilder.build, after the required inputs have been checked.
   */
  private DaggerMainPageComponent(MainPageBuilder builder) {
    initialize(builder);
  }

  public static MainPageBuilder builder() {
    return new MainPageBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainPageBuilder builder) {
    // serviceProvider backs both the shop dashboard interactor and the delete-member-data
    // interactor, so both get their UserRepository through the same adapter.
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    this.getShopDashboardInteractorProvider =
        DoubleCheck.provider(
            ProvideShopDashboardUseCaseFactory.create(builder.module, serviceProvider));
    // dashboardLocalProvider feeds both getNotificationUnreadCountInteractorProvider and
    // getNotificationByFcmIdInteractorProvider, so it must exist before either is built.
    this.dashboardLocalProvider = new UseCaseProvider(builder.baseModule);
    this.getNotificationUnreadCountInteractorProvider =
        DoubleCheck.provider(
            ProvideNotificationUnreadCountUseCaseFactory.create(
                builder.module, dashboardLocalProvider));
    // Created just before its only consumer; unlike dashboardLocalProvider, it feeds a single
    // interactor.
    this.repositoryProvider = new RepositoryProvider(builder.baseModule);
    this.getConversationUnreadCountInteractorProvider =
        DoubleCheck.provider(
            ProvideConversationUnreadCountUseCaseFactory.create(
                builder.module, repositoryProvider));
    this.getNotificationByFcmIdInteractorProvider =
        DoubleCheck.provider(
            ProvideNotificationByFcmIdUseCaseFactory.create(
                builder.module, dashboardLocalProvider));
    this.deleteMemberDataInteractorProvider =
        DoubleCheck.provider(
            ProvideDeleteMemberDataUseCaseFactory.create(builder.module, serviceProvider));
    // Receives the five cached interactor providers; DashboardViewModelFactory is not memoized,
    // but the view model it produces is cached by the wrapper below, so one DashboardViewModel
    // exists per component.
    this.dashboardViewModelFactory =
        DashboardViewModelFactory.create(
            getShopDashboardInteractorProvider,
            getNotificationUnreadCountInteractorProvider,
            getConversationUnreadCountInteractorProvider,
            getNotificationByFcmIdInteractorProvider,
            deleteMemberDataInteractorProvider);
    this.dashboardViewModelProvider =
        DoubleCheck.provider(
            DashboardViewModelProvider.create(builder.module, dashboardViewModelFactory));
    // One-entry map from DashboardViewModel.class to its provider; a lookup for any other
    // ViewModel class finds no entry here.
    this.viewModelMap =
        MapProviderFactory
        .<Class<? extends ViewModel>, ViewModel>
            builder(1)
        .put(DashboardViewModel.class, dashboardViewModelProvider)
        .build();
    this.memberComponent = ViewModelFactoryProvider.create(viewModelMap);
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ProvideMemberViewModelFactory.create(builder.module, memberComponent));
  }

  @Override
  public void inject(MainPageActivity activity) {
    injectMainPageActivity(activity);
  }

  /**
   * Resolves the memoized factory provider, so every MainPageActivity injected through the same
   * component receives the identical factory instance.
   */
  private MainPageActivity injectMainPageActivity(MainPageActivity instance) {
    MainPageActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class MainPageBuilder {
    private DashboardModule module;

    private RequestMarker applicationContext;

    private MainGraph baseModule;

    private MainPageBuilder() {}

    /**
     * module defaults to a new DashboardModule because no setter exists; build then throws
     * IllegalStateException naming whichever required input is still unset, checking
     * applicationContext before baseModule.
     */
    public MainPageComponent build() {
      if (module == null) {
        this.module = new DashboardModule();
      }
      if (applicationContext == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainPageComponent(this);
    }

    /**
     * checkNotNull rejects null here with a NullPointerException, so build's later check fires
     * only when this setter was never called.
     */
    public MainPageBuilder setApplicationContext(RequestMarker applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    public MainPageBuilder setBaseModule(MainGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * The three nested providers share one pattern: each holds the MainGraph and calls one accessor
   * on every get without caching, turning a null result into a NullPointerException with a fixed
   * message. This one yields UserRepository from getCartUseCase.
   */
  private static class ServiceProvider implements Provider<UserRepository> {
    private final MainGraph module;

    ServiceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          module.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields LoanRepository from getNoticeUseCase; a single instance of this adapter is passed to
   * two interactor factories.
   */
  private static class UseCaseProvider implements Provider<LoanRepository> {
    private final MainGraph module;

    UseCaseProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public LoanRepository get() {
      return Preconditions.checkNotNull(
          module.getNoticeUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields MessagingRepository from getCouponUseCase, used only by the conversation unread count
   * interactor.
   */
  private static class RepositoryProvider implements Provider<MessagingRepository> {
    private final MainGraph module;

    RepositoryProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public MessagingRepository get() {
      return Preconditions.checkNotNull(
          module.getCouponUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
