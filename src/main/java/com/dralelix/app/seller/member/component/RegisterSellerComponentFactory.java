/*
 * Wires the objects behind the three seller-registration fragments and one more view model, all
 * sharing one ViewModelProvider.Factory. The Builder needs a MainGraph and a RequestMarker and
 * creates a RegisterSellerModule and a UseCaseModule when they are not set. initialize turns four
 * MainGraph getters into repository providers, builds interactors and use cases on top of them,
 * and combines these into four view-model providers. Those four are keyed by class in one map,
 * from which the shared factory is made. Each fragment's inject method hands that same cached
 * factory to its fragment, so the fragments differ only in which view-model class they later ask
 * for.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.di.UseCaseModule;
import com.dralelix.app.module.base.di.SetMemberAccountInteractorFactory;
import com.dralelix.app.module.biz.account.CreateStoreInteractor;
import com.dralelix.app.module.biz.account.RegisterInteractor;
import com.dralelix.app.module.biz.account.RegisterResultUseCase;
import com.dralelix.app.module.biz.account.UploadImageUseCase;
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.RegisterSeller1Factory;
import com.dralelix.app.seller.member.di.RegisterSeller2Factory;
import com.dralelix.app.seller.member.di.RegisterSeller3Factory;
import com.dralelix.app.seller.member.di.CreateStoreFactory;
import com.dralelix.app.seller.member.di.module.RegisterSellerFactory;
import com.dralelix.app.seller.member.di.GetRegionFactory;
import com.dralelix.app.seller.member.di.GetRegionsFactory;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import com.dralelix.app.seller.member.di.RegisterInteractorFactory;
import com.dralelix.app.seller.member.di.module.RegisterSellerRegisterResultUseCaseFactory;
import com.dralelix.app.seller.member.di.module.RegisterSellerUploadImageUseCaseFactory;
import com.dralelix.app.seller.member.di.module.RegisterSellerUsernameTypeLookupFactory;
import com.dralelix.app.seller.member.di.module.RegisterSellerViewModelProviderFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep2FragmentInjector;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep1FragmentInjector;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep1Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep2Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep3Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep3FragmentInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModelFactory;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModel;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSellerComponentFactory implements PresentationInjector {
  /**
   * Its factory takes nothing from this component, so it is the first field set in initialize.
   */
  private Provider<ViewModel> registerSellerViewModelProvider;

  /**
   * Shared by four providers: register, register-result, upload-image and create-store.
   */
  private UserRepositoryProvider userRepositoryProvider;

  private Provider<RegisterInteractor> registerInteractorProvider;

  /**
   * Shared by the two region providers, one for the list and one for a single region.
   */
  private CatalogRepositoryProvider catalogRepositoryProvider;

  private Provider<GetRegionsInteractor> getRegionsInteractorProvider;

  private Provider<RegisterResultUseCase> registerResultUseCaseProvider;

  private Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Holds four providers, not instances, so the step-one interactors are built only when that view
   * model is first requested.
   */
  private RegisterSellerStep1ViewModelFactory registerSellerStep1ViewModelFactory;

  private Provider<ViewModel> registerSellerStep1ViewModelProvider;

  private Provider<GetRegionInteractor> getRegionInteractorProvider;

  /**
   * Feeds only the username-type lookup used by step two.
   */
  private ServiceRepositoryProvider serviceRepositoryProvider;

  private Provider<UsernameTypeLookup> usernameTypeLookupProvider;

  private Provider<CreateStoreInteractor> createStoreInteractorProvider;

  private RegisterSellerStep2ViewModelFactory registerSellerStep2ViewModelFactory;

  private Provider<ViewModel> registerSellerStep2ViewModelProvider;

  /**
   * Feeds only the set-member-account interactor, which is built from UseCaseModule.
   */
  private SessionStateRepositoryProvider sessionStateRepositoryProvider;

  private Provider<SetMemberAccountInteractor> setMemberAccountInteractorProvider;

  private RegisterSellerStep3ViewModelFactory registerSellerStep3ViewModelFactory;

  private Provider<ViewModel> registerSellerStep3ViewModelProvider;

  /**
   * Holds four entries, one per view-model class, each pointing to a cached provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider factoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Reached only from Builder.build(), so both modules are already non-null.
   */
  private RegisterSellerComponentFactory(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // getInstance() takes no providers from this component. DoubleCheck still makes the
    // RegisterSellerViewModel a single instance per component.
    this.registerSellerViewModelProvider = DoubleCheck.provider(RegisterSellerFactory.create(builder.registerSellerModule, com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModelFactory.getInstance()));
    this.userRepositoryProvider = new UserRepositoryProvider(builder.mainGraph);
    // Wrapped in DoubleCheck, so step one shares one RegisterInteractor per component, and the
    // repository is fetched when it is first built.
    this.registerInteractorProvider = DoubleCheck.provider(RegisterInteractorFactory.create(builder.registerSellerModule, userRepositoryProvider));
    this.catalogRepositoryProvider = new CatalogRepositoryProvider(builder.mainGraph);
    this.getRegionsInteractorProvider = DoubleCheck.provider(GetRegionsFactory.create(builder.registerSellerModule, catalogRepositoryProvider));
    this.registerResultUseCaseProvider = DoubleCheck.provider(RegisterSellerRegisterResultUseCaseFactory.create(builder.registerSellerModule, userRepositoryProvider));
    this.uploadImageUseCaseProvider = DoubleCheck.provider(RegisterSellerUploadImageUseCaseFactory.create(builder.registerSellerModule, userRepositoryProvider));
    this.registerSellerStep1ViewModelFactory = RegisterSellerStep1ViewModelFactory.create(registerInteractorProvider, getRegionsInteractorProvider, registerResultUseCaseProvider, uploadImageUseCaseProvider);
    this.registerSellerStep1ViewModelProvider = DoubleCheck.provider(RegisterSeller1Factory.create(builder.registerSellerModule, registerSellerStep1ViewModelFactory));
    this.getRegionInteractorProvider = DoubleCheck.provider(GetRegionFactory.create(builder.registerSellerModule, catalogRepositoryProvider));
    this.serviceRepositoryProvider = new ServiceRepositoryProvider(builder.mainGraph);
    this.usernameTypeLookupProvider = DoubleCheck.provider(RegisterSellerUsernameTypeLookupFactory.create(builder.registerSellerModule, serviceRepositoryProvider));
    this.createStoreInteractorProvider = DoubleCheck.provider(CreateStoreFactory.create(builder.registerSellerModule, userRepositoryProvider));
    this.registerSellerStep2ViewModelFactory = RegisterSellerStep2ViewModelFactory.create(getRegionInteractorProvider, usernameTypeLookupProvider, createStoreInteractorProvider);
    this.registerSellerStep2ViewModelProvider = DoubleCheck.provider(RegisterSeller2Factory.create(builder.registerSellerModule, registerSellerStep2ViewModelFactory));
    this.sessionStateRepositoryProvider = new SessionStateRepositoryProvider(builder.mainGraph);
    // The only line that reads builder.useCaseModule, which build() replaces with a new
    // UseCaseModule when it is null.
    this.setMemberAccountInteractorProvider = DoubleCheck.provider(SetMemberAccountInteractorFactory.create(builder.useCaseModule, sessionStateRepositoryProvider));
    // Step three depends on one provider only, the set-member-account interactor.
    this.registerSellerStep3ViewModelFactory = RegisterSellerStep3ViewModelFactory.create(setMemberAccountInteractorProvider);
    this.registerSellerStep3ViewModelProvider = DoubleCheck.provider(RegisterSeller3Factory.create(builder.registerSellerModule, registerSellerStep3ViewModelFactory));
    // Capacity 4 matches the four put calls. A request for RegisterSellerStep2ViewModel.class, for
    // example, finds registerSellerStep2ViewModelProvider, whose first get() builds through
    // RegisterSeller2Factory and then returns the cached instance.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
        .put(RegisterSellerViewModel.class, registerSellerViewModelProvider)
        .put(RegisterSellerStep1ViewModel.class, registerSellerStep1ViewModelProvider)
        .put(RegisterSellerStep2ViewModel.class, registerSellerStep2ViewModelProvider)
        .put(RegisterSellerStep3ViewModel.class, registerSellerStep3ViewModelProvider)
        .build();
    this.factoryProvider = ViewModelFactoryProvider.create(viewModelProvidersMap);
    // The outer DoubleCheck means all three injector methods below receive one and the same
    // factory.
    this.viewModelFactory = DoubleCheck.provider(RegisterSellerViewModelProviderFactory.create(builder.registerSellerModule, factoryProvider));
  }

  @Override
  public void injectMemberView(RegisterSellerStep1Fragment input) {
    injectStep1Fragment(input);
  }

  @Override
  public void injectRegisterView(RegisterSellerStep2Fragment input) {
    injectStep2Fragment(input);
  }

  @Override
  public void injectTermsView(RegisterSellerStep3Fragment input) {
    injectStep3Fragment(input);
  }

  private RegisterSellerStep1Fragment injectStep1Fragment(RegisterSellerStep1Fragment instance) {
    // viewModelFactory.get() returns the cached factory, so fragments for all three steps share it
    // within one component.
    RegisterSellerStep1FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private RegisterSellerStep2Fragment injectStep2Fragment(RegisterSellerStep2Fragment instance) {
    RegisterSellerStep2FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  private RegisterSellerStep3Fragment injectStep3Fragment(RegisterSellerStep3Fragment instance) {
    RegisterSellerStep3FragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static final class Builder {
    private RegisterSellerModule registerSellerModule;

    private UseCaseModule useCaseModule;

    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * Both modules have fallbacks. A missing RequestMarker or MainGraph throws
     * IllegalStateException with that type's canonical name, so both setters must be called first.
     */
    public PresentationInjector build() {
      if (registerSellerModule == null) {
        this.registerSellerModule = new RegisterSellerModule();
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
      return new RegisterSellerComponentFactory(this);
    }

    public Builder appComponent(RequestMarker requestMarker) {
      // A null RequestMarker fails here with NullPointerException instead of at build().
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      // A null MainGraph fails here with NullPointerException.
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }

  /**
   * Adapts MainGraph to Provider<SessionStateRepository>. Each get() calls MainGraph again, with
   * no caching of its own.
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

  /**
   * Feeds only the username-type lookup.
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
   * Feeds both region providers.
   */
  private static class CatalogRepositoryProvider implements Provider<CatalogRepository> {
    private final MainGraph mainGraph;

    CatalogRepositoryProvider(MainGraph mainGraph) {
      this.mainGraph = mainGraph;
    }

    @Override
    public CatalogRepository get() {
      return catalogRepository();
    }

    public CatalogRepository catalogRepository() {
      // A null from getRegionUseCase() throws NullPointerException with this message instead of
      // reaching the region factories.
      return Preconditions.checkNotNull(mainGraph.getRegionUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds four providers, so any of their first builds can trigger this call.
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
}
