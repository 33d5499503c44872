/*
 * Supplies the mapper from NotificationSettingDto to NotificationSettings. Each get() runs
 * provideSetting and proxyProvideSetting, and these call NotificationModule.provideSetting, which
 * constructs a new NotificationSettingMapper every time, so each request gets its own mapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.common.NotificationSettings;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingFactory implements Factory<Mapper<NotificationSettingDto, NotificationSettings>> {
  private final NotificationModule module;

  public NotificationSettingFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Mapper<NotificationSettingDto, NotificationSettings> get() {
    return provideSetting(module);
  }

  public static Mapper<NotificationSettingDto, NotificationSettings> provideSetting(
      NotificationModule instance) {
    return proxyProvideSetting(instance);
  }

  /**
   * Holds the module only; the mapper is made on each get().
   */
  public static NotificationSettingFactory create(NotificationModule instance) {
    return new NotificationSettingFactory(instance);
  }

  public static Mapper<NotificationSettingDto, NotificationSettings> proxyProvideSetting(
      NotificationModule instance) {
    // A null mapper throws NullPointerException with this message before it is injected anywhere.
    return Preconditions.checkNotNull(instance.provideSetting(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
