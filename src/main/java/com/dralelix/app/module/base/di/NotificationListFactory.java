/*
 * Supplies the mapper that converts a NotificationListDto into a NotificationList. Every get()
 * passes through provideList and proxyProvideList to NotificationModule.provideList, which creates
 * a new NotificationListMapper per call, so no instance is shared between requests.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.common.NotificationList;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListFactory implements Factory<Mapper<NotificationListDto, NotificationList>> {
  private final NotificationModule module;

  public NotificationListFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Mapper<NotificationListDto, NotificationList> get() {
    return provideList(module);
  }

  public static Mapper<NotificationListDto, NotificationList> provideList(
      NotificationModule instance) {
    return proxyProvideList(instance);
  }

  /**
   * Stores the module and builds nothing until get() runs.
   */
  public static NotificationListFactory create(NotificationModule instance) {
    return new NotificationListFactory(instance);
  }

  public static Mapper<NotificationListDto, NotificationList> proxyProvideList(
      NotificationModule instance) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
