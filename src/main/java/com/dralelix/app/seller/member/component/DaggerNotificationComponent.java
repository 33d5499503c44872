/*
 * Builds one object graph shared by two screens, NotificationListActivity and
 * NotificationDetailActivity. A single LoanRepository provider, backed by MainGraph, feeds three
 * cached interactors: a list, an unread count and a single notification. The first two build the
 * list view model and the third builds the detail view model. Both view models go into one
 * two-entry map behind a single cached ViewModelProvider.Factory, which both inject overloads hand
 * out, so both activities receive the same factory object.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.notification.GetNotificationInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.notification.GetNotificationsInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.seller.member.di.NotificationDetailFactory;
import com.dralelix.app.seller.member.di.NotificationListFactory;
import com.dralelix.app.seller.member.di.NotificationModule;
import com.dralelix.app.seller.member.di.NotificationDetailUseCaseFactory;
import com.dralelix.app.seller.member.di.NotificationUnreadCountFactory;
import com.dralelix.app.seller.member.di.NotificationListUseCaseFactory;
import com.dralelix.app.seller.member.di.MemberViewModelFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.NotificationDetailActivity;
import com.dralelix.app.seller.member.presentation.NotificationDetailActivityInjector;
import com.dralelix.app.seller.member.presentation.NotificationListActivity;
import com.dralelix.app.seller.member.presentation.NotificationListActivityInjector;
import com.dralelix.app.seller.member.presentation.adapter.NotificationListAdapter;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private DaggerNotificationComponent(NotificationComponentBuilder builder) {
    initialize(builder);
  }

  public static NotificationComponentBuilder builder() {
    return new NotificationComponentBuilder();
  }

  /**
   * Shared by all three interactor providers, so list, unread count and detail all take their
   * LoanRepository from MainGraph's getNoticeUseCase.
   */
  private NotificationServiceProvider notificationServiceProvider;

  private Provider<GetNotificationsInteractor> listInteractorProvider;

  private Provider<GetNotificationUnreadCountInteractor> unreadCountInteractorProvider;

  private NotificationListViewModelFactory listViewModelFactory;

  private Provider<ViewModel> listViewModelProvider;

  private Provider<GetNotificationInteractor> notificationProvider;

  private NotificationDetailViewModelFactory detailViewModelFactory;

  private Provider<ViewModel> detailViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationComponentBuilder builder) {
    this.notificationServiceProvider = new NotificationServiceProvider(builder.appModule);
    this.listInteractorProvider =
        DoubleCheck.provider(
            NotificationListUseCaseFactory.create(
                builder.module, notificationServiceProvider));
    this.unreadCountInteractorProvider =
        DoubleCheck.provider(
            NotificationUnreadCountFactory.create(
                builder.module, notificationServiceProvider));
    // The list view model needs two interactors, the notification list and the unread count, and
    // receives them as providers.
    this.listViewModelFactory =
        NotificationListViewModelFactory.create(
            listInteractorProvider, unreadCountInteractorProvider);
    this.listViewModelProvider =
        DoubleCheck.provider(
            NotificationListFactory.create(builder.module, listViewModelFactory));
    this.notificationProvider =
        DoubleCheck.provider(
            NotificationDetailUseCaseFactory.create(
                builder.module, notificationServiceProvider));
    this.detailViewModelFactory =
        NotificationDetailViewModelFactory.create(notificationProvider);
    this.detailViewModelProvider =
        DoubleCheck.provider(
            NotificationDetailFactory.create(builder.module, detailViewModelFactory));
    // builder(2) matches the two entries put here. The shared factory can therefore serve
    // NotificationListViewModel and NotificationDetailViewModel, and no other ViewModel class.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
            .put(NotificationListViewModel.class, listViewModelProvider)
            .put(NotificationDetailViewModel.class, detailViewModelProvider)
            .build();
    this.viewModelFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.factoryProvider =
        DoubleCheck.provider(
            MemberViewModelFactory.create(builder.module, viewModelFactory));
  }

  @Override
  public void inject(NotificationListActivity activity) {
    injectListActivity(activity);
  }

  @Override
  public void inject(NotificationDetailActivity activity) {
    injectDetailActivity(activity);
  }

  /**
   * The view model factory is the shared cached one, but a new NotificationListAdapter is created
   * on every injection, so two list activities never share an adapter.
   */
  private NotificationListActivity injectListActivity(NotificationListActivity instance) {
    NotificationListActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    NotificationListActivityInjector.injectAdapter(instance, new NotificationListAdapter());
    return instance;
  }

  /**
   * Sets only the factory; the detail screen gets no adapter.
   */
  private NotificationDetailActivity injectDetailActivity(NotificationDetailActivity instance) {
    NotificationDetailActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private static class NotificationServiceProvider implements Provider<LoanRepository> {
    private final MainGraph module;

    NotificationServiceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public LoanRepository get() {
      // A null from MainGraph becomes a NullPointerException here with this message, before any of
      // the three interactor factories sees it.
      return Preconditions.checkNotNull(
          module.getNoticeUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class NotificationComponentBuilder {
    private NotificationModule module;

    private RequestMarker frameworkModule;

    private MainGraph appModule;

    private NotificationComponentBuilder() {}

    /**
     * The module defaults if unset, while RequestMarker and MainGraph are required. RequestMarker
     * is checked first, so it is the one reported when both are missing.
     */
    public NotificationComponent build() {
      if (module == null) {
        this.module = new NotificationModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here instead of in build().
     */
    public NotificationComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public NotificationComponentBuilder mainGraph(MainGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
