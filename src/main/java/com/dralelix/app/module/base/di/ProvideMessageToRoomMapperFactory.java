/*
 * Exposes MessagingModule.provideMessageToRoomMapper as a Dagger Factory. Its static methods
 * provideConversationMapper and proxyProvideConversationMapper carry the call through to that
 * module method and null-check the result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.app.module.data.room.entity.Order;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Message-to-Order mapper that writes messages as Room entities.
 */
public final class ProvideMessageToRoomMapperFactory
    implements Factory<Mapper<Message, Order>> {
  private final MessagingModule messagingModule;

  public ProvideMessageToRoomMapperFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<Message, Order> get() {
    // Each get returns a new MessageToRoomMapper, since the module builds one per call.
    return provideConversationMapper(messagingModule);
  }

  public static Mapper<Message, Order> provideConversationMapper(
      MessagingModule instance) {
    return proxyProvideConversationMapper(instance);
  }

  public static ProvideMessageToRoomMapperFactory create(
      MessagingModule messagingModule) {
    return new ProvideMessageToRoomMapperFactory(messagingModule);
  }

  public static Mapper<Message, Order> proxyProvideConversationMapper(
      MessagingModule instance) {
    // Throws NullPointerException with the given message if the module returns null, so injectors
    // of Mapper<Message, Order> never receive null.
    return Preconditions.checkNotNull(
        instance.provideMessageToRoomMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
