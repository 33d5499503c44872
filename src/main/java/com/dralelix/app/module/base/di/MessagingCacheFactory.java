/*
 * Supplies the mapper that turns a Room Order entity into a messaging Message by asking
 * MessagingModule.provideRoomToMessageMapper for it on each get(). Each call runs get(), then
 * provideCache, then proxyProvideCache, and only the last one reaches the module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.Message;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingCacheFactory implements Factory<Mapper<com.dralelix.app.module.data.room.entity.Order, Message>> {
  private final MessagingModule module;

  public MessagingCacheFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public Mapper<com.dralelix.app.module.data.room.entity.Order, Message> get() {
    return provideCache(module);
  }

  public static Mapper<com.dralelix.app.module.data.room.entity.Order, Message> provideCache(
      MessagingModule instance) {
    return proxyProvideCache(instance);
  }

  public static MessagingCacheFactory create(MessagingModule instance) {
    return new MessagingCacheFactory(instance);
  }

  public static Mapper<com.dralelix.app.module.data.room.entity.Order, Message> proxyProvideCache(
      MessagingModule instance) {
    // A null from the module raises NullPointerException with this fixed message here, instead of
    // reaching the injection site and failing later when the mapper is used.
    return Preconditions.checkNotNull(instance.provideRoomToMessageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
