/*
 * Creates the MemberFromPreferenceInteractor from a UserRepository by calling the module's
 * provideAccountUseCase. get and create() hand the stored module and provider to the static
 * create. That method resolves the repository and runs provideConfirmUseCase. In the component,
 * the repository comes from MainGraph.getCartUseCase, and the interactor is the third input of the
 * confirm view model.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmUseCaseFactory
	implements Factory<MemberFromPreferenceInteractor> {

	private final WithdrawalModule module;

	private final Provider<UserRepository> userRepositoryProvider;

	public ConfirmUseCaseFactory(final WithdrawalModule module,
		final Provider<UserRepository> userRepositoryProvider) {
		this.module = module;
		this.userRepositoryProvider = userRepositoryProvider;
	}

	public static ConfirmUseCaseFactory create2(final WithdrawalModule module,
		final Provider<UserRepository> userRepositoryProvider) {

		return new ConfirmUseCaseFactory(module, userRepositoryProvider);
	}

	/**
	 * A null from provideAccountUseCase throws NullPointerException with this message rather than
	 * being returned.
	 */
	public static MemberFromPreferenceInteractor provideConfirmUseCase(
		final WithdrawalModule instance, final UserRepository repository) {
		return Preconditions.checkNotNull(instance.provideAccountUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public MemberFromPreferenceInteractor get() {
		return create();
	}

	public MemberFromPreferenceInteractor create() {
		return create(module, userRepositoryProvider);
	}

	/**
	 * Resolves the UserRepository per call, so each creation triggers one lookup on an unscoped
	 * provider.
	 */
	public static MemberFromPreferenceInteractor create(
		final WithdrawalModule module,
		final Provider<UserRepository> userRepositoryProvider) {

		return provideConfirmUseCase(module, userRepositoryProvider.get());
	}
}
