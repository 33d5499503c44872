/*
 * Wires the objects that give OpenStoreActivity its ViewModelProvider.Factory. A Builder collects
 * a MainGraph and a RequestMarker and falls back to a new OpenStoreModule, then the private
 * constructor builds the providers in initialize. The path runs from MainGraph to the
 * UserRepository, then to the device-check and delete-member-data interactors, then to the
 * OpenStoreViewModel provider. That provider is the only entry in a class-keyed map, which
 * ViewModelFactoryProvider and SellerViewModelFactory turn into the factory. Each
 * DoubleCheck-wrapped link is built on its first get() and then reused for the life of this
 * component.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.DeleteMemberDataFactory;
import com.dralelix.app.seller.member.di.DeviceCheckFactory;
import com.dralelix.app.seller.member.di.OpenStoreFactory;
import com.dralelix.app.seller.member.di.OpenStoreModule;
import com.dralelix.app.seller.member.di.SellerViewModelFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.OpenStoreActivity;
import com.dralelix.app.seller.member.presentation.OpenStoreActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenStoreComponentBuilder implements OpenStoreComponent {
  /**
   * Not cached: each get() asks MainGraph again, but the DoubleCheck-wrapped interactors that use
   * it call get() only when they are first built.
   */
  private UserRepositoryProvider userRepositoryProvider;

  private Provider<DeviceCheckInteractor> deviceCheckInteractorProvider;

  private Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  private OpenStoreViewModelFactory openStoreViewModelFactory;

  private Provider<ViewModel> openStoreViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider factoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Private, so instances come only from Builder.build(), which has already filled in the module
   * and checked the required inputs.
   */
  private DaggerOpenStoreComponentBuilder(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is handed to the next by reference when that next one
   * is created. Moving a line above the line that assigns its input would pass null into the
   * factory call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userRepositoryProvider = new UserRepositoryProvider(builder.mainGraph);
    this.deviceCheckInteractorProvider = DoubleCheck.provider(DeviceCheckFactory.create(builder.openStoreModule, userRepositoryProvider));
    this.deleteMemberDataInteractorProvider = DoubleCheck.provider(DeleteMemberDataFactory.create(builder.openStoreModule, userRepositoryProvider));
    // Holds the two interactor providers rather than instances, so the interactors are not built
    // until a view model is first requested.
    this.openStoreViewModelFactory = OpenStoreViewModelFactory.create(deviceCheckInteractorProvider, deleteMemberDataInteractorProvider);
    this.openStoreViewModelProvider = DoubleCheck.provider(OpenStoreFactory.create(builder.openStoreModule, openStoreViewModelFactory));
    // Capacity 1 matches the single entry. OpenStoreViewModel.class is the key under which the
    // cached view-model provider is found.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(OpenStoreViewModel.class, openStoreViewModelProvider)
        .build();
    this.factoryProvider = ViewModelFactoryProvider.create(viewModelProvidersMap);
    this.viewModelFactory = DoubleCheck.provider(SellerViewModelFactory.create(builder.openStoreModule, factoryProvider));
  }

  @Override
  public void inject(OpenStoreActivity input) {
    injectActivity(input);
  }

  private OpenStoreActivity injectActivity(OpenStoreActivity instance) {
    // viewModelFactory is DoubleCheck-wrapped, so every activity injected through the same
    // component receives the same factory instance.
    OpenStoreActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static final class Builder {
    private OpenStoreModule openStoreModule;

    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * Only the module has a fallback. A missing RequestMarker or MainGraph throws
     * IllegalStateException naming that type, so both setters must run before build().
     */
    public OpenStoreComponent build() {
      if (openStoreModule == null) {
        this.openStoreModule = new OpenStoreModule();
      }
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (mainGraph == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new DaggerOpenStoreComponentBuilder(this);
    }

    public Builder appComponent(RequestMarker requestMarker) {
      // A null argument fails here with NullPointerException, before build() is reached.
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }

  /**
   * Adapts MainGraph to Provider<UserRepository> for the module factories that take a provider.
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
      // If getCartUseCase() returns null, this throws NullPointerException with the given message
      // instead of passing null on to the interactors.
      return Preconditions.checkNotNull(mainGraph.getCartUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
