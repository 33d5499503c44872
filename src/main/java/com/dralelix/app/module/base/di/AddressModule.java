/*
 * Wires the address feature. It turns an ApiClient into an AddressApi, creates fresh mappers for
 * list, detail and plain-result responses, and assembles these with a TokenPreference into an
 * AddressRepositoryImpl exposed as BankRepository. The module has no fields, so each call builds
 * new objects. provideAddressRepository takes its mappers as arguments rather than calling the
 * mapper methods itself, so whatever invokes it must supply them first.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.address.AddressData;
import com.dralelix.app.module.biz.entities.address.AddressDetail;
import com.dralelix.app.module.biz.entities.address.SuccessResult;
import com.dralelix.app.module.biz.repository.BankRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.address.AddressListDto;
import com.dralelix.app.module.data.datasource.webapi.service.AddressApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.address.AddressDetailMapper;
import com.dralelix.app.module.data.mapper.address.AddressListMapper;
import com.dralelix.app.module.data.mapper.address.ResponseMapper;
import com.dralelix.app.module.data.repository.AddressRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class AddressModule {

    AddressApi provideAddressApi(ApiClient apiClient) { return apiClient.create(AddressApi.class); }

    /**
     * Arguments reach the constructor in the order they arrive: service, list mapper, detail
     * mapper, result mapper, token preference. The list and detail mappers have different types,
     * so swapping them fails to compile.
     */
    BankRepository provideAddressRepository(AddressApi service, Mapper<AddressListDto, AddressData> listRepository, Mapper<AddressDetailDto, AddressDetail> detailRepository, Mapper<BaseDto, SuccessResult> resultRepository, TokenPreference executor) {
        return new AddressRepositoryImpl(service, listRepository, detailRepository, resultRepository, executor);
    }

    Mapper<AddressListDto, AddressData> provideAddressListMapper() { return new AddressListMapper(); }

    Mapper<AddressDetailDto, AddressDetail> provideAddressDetailMapper() { return new AddressDetailMapper(); }

    Mapper<BaseDto, SuccessResult> provideResponseMapper() { return new ResponseMapper(); }

}
