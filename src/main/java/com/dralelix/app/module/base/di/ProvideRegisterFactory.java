/*
 * Supplies the RegisterApiDto-to-RegisterResult mapper from ApiModule.provideRegisterConverter.
 * get runs through provideRegister to proxyProvideRegister, which throws a NullPointerException if
 * the module returns null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.RegisterResult;
import com.dralelix.app.module.data.datasource.webapi.dto.RegisterApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRegisterFactory implements Factory<Mapper<RegisterApiDto, RegisterResult>> {
  private final ApiModule apiModule;

  public ProvideRegisterFactory(ApiModule apiModule) {
    this.apiModule = apiModule;
  }

  @Override
  public Mapper<RegisterApiDto, RegisterResult> get() {
    // This factory caches nothing, so whether the same converter comes back each time depends on
    // ApiModule.
    return provideRegister(apiModule);
  }

  public static ProvideRegisterFactory create(ApiModule apiModule) {
    return new ProvideRegisterFactory(apiModule);
  }

  public static Mapper<RegisterApiDto, RegisterResult> provideRegister(ApiModule instance) {
    return proxyProvideRegister(instance);
  }

  public static Mapper<RegisterApiDto, RegisterResult> proxyProvideRegister(ApiModule instance) {
    // Turns a null converter into an immediate NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRegisterConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
