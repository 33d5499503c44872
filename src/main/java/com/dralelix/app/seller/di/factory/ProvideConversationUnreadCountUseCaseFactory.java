/*
 * Adapts DashboardModule.provideConversationUnreadCountUseCase to the Factory contract. get() and
 * provide() both reach the static provideFromProvider. That method reads a MessagingRepository
 * from the injected provider and hands it to provideChecked, which calls the module and rejects a
 * null result. Nothing is cached, so every get() builds a new interactor unless a caching wrapper
 * sits around this factory.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.interactors.messaging.GetConversationUnreadCountInteractor;
import com.dralelix.app.module.biz.repository.MessagingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the conversation unread-count interactor from the messaging
 * repository.
 */
public final class ProvideConversationUnreadCountUseCaseFactory
    implements Factory<GetConversationUnreadCountInteractor> {
  private final DashboardModule module;

  /**
   * Read on every call rather than once at construction, so the supplying provider decides whether
   * the repository instance is shared.
   */
  private final Provider<MessagingRepository> provider;

  public ProvideConversationUnreadCountUseCaseFactory(
      DashboardModule module,
      Provider<MessagingRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GetConversationUnreadCountInteractor get() {
    return provide();
  }

  public GetConversationUnreadCountInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static GetConversationUnreadCountInteractor provideFromProvider(
      DashboardModule module, Provider<MessagingRepository> provider) {
    // The repository is fetched before the module is called, and any exception from the provider
    // propagates unchanged.
    return provideChecked(module, provider.get());
  }

  /**
   * Stores its arguments without checking them; a null module or provider fails only when get() is
   * called.
   */
  public static ProvideConversationUnreadCountUseCaseFactory create(
      DashboardModule module,
      Provider<MessagingRepository> provider) {
    return new ProvideConversationUnreadCountUseCaseFactory(module, provider);
  }

  /**
   * Delegates to provideConversationUnreadCountUseCase, so renaming that module method breaks this
   * factory.
   */
  public static GetConversationUnreadCountInteractor provideChecked(
      DashboardModule module, MessagingRepository repository) {
    return Preconditions.checkNotNull(
        module.provideConversationUnreadCountUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
