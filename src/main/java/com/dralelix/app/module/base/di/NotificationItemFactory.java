/*
 * Supplies the mapper from NotificationItemDto to the Notification entity. Every get() reaches
 * NotificationModule.provideItem through provideItem and proxyProvideItem, and that method returns
 * a new NotificationItemMapper each time.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.common.Notification;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationItemFactory implements Factory<Mapper<NotificationItemDto, Notification>> {
  private final NotificationModule module;

  public NotificationItemFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Mapper<NotificationItemDto, Notification> get() {
    return provideItem(module);
  }

  public static Mapper<NotificationItemDto, Notification> provideItem(NotificationModule instance) {
    return proxyProvideItem(instance);
  }

  /**
   * Only keeps the module; the mapper is created on each later get().
   */
  public static NotificationItemFactory create(NotificationModule instance) {
    return new NotificationItemFactory(instance);
  }

  public static Mapper<NotificationItemDto, Notification> proxyProvideItem(
      NotificationModule instance) {
    // Rejects a null mapper with NullPointerException before it reaches the injection site.
    return Preconditions.checkNotNull(instance.provideItem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
