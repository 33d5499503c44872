/*
 * Creates the ConfirmWithdrawal interactor by passing a WithdrawalRepository to the module's
 * provideSummaryUseCase. get leads to create(), which leads to the static create; that method
 * resolves the repository and calls provideConfirmRepository. The component feeds the result into
 * the confirm view model, as the first of its four interactors. No instance is kept here; the
 * component's DoubleCheck does the caching.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.ConfirmWithdrawal;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmRepositoryFactory implements Factory<ConfirmWithdrawal> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

	public ConfirmRepositoryFactory(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
		this.module = module;
		this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
	}

	public static ConfirmRepositoryFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return new ConfirmRepositoryFactory(module, withdrawalRepositoryProvider);
	}

	/**
	 * Throws NullPointerException with this message when provideSummaryUseCase returns null.
	 */
	public static ConfirmWithdrawal provideConfirmRepository(
		final WithdrawalModule instance,
		final WithdrawalRepository repository) {
		return Preconditions.checkNotNull(instance.provideSummaryUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public ConfirmWithdrawal get() {
		return create();
	}

	public ConfirmWithdrawal create() {
		return create(module, withdrawalRepositoryProvider);
	}

	/**
	 * The repository is read from its provider at each call, not stored, so this factory holds no
	 * repository state.
	 */
	public static ConfirmWithdrawal create(
		final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return provideConfirmRepository(module, withdrawalRepositoryProvider.get());
	}
}
