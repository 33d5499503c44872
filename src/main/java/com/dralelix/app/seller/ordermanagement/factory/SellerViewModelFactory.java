/*
 * Supplies a ViewModelProvider.Factory from
 * TrackingHistoryModule.bindTrackingHistoryViewModelFactory, given a ViewModelFactory from the
 * injected provider. Unlike the other suppliers of ViewModelProvider.Factory here, it calls a
 * module method named bind rather than provide. The flow is otherwise the same: get(), then the
 * overload that takes a provider and resolves the dependency, then the overload that takes an
 * instance, calls the module and null-checks.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final TrackingHistoryModule module;

  private final Provider<ViewModelFactory> providerProvider;

  public SellerViewModelFactory(TrackingHistoryModule module,
      Provider<ViewModelFactory> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFromFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(TrackingHistoryModule instance,
      Provider<ViewModelFactory> factory) {
    return provideFromFactory(instance, factory.get());
  }

  public static SellerViewModelFactory create(TrackingHistoryModule module,
      Provider<ViewModelFactory> providerProvider) {
    return new SellerViewModelFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory provideFromFactory(TrackingHistoryModule instance,
      ViewModelFactory factory) {
    // A null from bindTrackingHistoryViewModelFactory throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.bindTrackingHistoryViewModelFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
