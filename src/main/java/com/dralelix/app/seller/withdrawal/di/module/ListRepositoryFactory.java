/*
 * Creates the GetWithdrawalHistory interactor by handing a WithdrawalRepository to the module's
 * provideBankUseCase. get and create() forward the stored module and repository provider to the
 * static create. That method resolves the repository and calls provideListRepository. In the
 * component, this interactor is the only input of the list view model. No result is stored, so
 * repeated gets create new interactors.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.GetWithdrawalHistory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListRepositoryFactory implements Factory<GetWithdrawalHistory> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

	public ListRepositoryFactory(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
		this.module = module;
		this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
	}

	public static ListRepositoryFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return new ListRepositoryFactory(module, withdrawalRepositoryProvider);
	}

	/**
	 * Rejects a null from provideBankUseCase by throwing NullPointerException with this message.
	 */
	public static GetWithdrawalHistory provideListRepository(
		final WithdrawalModule instance,
		final WithdrawalRepository repository) {
		return Preconditions.checkNotNull(instance.provideBankUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public GetWithdrawalHistory get() {
		return create();
	}

	public GetWithdrawalHistory create() {
		return create(module, withdrawalRepositoryProvider);
	}

	/**
	 * Fetches the repository at call time, so each creation consults the component's unscoped
	 * repository provider once.
	 */
	public static GetWithdrawalHistory create(
		final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return provideListRepository(module, withdrawalRepositoryProvider.get());
	}
}
