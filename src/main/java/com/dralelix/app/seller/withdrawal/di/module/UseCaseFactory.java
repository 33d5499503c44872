/*
 * Creates the KeyLookupInteractor from a TaxRepository by calling the module's
 * provideBalanceUseCase. get and create() hand the stored module and provider to the static
 * create. That method resolves the repository and calls provideUseCase. The component obtains the
 * repository through MainGraph.getStoreUseCase and passes the interactor as the fourth input of
 * the confirm view model.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.repository.TaxRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory implements Factory<KeyLookupInteractor> {

	private final WithdrawalModule module;

	private final Provider<TaxRepository> taxRepositoryProvider;

	public UseCaseFactory(final WithdrawalModule module,
		final Provider<TaxRepository> taxRepositoryProvider) {
		this.module = module;
		this.taxRepositoryProvider = taxRepositoryProvider;
	}

	public static UseCaseFactory create2(final WithdrawalModule module,
		final Provider<TaxRepository> taxRepositoryProvider) {

		return new UseCaseFactory(module, taxRepositoryProvider);
	}

	/**
	 * Throws NullPointerException with this message if provideBalanceUseCase returns null.
	 */
	public static KeyLookupInteractor provideUseCase(
		final WithdrawalModule instance,
		final TaxRepository repository) {
		return Preconditions.checkNotNull(instance.provideBalanceUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public KeyLookupInteractor get() {
		return create();
	}

	public KeyLookupInteractor create() {
		return create(module, taxRepositoryProvider);
	}

	/**
	 * Resolves the TaxRepository on each call, so every creation performs one MainGraph lookup.
	 */
	public static KeyLookupInteractor create(
		final WithdrawalModule module,
		final Provider<TaxRepository> taxRepositoryProvider) {

		return provideUseCase(module, taxRepositoryProvider.get());
	}
}
