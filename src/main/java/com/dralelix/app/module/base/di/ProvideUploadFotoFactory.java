/*
 * Supplies the UploadFotoApiDto-to-UploadedImage mapper from ApiModule.provideUploadFotoConverter.
 * get passes through provideUploadFoto to proxyProvideUploadFoto, which throws if the module
 * returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUploadFotoFactory
    implements Factory<Mapper<UploadFotoApiDto, UploadedImage>> {
  private final ApiModule apiModule;

  public ProvideUploadFotoFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public Mapper<UploadFotoApiDto, UploadedImage> get() {
    // Asks the module on every call; nothing is cached in this factory.
    return provideUploadFoto(apiModule);
  }

  public static Mapper<UploadFotoApiDto, UploadedImage> provideUploadFoto(
      ApiModule instance) {
    return proxyProvideUploadFoto(instance);
  }

  public static ProvideUploadFotoFactory create(
      ApiModule apiModule) {
    return new ProvideUploadFotoFactory(apiModule);
  }

  public static Mapper<UploadFotoApiDto, UploadedImage> proxyProvideUploadFoto(
      ApiModule instance) {
    // Throws NullPointerException with this message if provideUploadFotoConverter returns null.
    return Preconditions.checkNotNull(
        instance.provideUploadFotoConverter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
