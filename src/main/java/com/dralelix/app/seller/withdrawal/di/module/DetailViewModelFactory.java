/*
 * Wraps a WithdrawalDetailViewModel as a plain ViewModel for the component's class-keyed map. The
 * component supplies WithdrawalDetailViewModelFactory as the provider. Its product passes through
 * the module's bindViewModel and is null-checked before being returned. The component registers
 * this factory under WithdrawalDetailViewModel.class and wraps it in DoubleCheck, so one detail
 * view model is reused.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewModelFactory implements Factory<ViewModel> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalDetailViewModel> detailViewModelProvider;

	public DetailViewModelFactory(final WithdrawalModule module,
		final Provider<WithdrawalDetailViewModel> detailViewModelProvider) {
		this.module = module;
		this.detailViewModelProvider = detailViewModelProvider;
	}

	public static DetailViewModelFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalDetailViewModel> detailViewModelProvider) {

		return new DetailViewModelFactory(module, detailViewModelProvider);
	}

	/**
	 * Throws NullPointerException with this message when bindViewModel returns null.
	 */
	public static ViewModel provideDetailViewModel(
		final WithdrawalModule instance,
		final WithdrawalDetailViewModel viewModel) {
		return Preconditions.checkNotNull(instance.bindViewModel(viewModel),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ViewModel get() {
		return create();
	}

	public ViewModel create() {
		return create(module, detailViewModelProvider);
	}

	/**
	 * Calls the provider once per creation, so without outside caching every get yields a new view
	 * model.
	 */
	public static ViewModel create(
		final WithdrawalModule module,
		final Provider<WithdrawalDetailViewModel> detailViewModelProvider) {

		return provideDetailViewModel(module, detailViewModelProvider.get());
	}
}
