/*
 * Supplies the NotificationCountDto-to-Integer mapper. Each get() goes through provideCount and
 * proxyProvideCount to NotificationModule.provideCount, which builds a new NotificationCountMapper
 * on every call, so callers never share an instance.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCountFactory implements Factory<Mapper<NotificationCountDto, Integer>> {
  private final NotificationModule module;

  public NotificationCountFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Mapper<NotificationCountDto, Integer> get() {
    return provideCount(module);
  }

  public static Mapper<NotificationCountDto, Integer> provideCount(NotificationModule instance) {
    return proxyProvideCount(instance);
  }

  /**
   * Only stores the module; no mapper exists until get() is called.
   */
  public static NotificationCountFactory create(NotificationModule instance) {
    return new NotificationCountFactory(instance);
  }

  public static Mapper<NotificationCountDto, Integer> proxyProvideCount(
      NotificationModule instance) {
    // A null mapper raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
