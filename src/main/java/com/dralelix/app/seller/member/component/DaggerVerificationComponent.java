/*
 * Wires the objects that give VerificationActivity its ViewModelProvider.Factory. The Builder
 * needs a MainGraph and a RequestMarker and creates a VerificationModule and a UseCaseModule when
 * they are not set. initialize adapts three MainGraph getters into ServiceRepository,
 * UserRepository and SessionStateRepository providers. These feed four username lookups, a sign-in
 * use case and a set-token interactor, and all six go into the VerificationViewModel factory. The
 * cached view-model provider is the only entry in the class-keyed map from which the activity's
 * factory is built. Each DoubleCheck-wrapped link is created once per component on its first
 * get().
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.base.di.SetTokenInteractorFactory;
import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor;
import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.login.query.UsernameTokenLookup;
import com.dralelix.app.module.biz.login.query.UsernameTokenTypeLookup;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.module.VerificationFactory;
import com.dralelix.app.seller.member.di.VerificationModule;
import com.dralelix.app.seller.member.di.module.VerificationSignInUseCaseFactory;
import com.dralelix.app.seller.member.di.module.VerificationUsernameLookupFactory;
import com.dralelix.app.seller.member.di.module.VerificationUsernameTokenLookupFactory;
import com.dralelix.app.seller.member.di.module.VerificationUsernameTokenTypeLookupFactory;
import com.dralelix.app.seller.member.di.module.VerificationUsernameTypeLookupFactory;
import com.dralelix.app.seller.member.di.module.VerificationViewModelProviderFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.VerificationActivity;
import com.dralelix.app.seller.member.presentation.VerificationActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerificationComponent implements VerificationComponent {
  private ServiceRepositoryProvider serviceRepositoryProvider;

  private Provider<UsernameLookup> usernameLookupProvider;

  private Provider<UsernameTypeLookup> usernameTypeLookupProvider;

  private Provider<UsernameTokenTypeLookup> usernameTokenTypeLookupProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private Provider<SignInUseCase> signInUseCaseProvider;

  /**
   * The only input from MainGraph that goes through UseCaseModule rather than VerificationModule.
   */
  private SessionStateRepositoryProvider sessionStateRepositoryProvider;

  private Provider<SetTokenInteractor> setTokenInteractorProvider;

  private Provider<UsernameTokenLookup> usernameTokenLookupProvider;

  private VerificationViewModelFactory verificationViewModelFactory;

  private Provider<ViewModel> verificationViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider factoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Reached only through Builder.build(), so both modules are non-null here.
   */
  private DaggerVerificationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceRepositoryProvider = new ServiceRepositoryProvider(builder.mainGraph);
    this.usernameLookupProvider = DoubleCheck.provider(VerificationUsernameLookupFactory.create(builder.verificationModule, serviceRepositoryProvider));
    this.usernameTypeLookupProvider = DoubleCheck.provider(VerificationUsernameTypeLookupFactory.create(builder.verificationModule, serviceRepositoryProvider));
    this.usernameTokenTypeLookupProvider = DoubleCheck.provider(VerificationUsernameTokenTypeLookupFactory.create(builder.verificationModule, serviceRepositoryProvider));
    this.userRepositoryProvider = new UserRepositoryProvider(builder.mainGraph);
    this.signInUseCaseProvider = DoubleCheck.provider(VerificationSignInUseCaseFactory.create(builder.verificationModule, userRepositoryProvider));
    this.sessionStateRepositoryProvider = new SessionStateRepositoryProvider(builder.mainGraph);
    // Uses builder.useCaseModule, which build() fills in with a new UseCaseModule when none was
    // supplied.
    this.setTokenInteractorProvider = DoubleCheck.provider(SetTokenInteractorFactory.create(builder.useCaseModule, sessionStateRepositoryProvider));
    this.usernameTokenLookupProvider = DoubleCheck.provider(VerificationUsernameTokenLookupFactory.create(builder.verificationModule, serviceRepositoryProvider));
    // Receives the six providers rather than instances, so none of the lookups or interactors is
    // built until the view model is first requested.
    this.verificationViewModelFactory = VerificationViewModelFactory.create(usernameLookupProvider, usernameTypeLookupProvider, usernameTokenTypeLookupProvider, signInUseCaseProvider, setTokenInteractorProvider, usernameTokenLookupProvider);
    // Caches the view model, so every request through this component gets the same
    // VerificationViewModel.
    this.verificationViewModelProvider = DoubleCheck.provider(VerificationFactory.create(builder.verificationModule, verificationViewModelFactory));
    // A single entry keyed by VerificationViewModel.class. Capacity 1 matches that count.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(VerificationViewModel.class, verificationViewModelProvider)
        .build();
    this.factoryProvider = ViewModelFactoryProvider.create(viewModelProvidersMap);
    // The outer DoubleCheck makes viewModelFactory.get() return one factory for the whole
    // component.
    this.viewModelFactory = DoubleCheck.provider(VerificationViewModelProviderFactory.create(builder.verificationModule, factoryProvider));
  }

  @Override
  public void inject(VerificationActivity input) {
    injectActivity(input);
  }

  private VerificationActivity injectActivity(VerificationActivity instance) {
    // Every VerificationActivity injected through the same component receives that shared factory.
    VerificationActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static final class Builder {
    private VerificationModule verificationModule;

    private UseCaseModule useCaseModule;

    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * Both modules fall back to new instances. A missing RequestMarker or MainGraph throws
     * IllegalStateException naming the absent type.
     */
    public VerificationComponent build() {
      if (verificationModule == null) {
        this.verificationModule = new VerificationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (mainGraph == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationComponent(this);
    }

    public Builder appComponent(RequestMarker requestMarker) {
      // Rejects null at once with NullPointerException, so build() only finds this unset if the
      // setter was never called.
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }

  /**
   * Adapts MainGraph to Provider<ServiceRepository> and asks MainGraph again on every get().
   */
  private static class ServiceRepositoryProvider implements Provider<ServiceRepository> {
    private final MainGraph mainGraph;

    ServiceRepositoryProvider(MainGraph mainGraph) {
      this.mainGraph = mainGraph;
    }

    @Override
    public ServiceRepository get() {
      return serviceRepository();
    }

    public ServiceRepository serviceRepository() {
      // A null from getWishlistUseCase() throws NullPointerException with this message.
      return Preconditions.checkNotNull(mainGraph.getWishlistUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the sign-in use case.
   */
  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final MainGraph mainGraph;

    UserRepositoryProvider(MainGraph mainGraph) {
      this.mainGraph = mainGraph;
    }

    @Override
    public UserRepository get() {
      return userRepository();
    }

    public UserRepository userRepository() {
      // A null from getCartUseCase() throws NullPointerException with this message.
      return Preconditions.checkNotNull(mainGraph.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the set-token interactor built from UseCaseModule.
   */
  private static class SessionStateRepositoryProvider implements Provider<SessionStateRepository> {
    private final MainGraph mainGraph;

    SessionStateRepositoryProvider(MainGraph mainGraph) {
      this.mainGraph = mainGraph;
    }

    @Override
    public SessionStateRepository get() {
      return sessionStateRepository();
    }

    public SessionStateRepository sessionStateRepository() {
      // A null from getMemberUseCase() throws NullPointerException with this message.
      return Preconditions.checkNotNull(mainGraph.getMemberUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
