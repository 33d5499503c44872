/*
 * Adapts SplashScreenModule.provideSplashScreenUseCase to the Factory contract. Every get() reads
 * a PaymentRepository from the provider, passes it to the module and rejects a null result. In
 * SplashScreenComponentImpl this factory is wrapped in DoubleCheck and fed by that component's
 * parent-backed provider. So within one component the module method runs once, and the repository
 * is fetched from the parent at that moment.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.appversion.AppVersionUseCase;
import com.dralelix.app.module.biz.repository.PaymentRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds an AppVersionUseCase built from a PaymentRepository.
 */
public final class ProvideSplashScreenUseCaseFactory implements Factory<AppVersionUseCase> {
  private final SplashScreenModule module;

  private final Provider<PaymentRepository> provider;

  public ProvideSplashScreenUseCaseFactory(
      SplashScreenModule module,
      Provider<PaymentRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AppVersionUseCase get() {
    return provide();
  }

  public AppVersionUseCase provide() {
    return provideFromProvider(module, provider);
  }

  public static AppVersionUseCase provideFromProvider(
      SplashScreenModule module, Provider<PaymentRepository> provider) {
    // The repository is requested first, so an exception or null check failure in the parent stops
    // the use case from being built.
    return provideChecked(module, provider.get());
  }

  public static ProvideSplashScreenUseCaseFactory create(
      SplashScreenModule module,
      Provider<PaymentRepository> provider) {
    return new ProvideSplashScreenUseCaseFactory(module, provider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null.
   */
  public static AppVersionUseCase provideChecked(
      SplashScreenModule module,
      PaymentRepository repository) {
    return Preconditions.checkNotNull(
        module.provideSplashScreenUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
