/*
 * Builds the object graph that gives EmailVerificationActivity its ViewModelProvider.Factory. The
 * builder defaults EmailVerificationModule and requires a MainGraph and a RequestMarker.
 * initialize turns the ServiceRepository that MainGraph returns into a cached EmailLookup, feeds
 * that to EmailVerificationViewModelFactory, and wraps the result in a cached view model, a
 * one-entry map and a cached factory provider. inject hands that factory to the activity.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.login.query.EmailLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.EmailVerificationModule;
import com.dralelix.app.seller.member.di.EmailLookupFactory;
import com.dralelix.app.seller.member.di.EmailVerificationViewModelFactoryProvider;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.EmailVerificationActivity;
import com.dralelix.app.seller.member.presentation.EmailVerificationActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.EmailVerificationViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerEmailVerificationComponent implements EmailVerificationComponent {
  private DaggerEmailVerificationComponent(EmailVerificationComponentBuilder builder) {
    initialize(builder);
  }

  public static EmailVerificationComponentBuilder builder() {
    return new EmailVerificationComponentBuilder();
  }

  /**
   * Reads the ServiceRepository from MainGraph's getWishlistUseCase on every get(). Only
   * emailRepositoryProvider uses it, and that provider caches the resulting EmailLookup.
   */
  private EmailVerificationServiceProvider verificationServiceProvider;

  private Provider<EmailLookup> emailRepositoryProvider;

  private EmailVerificationViewModelFactory emailViewModelFactory;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final EmailVerificationComponentBuilder builder) {
    this.verificationServiceProvider = new EmailVerificationServiceProvider(builder.appModule);
    this.emailRepositoryProvider =
        DoubleCheck.provider(
            EmailLookupFactory.create(builder.module, verificationServiceProvider));
    this.emailViewModelFactory =
        EmailVerificationViewModelFactory.create(emailRepositoryProvider);
    // Fully qualified because the simple name EmailVerificationViewModelFactory already refers to
    // the imported viewmodel class assigned just above.
    this.viewModelProvider =
        DoubleCheck.provider(
            com.dralelix.app.seller.member.di.EmailVerificationViewModelFactory.create(builder.module, emailViewModelFactory));
    // One map entry, for EmailVerificationViewModel.class only.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(EmailVerificationViewModel.class, viewModelProvider)
            .build();
    this.viewModelFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.factoryProvider =
        DoubleCheck.provider(
            EmailVerificationViewModelFactoryProvider.create(
                builder.module, viewModelFactory));
  }

  @Override
  public void inject(EmailVerificationActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first injection creates the factory through factoryProvider.get(), and later injections
   * reuse the same object.
   */
  private EmailVerificationActivity injectActivity(EmailVerificationActivity instance) {
    EmailVerificationActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private static class EmailVerificationServiceProvider implements Provider<ServiceRepository> {
    private final MainGraph module;

    EmailVerificationServiceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public ServiceRepository get() {
      // checkNotNull reports a null from MainGraph as a NullPointerException with this message
      // instead of passing null to EmailLookupFactory.
      return Preconditions.checkNotNull(
          module.getWishlistUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class EmailVerificationComponentBuilder {
    private EmailVerificationModule module;

    private RequestMarker frameworkModule;

    private MainGraph appModule;

    private EmailVerificationComponentBuilder() {}

    /**
     * Defaults the module, then requires RequestMarker before MainGraph, so with both unset the
     * exception names RequestMarker.
     */
    public EmailVerificationComponent build() {
      if (module == null) {
        this.module = new EmailVerificationModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailVerificationComponent(this);
    }

    /**
     * Stores the RequestMarker and throws NullPointerException right away if given null.
     */
    public EmailVerificationComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public EmailVerificationComponentBuilder mainGraph(MainGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
