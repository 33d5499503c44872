/*
 * Creates the UsernameTypeLookup interactor from a ServiceRepository. A call runs from get to
 * create(), then to the static create, which pulls the repository from its provider. provideApi
 * then calls the module's provideCardUseCase and rejects a null result. Each get builds a new
 * object; caching comes only from the DoubleCheck wrapper in the component.
 */
package com.dralelix.app.seller.withdrawal.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiFactory implements Factory<UsernameTypeLookup> {

	private final WithdrawalModule module;

	private final Provider<ServiceRepository> serviceRepositoryProvider;

	public ApiFactory(final WithdrawalModule module,
		final Provider<ServiceRepository> serviceRepositoryProvider) {
		this.module = module;
		this.serviceRepositoryProvider = serviceRepositoryProvider;
	}

	public static ApiFactory create2(final WithdrawalModule module,
		final Provider<ServiceRepository> serviceRepositoryProvider) {

		return new ApiFactory(module, serviceRepositoryProvider);
	}

	/**
	 * Throws NullPointerException with this message if provideCardUseCase returns null.
	 */
	public static UsernameTypeLookup provideApi(
		final WithdrawalModule instance,
		final ServiceRepository repository) {
		return Preconditions.checkNotNull(instance.provideCardUseCase(repository),
			"Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public UsernameTypeLookup get() {
		return create();
	}

	public UsernameTypeLookup create() {
		return create(module, serviceRepositoryProvider);
	}

	/**
	 * Calls the repository provider once per creation; with the component's unscoped provider, the
	 * MainGraph is queried each time.
	 */
	public static UsernameTypeLookup create(
		final WithdrawalModule module,
		final Provider<ServiceRepository> serviceRepositoryProvider) {

		return provideApi(module, serviceRepositoryProvider.get());
	}
}
