/*
 * Creates the WithdrawalAmount interactor from a WithdrawalRepository through the module's
 * provideConfirmUseCase. get and create() forward the stored module and repository provider to the
 * static create. The static create fetches the repository and calls provideConfirmData. In the
 * component, this interactor is the second input of the bank view model, next to
 * GetWithdrawalBank. Nothing here caches, so each get builds a new interactor.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.WithdrawalAmount;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmDataFactory implements Factory<WithdrawalAmount> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

	public ConfirmDataFactory(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
		this.module = module;
		this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
	}

	public static ConfirmDataFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return new ConfirmDataFactory(module, withdrawalRepositoryProvider);
	}

	/**
	 * Rejects a null from provideConfirmUseCase by throwing NullPointerException with this
	 * message.
	 */
	public static WithdrawalAmount provideConfirmData(
		final WithdrawalModule instance,
		final WithdrawalRepository repository) {
		return Preconditions.checkNotNull(instance.provideConfirmUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public WithdrawalAmount get() {
		return create();
	}

	public WithdrawalAmount create() {
		return create(module, withdrawalRepositoryProvider);
	}

	/**
	 * Fetches the repository on every call, so the component's shared withdrawal repository
	 * provider is queried once per creation.
	 */
	public static WithdrawalAmount create(
		final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return provideConfirmData(module, withdrawalRepositoryProvider.get());
	}
}
