/*
 * Builds the object graph that gives LoginActivity its ViewModelProvider.Factory and exposes it
 * through the MemberInjector interface. The builder defaults a LoginModule and a UseCaseModule and
 * requires a MainGraph and a RequestMarker. initialize makes three MainGraph-backed repository
 * providers and uses them to build six cached interactors. LoginViewModelFactory combines the six,
 * and the result is wrapped in a cached view model, a one-entry map and a cached factory, which
 * injectLoginActivity sets on the activity.
 */
package com.dralelix.app.seller.member.component;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.di.BalanceUseCaseFactory;
import com.dralelix.app.module.base.di.IsTokenExpiredInteractorFactory;
import com.dralelix.app.module.base.di.SetTokenInteractorFactory;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.LoginModule;
import com.dralelix.app.seller.member.di.DeleteMemberDataUseCaseFactory;
import com.dralelix.app.seller.member.di.KeyLookupUseCaseFactory;
import com.dralelix.app.seller.member.di.RepositoryViewModelFactory;
import com.dralelix.app.seller.member.di.SignInUseCaseFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.LoginActivity;
import com.dralelix.app.seller.member.presentation.LoginActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModelFactory;
import com.dralelix.app.seller.member.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.RequestMarker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LoginComponent implements MemberInjector {
  private LoginComponent(LoginComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Source of the TaxRepository for the key-lookup interactor, read from MainGraph's
   * getStoreUseCase on each get().
   */
  private LoginSessionProvider sessionServiceProvider;

  private Provider<KeyLookupInteractor> encryptKeyInteractorProvider;

  /**
   * Shared by the sign-in and delete-member-data interactors, so both use the UserRepository from
   * MainGraph's getCartUseCase.
   */
  private LoginAccountProvider accountServiceProvider;

  private Provider<SignInUseCase> signInInteractorProvider;

  /**
   * Shared by the three interactors that UseCaseModule builds: set token, member account and token
   * expiry. All three read the SessionStateRepository from MainGraph's getMemberUseCase.
   */
  private LoginPreferenceProvider preferenceServiceProvider;

  private Provider<SetTokenInteractor> setTokenInteractorProvider;

  private Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  private Provider<GetMemberAccountInteractor> getMemberDetailFromCacheInteractorProvider;

  /**
   * Holds the IsTokenExpiredInteractor under the field name loggerProvider. It is passed as the
   * sixth argument to LoginViewModelFactory.create.
   */
  private Provider<IsTokenExpiredInteractor> loggerProvider;

  private LoginViewModelFactory loginViewModelFactory;

  private Provider<ViewModel> viewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider viewModelFactory;

  private Provider<ViewModelProvider.Factory> factoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final LoginComponentBuilder builder) {
    this.sessionServiceProvider = new LoginSessionProvider(builder.appModule);
    this.encryptKeyInteractorProvider =
        DoubleCheck.provider(
            KeyLookupUseCaseFactory.create(builder.module, sessionServiceProvider));
    this.accountServiceProvider = new LoginAccountProvider(builder.appModule);
    this.signInInteractorProvider =
        DoubleCheck.provider(
            SignInUseCaseFactory.create(builder.module, accountServiceProvider));
    this.preferenceServiceProvider = new LoginPreferenceProvider(builder.appModule);
    this.setTokenInteractorProvider =
        DoubleCheck.provider(
            SetTokenInteractorFactory.create(builder.dataModule, preferenceServiceProvider));
    this.deleteMemberDataInteractorProvider =
        DoubleCheck.provider(
            DeleteMemberDataUseCaseFactory.create(builder.module, accountServiceProvider));
    this.getMemberDetailFromCacheInteractorProvider =
        DoubleCheck.provider(
            BalanceUseCaseFactory.create(
                builder.dataModule, preferenceServiceProvider));
    this.loggerProvider =
        DoubleCheck.provider(
            IsTokenExpiredInteractorFactory.create(
                builder.dataModule, preferenceServiceProvider));
    // The six providers go in a fixed positional order that LoginViewModelFactory.create expects.
    // Swapping two with the same type would not be caught, but these six all have different types,
    // so a swap fails to compile.
    this.loginViewModelFactory =
        LoginViewModelFactory.create(
            encryptKeyInteractorProvider,
            signInInteractorProvider,
            setTokenInteractorProvider,
            deleteMemberDataInteractorProvider,
            getMemberDetailFromCacheInteractorProvider,
            loggerProvider);
    // Fully qualified because the simple name LoginViewModelFactory already refers to the imported
    // viewmodel class assigned above.
    this.viewModelProvider =
        DoubleCheck.provider(com.dralelix.app.seller.member.di.LoginViewModelFactory.create(builder.module, loginViewModelFactory));
    // One entry keyed by LoginViewModel.class, so the factory serves only that view model.
    this.viewModelProvidersMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(LoginViewModel.class, viewModelProvider)
            .build();
    this.viewModelFactory = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.factoryProvider =
        DoubleCheck.provider(
            RepositoryViewModelFactory.create(builder.module, viewModelFactory));
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void injectPreferenceReceiver(PreferenceReceiver receiver) {}

  /**
   * factoryProvider.get() creates the factory on the first login injection and returns the same
   * object afterwards.
   */
  private LoginActivity injectActivity(LoginActivity instance) {
    LoginActivityInjector.injectViewModelFactory(instance, factoryProvider.get());
    return instance;
  }

  private static class LoginSessionProvider implements Provider<TaxRepository> {
    private final MainGraph module;

    LoginSessionProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public TaxRepository get() {
      // A null from MainGraph fails here with NullPointerException and this message, before it
      // reaches the key-lookup interactor.
      return Preconditions.checkNotNull(
          module.getStoreUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginAccountProvider implements Provider<UserRepository> {
    private final MainGraph module;

    LoginAccountProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          module.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginPreferenceProvider implements Provider<SessionStateRepository> {
    private final MainGraph module;

    LoginPreferenceProvider(MainGraph module) {
      this.module = module;
    }

    @Override
    public SessionStateRepository get() {
      // The same null check guards the SessionStateRepository shared by all three UseCaseModule
      // interactors.
      return Preconditions.checkNotNull(
          module.getMemberUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Two modules are optional and get defaults, while RequestMarker and MainGraph must be set.
   * There is no setter for module or dataModule, so build() always creates the defaults.
   */
  public static final class LoginComponentBuilder {
    private LoginModule module;

    private UseCaseModule dataModule;

    private RequestMarker frameworkModule;

    private MainGraph appModule;

    private LoginComponentBuilder() {}

    /**
     * Returns the MemberInjector interface rather than LoginComponent. Checks run as follows:
     * default module, default dataModule, then RequestMarker, then MainGraph. With neither setter
     * called, the exception names RequestMarker.
     */
    public MemberInjector build() {
      if (module == null) {
        this.module = new LoginModule();
      }
      if (dataModule == null) {
        this.dataModule = new UseCaseModule();
      }
      if (frameworkModule == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new LoginComponent(this);
    }

    /**
     * Stores the RequestMarker, and a null argument throws NullPointerException here.
     */
    public LoginComponentBuilder appComponent(RequestMarker frameworkModule) {
      this.frameworkModule = Preconditions.checkNotNull(frameworkModule);
      return this;
    }

    public LoginComponentBuilder mainGraph(MainGraph appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
