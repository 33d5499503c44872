/*
 * Supplies the ConversationDetailDto-to-Conversation mapper from MessagingModule. Calls flow from
 * get to provideConversationDetail to proxyProvideConversationDetail and then to the module's
 * provideConversationDetailMapper, with a non-null check on that last step.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.Conversation;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.ConversationDetailDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConversationDetailFactory
    implements Factory<Mapper<ConversationDetailDto, Conversation>> {
  private final MessagingModule messagingModule;

  public ProvideConversationDetailFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<ConversationDetailDto, Conversation> get() {
    // The module creates a new ConversationDetailMapper per call, so each get returns a distinct
    // mapper instance.
    return provideConversationDetail(messagingModule);
  }

  public static Mapper<ConversationDetailDto, Conversation> provideConversationDetail(
      MessagingModule instance) {
    return proxyProvideConversationDetail(instance);
  }

  public static ProvideConversationDetailFactory create(
      MessagingModule messagingModule) {
    return new ProvideConversationDetailFactory(messagingModule);
  }

  public static Mapper<ConversationDetailDto, Conversation> proxyProvideConversationDetail(
      MessagingModule instance) {
    // Throws NullPointerException with the given message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideConversationDetailMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
