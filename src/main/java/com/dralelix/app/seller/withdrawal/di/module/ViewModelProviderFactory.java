/*
 * The component passes its ViewModelFactoryProvider, built over the class-keyed view model map, as
 * the source provider. It wraps this factory in DoubleCheck, so bindFactory runs once and every
 * injected screen gets that same result. Calls go from get to create(), then to the static create,
 * then to provideViewModelFactory.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.withdrawal.di.factory.WithdrawalViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the map-backed WithdrawalViewModelFactory as the platform ViewModelProvider.Factory through the
 * module's bindFactory.
 */
public final class ViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {

	private final WithdrawalModule module;

	/**
	 * Holds the provider rather than the factory, so the map-backed factory is created only when
	 * get runs.
	 */
	private final Provider<WithdrawalViewModelFactory> viewModelSourceProvider;

	public ViewModelProviderFactory(final WithdrawalModule module,
		final Provider<WithdrawalViewModelFactory> viewModelSourceProvider) {
		this.module = module;
		this.viewModelSourceProvider = viewModelSourceProvider;
	}

	public static ViewModelProviderFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalViewModelFactory> viewModelSourceProvider) {

		return new ViewModelProviderFactory(module, viewModelSourceProvider);
	}

	/**
	 * Null-checks bindFactory's result, so a null throws NullPointerException with this message
	 * instead of reaching a screen.
	 */
	public static ViewModelProvider.Factory provideViewModelFactory(
		final WithdrawalModule instance,
		final WithdrawalViewModelFactory viewModelFactory) {
		return Preconditions.checkNotNull(instance.bindFactory(viewModelFactory),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ViewModelProvider.Factory get() {
		return create();
	}

	public ViewModelProvider.Factory create() {
		return create(module, viewModelSourceProvider);
	}

	/**
	 * Pulls a fresh WithdrawalViewModelFactory from the source on each call, and passes it through
	 * bindFactory before returning it.
	 */
	public static ViewModelProvider.Factory create(
		final WithdrawalModule module,
		final Provider<WithdrawalViewModelFactory> viewModelSourceProvider) {

		return provideViewModelFactory(module, viewModelSourceProvider.get());
	}
}
