/*
 * Turns a WithdrawalListViewModel into a plain ViewModel for the component's class-keyed map. The
 * view model comes from the supplied provider, which the component fills with
 * WithdrawalListViewModelFactory. It goes through the module's bindViewModel and is null-checked.
 * The component stores the output under WithdrawalListViewModel.class and wraps this factory in
 * DoubleCheck.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListViewModelFactory implements Factory<ViewModel> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalListViewModel> listViewModelProvider;

	public ListViewModelFactory(final WithdrawalModule module,
		final Provider<WithdrawalListViewModel> listViewModelProvider) {
		this.module = module;
		this.listViewModelProvider = listViewModelProvider;
	}

	public static ListViewModelFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalListViewModel> listViewModelProvider) {

		return new ListViewModelFactory(module, listViewModelProvider);
	}

	/**
	 * A null from bindViewModel throws NullPointerException with this message.
	 */
	public static ViewModel provideListViewModel(
		final WithdrawalModule instance,
		final WithdrawalListViewModel viewModel) {
		return Preconditions.checkNotNull(instance.bindViewModel(viewModel),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ViewModel get() {
		return create();
	}

	public ViewModel create() {
		return create(module, listViewModelProvider);
	}

	/**
	 * Requests a view model from the provider on each call; the component's DoubleCheck is what
	 * keeps a single instance.
	 */
	public static ViewModel create(
		final WithdrawalModule module,
		final Provider<WithdrawalListViewModel> listViewModelProvider) {

		return provideListViewModel(module, listViewModelProvider.get());
	}
}
