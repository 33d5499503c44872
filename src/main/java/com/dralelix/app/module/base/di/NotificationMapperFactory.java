/*
 * Supplies the BaseDto-to-BooleanResult mapper. Each get() runs provideSummary, then
 * proxyProvideSummary, then NotificationModule.provideSummary, which returns a new
 * GeneralResponseMapper on every call.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.common.BooleanResult;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationMapperFactory implements Factory<Mapper<BaseDto, BooleanResult>> {
  private final NotificationModule module;

  public NotificationMapperFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public Mapper<BaseDto, BooleanResult> get() {
    return provideSummary(module);
  }

  public static Mapper<BaseDto, BooleanResult> provideSummary(NotificationModule instance) {
    return proxyProvideSummary(instance);
  }

  /**
   * Wraps the module only; no mapper is built here.
   */
  public static NotificationMapperFactory create(NotificationModule instance) {
    return new NotificationMapperFactory(instance);
  }

  public static Mapper<BaseDto, BooleanResult> proxyProvideSummary(NotificationModule instance) {
    // A null mapper fails here with NullPointerException instead of later at its first use.
    return Preconditions.checkNotNull(instance.provideSummary(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
