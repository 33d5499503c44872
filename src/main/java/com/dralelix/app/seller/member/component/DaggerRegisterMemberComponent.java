/*
 * Wires the objects that give RegisterMemberActivity its ViewModelProvider.Factory. The Builder
 * needs a MainGraph and a RequestMarker and creates a RegisterMemberModule if none was set.
 * initialize adapts two MainGraph getters into TaxRepository and UserRepository providers. From
 * these it builds a key-lookup interactor and a register use case, which both feed the
 * RegisterMemberViewModel provider. That provider sits in a one-entry class-keyed map, which is
 * turned into the factory handed to the activity. Each DoubleCheck-wrapped provider creates its
 * value once per component and returns the cached value afterwards.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.account.RegisterUseCase;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.RegisterMemberFactory;
import com.dralelix.app.seller.member.di.KeyLookupFactory;
import com.dralelix.app.seller.member.di.RegisterMemberModule;
import com.dralelix.app.seller.member.di.RegisterUseCaseFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.RegisterMemberActivity;
import com.dralelix.app.seller.member.presentation.RegisterMemberActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterMemberComponent implements RegisterMemberComponent {
  /**
   * Feeds only the key-lookup interactor, while userRepositoryProvider feeds only the register use
   * case.
   */
  private TaxRepositoryProvider taxRepositoryProvider;

  private Provider<KeyLookupInteractor> keyLookupInteractorProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  private RegisterMemberViewModelFactory registerMemberViewModelFactory;

  private Provider<ViewModel> registerMemberViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider factoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Reached only from Builder.build(), after the required inputs have been checked.
   */
  private DaggerRegisterMemberComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.taxRepositoryProvider = new TaxRepositoryProvider(builder.mainGraph);
    // Wrapped in DoubleCheck, so however many view models ask, one KeyLookupInteractor exists per
    // component.
    this.keyLookupInteractorProvider = DoubleCheck.provider(KeyLookupFactory.create(builder.registerMemberModule, taxRepositoryProvider));
    this.userRepositoryProvider = new UserRepositoryProvider(builder.mainGraph);
    this.registerUseCaseProvider = DoubleCheck.provider(RegisterUseCaseFactory.create(builder.registerMemberModule, userRepositoryProvider));
    // Not wrapped: this factory object only holds the two providers, and caching happens in the
    // DoubleCheck at the next line.
    this.registerMemberViewModelFactory = RegisterMemberViewModelFactory.create(keyLookupInteractorProvider, registerUseCaseProvider);
    this.registerMemberViewModelProvider = DoubleCheck.provider(RegisterMemberFactory.create(builder.registerMemberModule, registerMemberViewModelFactory));
    // One entry, RegisterMemberViewModel.class, maps to the cached view-model provider. Capacity 1
    // matches that count.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(RegisterMemberViewModel.class, registerMemberViewModelProvider)
        .build();
    this.factoryProvider = ViewModelFactoryProvider.create(viewModelProvidersMap);
    // The full package name is needed because the simple name RegisterMemberViewModelFactory is
    // already taken by the imported presentation.viewmodel class used above.
    this.viewModelFactory = DoubleCheck.provider(com.dralelix.app.seller.member.di.RegisterMemberViewModelFactory.create(builder.registerMemberModule, factoryProvider));
  }

  @Override
  public void inject(RegisterMemberActivity input) {
    injectActivity(input);
  }

  private RegisterMemberActivity injectActivity(RegisterMemberActivity instance) {
    // Injecting several activities through one component gives them all the same factory, because
    // viewModelFactory caches its first result.
    RegisterMemberActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static final class Builder {
    private RegisterMemberModule registerMemberModule;

    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a new instance. A missing RequestMarker or MainGraph
     * throws IllegalStateException with that type's canonical name.
     */
    public RegisterMemberComponent build() {
      if (registerMemberModule == null) {
        this.registerMemberModule = new RegisterMemberModule();
      }
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (mainGraph == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterMemberComponent(this);
    }

    /**
     * The value passes through Preconditions.checkNotNull before it is stored.
     */
    public Builder appComponent(RequestMarker requestMarker) {
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      // A null MainGraph is rejected here with NullPointerException, so build() only sees a
      // non-null value or none at all.
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }

  /**
   * Fetches the repository from MainGraph on each get(), with no caching of its own.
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
   * Adapts MainGraph to Provider<TaxRepository>, used only by the key-lookup interactor.
   */
  private static class TaxRepositoryProvider implements Provider<TaxRepository> {
    private final MainGraph mainGraph;

    TaxRepositoryProvider(MainGraph mainGraph) {
      this.mainGraph = mainGraph;
    }

    @Override
    public TaxRepository get() {
      return taxRepository();
    }

    public TaxRepository taxRepository() {
      // A null from getStoreUseCase() throws NullPointerException with this message rather than
      // reaching KeyLookupFactory.
      return Preconditions.checkNotNull(mainGraph.getStoreUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
