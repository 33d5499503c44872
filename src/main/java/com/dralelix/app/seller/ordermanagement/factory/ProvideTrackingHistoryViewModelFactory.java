/*
 * Pulls a TrackingHistoryViewModel from its provider and passes it to
 * TrackingHistoryModule.bindTrackingHistoryViewModel, which returns the same object typed as
 * ViewModel. In DaggerTrackingHistoryComponent that provider is a TrackingHistoryViewModelFactory
 * built over the cached GetOrderTracking provider. This factory's result becomes the only value in
 * the view model map keyed by TrackingHistoryViewModel.class.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes TrackingHistoryViewModel as a ViewModel. DaggerTrackingHistoryComponent wraps this factory in
 * DoubleCheck, so only one instance exists per component.
 */
public final class ProvideTrackingHistoryViewModelFactory implements Factory<ViewModel> {
  private final TrackingHistoryModule module;

  private final Provider<TrackingHistoryViewModel> provider;

  public ProvideTrackingHistoryViewModelFactory(TrackingHistoryModule module,
      Provider<TrackingHistoryViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return provide(module, provider);
  }

  public static ViewModel provide(TrackingHistoryModule instance,
      Provider<TrackingHistoryViewModel> viewModel) {
    return provide(instance, viewModel.get());
  }

  public static ProvideTrackingHistoryViewModelFactory create(TrackingHistoryModule module,
      Provider<TrackingHistoryViewModel> provider) {
    return new ProvideTrackingHistoryViewModelFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with the given message. get itself stores
   * nothing.
   */
  public static ViewModel provide(TrackingHistoryModule instance, TrackingHistoryViewModel viewModel) {
    return Preconditions.checkNotNull(instance.bindTrackingHistoryViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
