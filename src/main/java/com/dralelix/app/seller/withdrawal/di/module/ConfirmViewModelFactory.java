/*
 * Adapts a WithdrawalConfirmViewModel to the plain ViewModel stored in the component's map. The
 * typed view model comes from the supplied provider, which the component fills with
 * WithdrawalConfirmViewModelFactory. It is passed through the module's bindViewModel and
 * null-checked. The component registers the output under WithdrawalConfirmViewModel.class and
 * caches it with DoubleCheck.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalConfirmViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmViewModelFactory implements Factory<ViewModel> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalConfirmViewModel> confirmViewModelProvider;

	public ConfirmViewModelFactory(final WithdrawalModule module,
		final Provider<WithdrawalConfirmViewModel> confirmViewModelProvider) {
		this.module = module;
		this.confirmViewModelProvider = confirmViewModelProvider;
	}

	public static ConfirmViewModelFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalConfirmViewModel> confirmViewModelProvider) {

		return new ConfirmViewModelFactory(module, confirmViewModelProvider);
	}

	/**
	 * Throws NullPointerException with this message if bindViewModel returns null.
	 */
	public static ViewModel provideConfirmViewModel(
		final WithdrawalModule instance,
		final WithdrawalConfirmViewModel viewModel) {
		return Preconditions.checkNotNull(instance.bindViewModel(viewModel),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ViewModel get() {
		return create();
	}

	public ViewModel create() {
		return create(module, confirmViewModelProvider);
	}

	/**
	 * Asks the provider for a view model on each call; only the component's DoubleCheck keeps that
	 * to one instance.
	 */
	public static ViewModel create(
		final WithdrawalModule module,
		final Provider<WithdrawalConfirmViewModel> confirmViewModelProvider) {

		return provideConfirmViewModel(module, confirmViewModelProvider.get());
	}
}
