/*
 * Exposes a WithdrawalViewModel as a plain ViewModel by passing it through
 * WithdrawalModule.bindViewModel, as a Dagger Factory. get goes through createViewModel to the
 * static provideViewModel, which takes a WithdrawalViewModel from the provider and sends it, with
 * the module, to bindViewModel. The module instance is kept for this factory's whole life, and
 * every call shares it.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalViewModelProvider implements Factory<ViewModel> {

    private final WithdrawalModule module;
    private final Provider<WithdrawalViewModel> viewModelProvider;

    @Override
    public ViewModel get() {
        return createViewModel();
    }

    public WithdrawalViewModelProvider(WithdrawalModule module, Provider<WithdrawalViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public ViewModel createViewModel() {
        return provideViewModel(module, viewModelProvider);
    }

    public static ViewModel provideViewModel(WithdrawalModule module, Provider<WithdrawalViewModel> viewModelProvider) {
        return bindViewModel(module, viewModelProvider.get());
    }

    public static WithdrawalViewModelProvider newInstance(WithdrawalModule module,
            Provider<WithdrawalViewModel> viewModelProvider) {
        return new WithdrawalViewModelProvider(module, viewModelProvider);
    }

    /**
     * A null from the module method fails at once: checkNotNull throws a NullPointerException with
     * this message, because the binding is not marked nullable.
     */
    public static ViewModel bindViewModel(WithdrawalModule module, WithdrawalViewModel viewModel) {
        return Preconditions.checkNotNull(module.bindViewModel(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
