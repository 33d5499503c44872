/*
 * Wires the notification settings screen's dependency graph and injects a view model factory into
 * NotificationSettingActivity. One LoanRepository adapter over the supplied MainGraph feeds two
 * memoized interactor providers, one that reads settings and one that updates them.
 * NotificationSettingViewModelFactory combines them into a memoized NotificationSettingViewModel
 * provider, which sits alone in a class-keyed map backing the memoized ViewModelProvider.Factory.
 * NotificationSettingBuilder requires a RequestMarker and a MainGraph before build creates the
 * component.
 */
package com.dralelix.app.seller.di.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.notification.GetNotificationSettingInteractor;
import com.dralelix.app.module.biz.notification.UpdateNotificationSettingInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.seller.di.factory.NotificationSettingModule;
import com.dralelix.app.seller.di.factory.ProvideNotificationSettingUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideNotificationSettingSaveUseCaseFactory;
import com.dralelix.app.seller.di.factory.ProvideMemberFactory;
import com.dralelix.app.seller.di.factory.ProvideNotificationSettingViewModelFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.presentation.NotificationSettingActivity;
import com.dralelix.app.seller.presentation.NotificationSettingActivityInjector;
import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel;
import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerNotificationSettingComponent implements NotificationSettingComponent {
  /**
   * Cached by DoubleCheck, so the settings-read interactor is built once per component and shared
   * by every view model lookup.
   */
  private Provider<GetNotificationSettingInteractor> settingRepositoryProvider;

  private Provider<UpdateNotificationSettingInteractor> settingUseCaseProvider;

  private NotificationSettingViewModelFactory notificationSettingViewModelFactory;

  private Provider<ViewModel> notificationSettingViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  private Provider<ViewModelProvider.Factory> notificationSettingViewModelFactoryProvider;

  private ViewModelFactoryProvider memberComponent;

  private ServiceProvider serviceProvider;

  private DaggerNotificationSettingComponent(NotificationSettingBuilder builder) {
    initialize(builder);
  }

  public static NotificationSettingBuilder builder() {
    return new NotificationSettingBuilder();
  }

  /**
   * serviceProvider is created first because both interactor factories take it; each later step
   * consumes the fields assigned just before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NotificationSettingBuilder builder) {
    this.serviceProvider = new ServiceProvider(builder.baseModule);
    this.settingRepositoryProvider =
        DoubleCheck.provider(
            ProvideNotificationSettingUseCaseFactory.create(builder.module, serviceProvider));
    // Shares serviceProvider with the read interactor, so both go through the same
    // getNoticeUseCase accessor on MainGraph.
    this.settingUseCaseProvider =
        DoubleCheck.provider(
            ProvideNotificationSettingSaveUseCaseFactory.create(builder.module, serviceProvider));
    this.notificationSettingViewModelFactory =
        NotificationSettingViewModelFactory.create(
            settingRepositoryProvider, settingUseCaseProvider);
    // Wrapping in DoubleCheck gives one NotificationSettingViewModel per component, and repeated
    // lookups through the map return that same instance.
    this.notificationSettingViewModelProvider =
        DoubleCheck.provider(
            ProvideNotificationSettingViewModelFactory.create(
                builder.module, notificationSettingViewModelFactory));
    // Single entry keyed by NotificationSettingViewModel.class, so this is the only view model
    // class the resulting factory has a provider for.
    this.viewModelMap =
        MapProviderFactory
        .<Class<? extends ViewModel>, ViewModel>
            builder(1)
        .put(NotificationSettingViewModel.class, notificationSettingViewModelProvider)
        .build();
    this.memberComponent = ViewModelFactoryProvider.create(viewModelMap);
    this.notificationSettingViewModelFactoryProvider =
        DoubleCheck.provider(
            ProvideMemberFactory.create(builder.module, memberComponent));
  }

  @Override
  public void inject(NotificationSettingActivity activity) {
    injectNotificationSettingActivity(activity);
  }

  /**
   * Fetches the memoized factory, passes it to the injector for this activity, and returns the
   * same instance it was given.
   */
  private NotificationSettingActivity injectNotificationSettingActivity(
      NotificationSettingActivity instance) {
    NotificationSettingActivityInjector.injectViewModelFactory(
        instance, notificationSettingViewModelFactoryProvider.get());
    return instance;
  }

  public static final class NotificationSettingBuilder {
    private NotificationSettingModule module;

    private RequestMarker applicationContext;

    private MainGraph baseModule;

    private NotificationSettingBuilder() {}

    /**
     * Supplies a default NotificationSettingModule because the builder has no setter for module,
     * then throws IllegalStateException with the canonical name of the first missing required
     * input, checking RequestMarker before MainGraph.
     */
    public NotificationSettingComponent build() {
      if (module == null) {
        this.module = new NotificationSettingModule();
      }
      if (applicationContext == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationSettingComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with a NullPointerException rather than later
     * in build.
     */
    public NotificationSettingBuilder setApplicationContext(RequestMarker applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    public NotificationSettingBuilder setBaseModule(MainGraph baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }

  /**
   * Each get calls getNoticeUseCase again instead of caching, and a null result raises a
   * NullPointerException with the fixed message; caching of downstream objects is left to
   * DoubleCheck.
   */
  private static class ServiceProvider implements Provider<LoanRepository> {
    private final MainGraph module;

    ServiceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public LoanRepository get() {
      return Preconditions.checkNotNull(
          module.getNoticeUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
