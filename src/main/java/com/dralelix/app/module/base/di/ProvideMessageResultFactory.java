/*
 * Supplies the MessageResultDto-to-SendMessageResult mapper from
 * MessagingModule.provideMessageResultMapper. The call passes through get, provideMessageResult
 * and proxyProvideMessageResult, and the last of these throws if the module returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.messaging.SendMessageResult;
import com.dralelix.app.module.data.datasource.webapi.dto.messaging.MessageResultDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMessageResultFactory
    implements Factory<Mapper<MessageResultDto, SendMessageResult>> {
  private final MessagingModule messagingModule;

  public ProvideMessageResultFactory(MessagingModule messagingModule) {
    this.messagingModule = messagingModule;
  }

  @Override
  public Mapper<MessageResultDto, SendMessageResult> get() {
    // Returns a new MessageResultMapper each time, because the module constructs one per call.
    return provideMessageResult(messagingModule);
  }

  public static Mapper<MessageResultDto, SendMessageResult> provideMessageResult(
      MessagingModule instance) {
    return proxyProvideMessageResult(instance);
  }

  public static ProvideMessageResultFactory create(
      MessagingModule messagingModule) {
    return new ProvideMessageResultFactory(messagingModule);
  }

  public static Mapper<MessageResultDto, SendMessageResult> proxyProvideMessageResult(
      MessagingModule instance) {
    // This mapper and the BaseDto one both produce SendMessageResult, so only the input DTO type
    // tells the two bindings apart.
    return Preconditions.checkNotNull(
        instance.provideMessageResultMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
