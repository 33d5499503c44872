/*
 * Wires the objects that give SendTokenActivity its ViewModelProvider.Factory. The Builder needs a
 * MainGraph and a RequestMarker and creates a SendTokenModule when none was set. initialize adapts
 * MainGraph into a ServiceRepository provider and builds a username lookup and a username-type
 * lookup from it. Both lookups feed the SendTokenViewModel provider, which is the single entry in
 * a class-keyed map that becomes the activity's factory. Each DoubleCheck-wrapped provider creates
 * its value on the first get() and reuses it for the life of this component.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.module.SendTokenFactory;
import com.dralelix.app.seller.member.di.SendTokenModule;
import com.dralelix.app.seller.member.di.module.SendTokenUsernameLookupFactory;
import com.dralelix.app.seller.member.di.module.SendTokenUsernameTypeLookupFactory;
import com.dralelix.app.seller.member.di.module.SendTokenViewModelProviderFactory;
import com.dralelix.app.seller.member.factory.ViewModelFactoryProvider;
import com.dralelix.app.seller.member.presentation.SendTokenActivity;
import com.dralelix.app.seller.member.presentation.SendTokenActivityInjector;
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModelFactory;
import com.dralelix.framework.core.markers.RequestMarker;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendTokenComponentFactory implements SendTokenComponent {
  /**
   * Shared by both lookups, and called only when each lookup is first built.
   */
  private ServiceRepositoryProvider serviceRepositoryProvider;

  private Provider<UsernameLookup> usernameLookupProvider;

  private Provider<UsernameTypeLookup> usernameTypeLookupProvider;

  private SendTokenViewModelFactory sendTokenViewModelFactory;

  private Provider<ViewModel> sendTokenViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProvidersMap;

  private ViewModelFactoryProvider factoryProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Reached only through Builder.build(), after the module default is applied and the required
   * inputs are checked.
   */
  private SendTokenComponentFactory(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceRepositoryProvider = new ServiceRepositoryProvider(builder.mainGraph);
    // Cached by DoubleCheck, so one UsernameLookup exists per component even though it is
    // reachable through the view model.
    this.usernameLookupProvider = DoubleCheck.provider(SendTokenUsernameLookupFactory.create(builder.sendTokenModule, serviceRepositoryProvider));
    this.usernameTypeLookupProvider = DoubleCheck.provider(SendTokenUsernameTypeLookupFactory.create(builder.sendTokenModule, serviceRepositoryProvider));
    // Receives providers rather than instances, so neither lookup is built until the view model is
    // first requested.
    this.sendTokenViewModelFactory = SendTokenViewModelFactory.create(usernameLookupProvider, usernameTypeLookupProvider);
    this.sendTokenViewModelProvider = DoubleCheck.provider(SendTokenFactory.create(builder.sendTokenModule, sendTokenViewModelFactory));
    // A single entry keyed by SendTokenViewModel.class. Capacity 1 matches that count.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
        .put(SendTokenViewModel.class, sendTokenViewModelProvider)
        .build();
    this.factoryProvider = ViewModelFactoryProvider.create(viewModelProvidersMap);
    // The outer DoubleCheck makes every injected activity share one factory.
    this.viewModelFactory = DoubleCheck.provider(SendTokenViewModelProviderFactory.create(builder.sendTokenModule, factoryProvider));
  }

  @Override
  public void inject(SendTokenActivity input) {
    injectActivity(input);
  }

  private SendTokenActivity injectActivity(SendTokenActivity instance) {
    // Calls viewModelFactory.get() on each injection, and receives the instance cached at the
    // first call.
    SendTokenActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static final class Builder {
    private SendTokenModule sendTokenModule;

    private RequestMarker requestMarker;

    private MainGraph mainGraph;

    private Builder() {
    }

    /**
     * The module is optional. A missing RequestMarker or MainGraph throws IllegalStateException
     * naming that type.
     */
    public SendTokenComponent build() {
      if (sendTokenModule == null) {
        this.sendTokenModule = new SendTokenModule();
      }
      if (requestMarker == null) {
        throw new IllegalStateException(RequestMarker.class.getCanonicalName() + " must be set");
      }
      if (mainGraph == null) {
        throw new IllegalStateException(MainGraph.class.getCanonicalName() + " must be set");
      }
      return new SendTokenComponentFactory(this);
    }

    /**
     * The value passes through Preconditions.checkNotNull before it is stored.
     */
    public Builder appComponent(RequestMarker requestMarker) {
      this.requestMarker = Preconditions.checkNotNull(requestMarker);
      return this;
    }

    public Builder mainGraph(MainGraph mainGraph) {
      // A null MainGraph fails here with NullPointerException before build() is reached.
      this.mainGraph = Preconditions.checkNotNull(mainGraph);
      return this;
    }
  }

  /**
   * Adapts MainGraph to Provider<ServiceRepository> without caching.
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
      // A null from getWishlistUseCase() throws NullPointerException with this message instead of
      // reaching the lookups.
      return Preconditions.checkNotNull(mainGraph.getWishlistUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
