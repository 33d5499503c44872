/*
 * Hands out MessagingModule's BaseDto-to-SendMessageResult mapper through a Dagger Factory. get,
 * provideMessageSource and proxyProvideMessageSource form a chain that ends in a null check on the
 * module's return value.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.SendMessageResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BaseDto send-result mapper from provideBaseResultMapper.
 */
public final class ProvideBaseResultMapperFactory
    implements Factory<Mapper<BaseDto, SendMessageResult>> {
  private final MessagingModule messagingModule;

  public ProvideBaseResultMapperFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<BaseDto, SendMessageResult> get() {
    // Goes through the static provideMessageSource rather than calling the module directly, so the
    // instance path and the static path share one null check.
    return provideMessageSource(messagingModule);
  }

  public static Mapper<BaseDto, SendMessageResult> provideMessageSource(
      MessagingModule instance) {
    return proxyProvideMessageSource(instance);
  }

  public static ProvideBaseResultMapperFactory create(
      MessagingModule messagingModule) {
    return new ProvideBaseResultMapperFactory(messagingModule);
  }

  public static Mapper<BaseDto, SendMessageResult> proxyProvideMessageSource(
      MessagingModule instance) {
    // A null from provideBaseResultMapper becomes a NullPointerException here instead of reaching
    // whoever injects the mapper.
    return Preconditions.checkNotNull(
        instance.provideBaseResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
