/*
 * Fetches an RSA key from the web API through one synchronous call and turns the reply into an
 * RsaKey with the injected mapper. A failed HTTP status and an error object in a successful body
 * are raised as different exception types, and the mapper is only reached when neither is present.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.EncryptApi;
import com.dralelix.framework.core.exceptions.ResponseException;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Fetches the encrypt code from the web API.
 */
public class EncryptRepository implements TaxRepository {

    private final EncryptApi encryptApi;
    private final Mapper<EncryptApiDto, RsaKey> encryptMapper;

    @Inject
    public EncryptRepository(EncryptApi encryptApi,
                            Mapper<EncryptApiDto, RsaKey> encryptMapper) {
        this.encryptApi = encryptApi;
        this.encryptMapper = encryptMapper;
    }

    @Override
    public RsaKey fetchEncryptCode(String apiKey) throws Exception {
        // execute() blocks the calling thread until the reply arrives or the call fails with an
        // I/O exception.
        Response<EncryptApiDto> response = encryptApi.getEncryptCode().execute();
        if (!response.isSuccessful()) {
            // A failed HTTP status raises ResponseException here. A body error raises
            // DralelixApiException instead, so callers that catch one type miss the other.
            throw new ResponseException(response.message(), new HttpException(response));
        }
        if (response.body().getErrorResponse() != null) {
            throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
        }
        // The whole body DTO goes to the mapper, and only after both checks above have passed.
        return encryptMapper.map(response.body());
    }
}
