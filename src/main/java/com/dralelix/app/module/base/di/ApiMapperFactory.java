/*
 * Supplies the mapper from BaseDto to SuccessResult, taken from
 * AddressModule.provideResponseMapper. The get, provide and provideFromMapper methods only forward
 * to provideChecked, passing along the module stored at construction.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.biz.entities.address.SuccessResult;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiMapperFactory implements Factory<Mapper<BaseDto, SuccessResult>> {
    /**
     * Stored as given, with no check. A null module is only noticed on the first get, as a
     * NullPointerException from the provideResponseMapper call.
     */
    private final AddressModule module;

    public ApiMapperFactory(AddressModule module) {
        this.module = module;
    }

    @Override
    public Mapper<BaseDto, SuccessResult> get() {
        // No result is kept, so each call invokes provideResponseMapper again. Whether callers end
        // up sharing one mapper depends on AddressModule.
        return provide();
    }

    public Mapper<BaseDto, SuccessResult> provide() {
        return provideFromMapper(module);
    }

    public static Mapper<BaseDto, SuccessResult> provideFromMapper(AddressModule module) {
        return provideChecked(module);
    }

    public static ApiMapperFactory create(AddressModule module) {
        return new ApiMapperFactory(module);
    }

    /**
     * A null from provideResponseMapper fails here with NullPointerException instead of
     * surfacing later at a use site.
     */
    public static Mapper<BaseDto, SuccessResult> provideChecked(AddressModule module) {
        return Preconditions.checkNotNull(module.provideResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
