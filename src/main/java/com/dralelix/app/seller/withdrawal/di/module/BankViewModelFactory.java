/*
 * Turns a WithdrawalBankViewModel into a plain ViewModel for the component's class-keyed map. The
 * view model comes from the supplied provider, which the component fills with
 * WithdrawalBankViewModelFactory. It then passes through the module's bindViewModel, and the
 * result is null-checked. The component files the output under WithdrawalBankViewModel.class and
 * caches it with DoubleCheck.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankViewModelFactory implements Factory<ViewModel> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalBankViewModel> bankViewModelProvider;

	public BankViewModelFactory(final WithdrawalModule module,
		final Provider<WithdrawalBankViewModel> bankViewModelProvider) {
		this.module = module;
		this.bankViewModelProvider = bankViewModelProvider;
	}

	public static BankViewModelFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalBankViewModel> bankViewModelProvider) {

		return new BankViewModelFactory(module, bankViewModelProvider);
	}

	/**
	 * A null from bindViewModel throws NullPointerException with this message.
	 */
	public static ViewModel provideBankViewModel(
		final WithdrawalModule instance,
		final WithdrawalBankViewModel viewModel) {
		return Preconditions.checkNotNull(instance.bindViewModel(viewModel),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ViewModel get() {
		return create();
	}

	public ViewModel create() {
		return create(module, bankViewModelProvider);
	}

	/**
	 * Each call asks the provider for a view model, so without the component's DoubleCheck every
	 * get would build a new one.
	 */
	public static ViewModel create(
		final WithdrawalModule module,
		final Provider<WithdrawalBankViewModel> bankViewModelProvider) {

		return provideBankViewModel(module, bankViewModelProvider.get());
	}
}
