/*
 * Supplies the Mapper from UploadFotoApiDto to the member UploadedImage entity by calling
 * SellerOrderModule.provideUploadFotoMapper. get() runs through the instance method and the static
 * overload to proxyProvideUploadFotoApi, which checks the mapper before returning it.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadFotoFactory implements Factory<Mapper<UploadFotoApiDto, UploadedImage>> {
  private final SellerOrderModule module;

  public UploadFotoFactory(SellerOrderModule module) {
    this.module = module;
  }

  @Override
  public Mapper<UploadFotoApiDto, UploadedImage> get() {
    return provideUploadFotoApi();
  }

  public Mapper<UploadFotoApiDto, UploadedImage> provideUploadFotoApi() {
    return provideUploadFotoApi(module);
  }

  public static Mapper<UploadFotoApiDto, UploadedImage> provideUploadFotoApi(
      SellerOrderModule module) {
    return proxyProvideUploadFotoApi(module);
  }

  public static UploadFotoFactory create(SellerOrderModule module) {
    return new UploadFotoFactory(module);
  }

  public static Mapper<UploadFotoApiDto, UploadedImage> proxyProvideUploadFotoApi(
      SellerOrderModule instance) {
    // A new UploadFotoMapper comes back from the module on each call, so results are never shared,
    // and a null would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUploadFotoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
