/*
 * Supplies the mapper that turns a ConversationCountDto into an Integer, taken from
 * MessagingModule.provideConversationCountMapper. get delegates through provideConversationCount
 * to proxyProvideConversationCount, which throws if the module returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationCountDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConversationCountFactory
    implements Factory<Mapper<ConversationCountDto, Integer>> {
  /**
   * The only state: fixed at construction and read on every get.
   */
  private final MessagingModule messagingModule;

  public ProvideConversationCountFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<ConversationCountDto, Integer> get() {
    return provideConversationCount(messagingModule);
  }

  public static Mapper<ConversationCountDto, Integer> provideConversationCount(
      MessagingModule instance) {
    return proxyProvideConversationCount(instance);
  }

  /**
   * Static creator equivalent to the constructor, taking the same single module argument.
   */
  public static ProvideConversationCountFactory create(
      MessagingModule messagingModule) {
    return new ProvideConversationCountFactory(messagingModule);
  }

  public static Mapper<ConversationCountDto, Integer> proxyProvideConversationCount(
      MessagingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConversationCountMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
