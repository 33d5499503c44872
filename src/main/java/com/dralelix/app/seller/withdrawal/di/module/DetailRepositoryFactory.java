/*
 * Creates the SetWithdrawalStatus interactor by giving a WithdrawalRepository to the module's
 * provideDetailUseCase. get delegates to create(), which forwards the stored module and repository
 * provider to the static create. That method fetches the repository and calls
 * provideDetailRepository. The component uses the result as the only input of the detail view
 * model. Each get builds a new interactor; caching happens in the component.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.biz.withdrawal.SetWithdrawalStatus;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailRepositoryFactory implements Factory<SetWithdrawalStatus> {

	private final WithdrawalModule module;

	private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

	public DetailRepositoryFactory(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
		this.module = module;
		this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
	}

	public static DetailRepositoryFactory create2(final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return new DetailRepositoryFactory(module, withdrawalRepositoryProvider);
	}

	/**
	 * A null from provideDetailUseCase throws NullPointerException with this message.
	 */
	public static SetWithdrawalStatus provideDetailRepository(
		final WithdrawalModule instance,
		final WithdrawalRepository repository) {
		return Preconditions.checkNotNull(instance.provideDetailUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SetWithdrawalStatus get() {
		return create();
	}

	public SetWithdrawalStatus create() {
		return create(module, withdrawalRepositoryProvider);
	}

	/**
	 * Reads the repository from the provider on every call, so the static form works without a
	 * factory instance.
	 */
	public static SetWithdrawalStatus create(
		final WithdrawalModule module,
		final Provider<WithdrawalRepository> withdrawalRepositoryProvider) {

		return provideDetailRepository(module, withdrawalRepositoryProvider.get());
	}
}
