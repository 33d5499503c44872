/*
 * Dagger factory for the update-check mapper. get() passes the stored CheckUpdateModule to
 * provideInstance, which forwards it to proxyProvideCheckUpdateMapper, where the module's result
 * is null-checked. create and the constructor build the same factory.
 */
package com.dralelix.app.module.base.di.module;

import com.dralelix.app.module.base.di.CheckUpdateModule;
import com.dralelix.app.module.biz.entities.update.UpdateInfo;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the update-check mapper from CheckUpdateModule; each get() asks the module for a new
 * mapper.
 */
public final class CheckUpdateMapperFactory implements Factory<Mapper<CheckUpdateApiDto, UpdateInfo>> {
  /**
   * Held for the factory's lifetime; every get() calls provideCheckUpdateMapper on this same
   * instance.
   */
  private final CheckUpdateModule module;

  public CheckUpdateMapperFactory(CheckUpdateModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CheckUpdateApiDto, UpdateInfo> get() {
    return provideInstance(module);
  }

  public static Mapper<CheckUpdateApiDto, UpdateInfo> provideInstance(CheckUpdateModule module) {
    return proxyProvideCheckUpdateMapper(module);
  }

  public static CheckUpdateMapperFactory create(CheckUpdateModule module) {
    return new CheckUpdateMapperFactory(module);
  }

  public static Mapper<CheckUpdateApiDto, UpdateInfo> proxyProvideCheckUpdateMapper(
      CheckUpdateModule instance) {
    // A null mapper from the module throws NullPointerException with this message instead of being
    // handed back.
    return Preconditions.checkNotNull(
        instance.provideCheckUpdateMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
