/*
 * Creates the GetWithdrawalBank interactor by handing a WithdrawalRepository to the module's
 * provideListUseCase. get delegates to create(), which passes the stored module and provider to
 * the static create. That method resolves the repository and calls provideBankRepository. The
 * result feeds the bank view model in the component. Each call yields a new object unless the
 * caller caches it.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalBank;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankRepositoryFactory implements Factory<GetWithdrawalBank> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

	public BankRepositoryFactory(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
		this.module = module;
		this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
	}

	public static BankRepositoryFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return new BankRepositoryFactory(module, withdrawalRepositoryProvider);
	}

	/**
	 * Null-checks the module's result, so a null from provideListUseCase throws
	 * NullPointerException instead of being returned.
	 */
	public static GetWithdrawalBank provideBankRepository(
		final WithdrawalModule instance,
		final WithdrawalRepository repository) {
		return Preconditions.checkNotNull(instance.provideListUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public GetWithdrawalBank get() {
		return create();
	}

	public GetWithdrawalBank create() {
		return create(module, withdrawalRepositoryProvider);
	}

	/**
	 * Resolves the repository at call time rather than at construction, so the factory can be
	 * built before the repository exists.
	 */
	public static GetWithdrawalBank create(
		final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return provideBankRepository(module, withdrawalRepositoryProvider.get());
	}
}
