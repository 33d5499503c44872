/*
 * Supplies the ConversationListDto-to-ConversationPage mapper built by
 * MessagingModule.provideConversationListMapper. It runs through the same chain from get to static
 * method to proxy as the other factories in this package, ending in a null check.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.ConversationPage;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationListDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConversationListFactory
    implements Factory<Mapper<ConversationListDto, ConversationPage>> {
  private final MessagingModule messagingModule;

  public ProvideConversationListFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<ConversationListDto, ConversationPage> get() {
    // Each call builds a fresh ConversationListMapper, since neither the module nor this factory
    // caches one.
    return provideConversationList(messagingModule);
  }

  public static Mapper<ConversationListDto, ConversationPage> provideConversationList(
      MessagingModule instance) {
    return proxyProvideConversationList(instance);
  }

  public static ProvideConversationListFactory create(
      MessagingModule messagingModule) {
    return new ProvideConversationListFactory(messagingModule);
  }

  /**
   * Usable without a factory instance when only the module is at hand, and it still enforces a
   * non-null result.
   */
  public static Mapper<ConversationListDto, ConversationPage> proxyProvideConversationList(
      MessagingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConversationListMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
