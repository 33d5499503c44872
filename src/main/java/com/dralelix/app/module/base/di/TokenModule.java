/*
 * Builds the token feature's pieces: a VerificationTokenApi from an ApiClient, a send mapper, a
 * validate mapper, and a TokenRepository that joins the api, both mappers and a TokenPreference
 * into a ServiceRepository. The repository method takes the api and mappers as arguments, so they
 * must be built first, for example by the other three methods. The module keeps no state, and each
 * call returns a new object.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.verification.SendTokenResult;
import com.dralelix.app.module.biz.entities.verification.ValidateTokenResult;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.SendTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ValidateTokenApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.VerificationTokenApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.SendTokenMapper;
import com.dralelix.app.module.data.mapper.ValidateTokenMapper;
import com.dralelix.app.module.data.repository.TokenRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class TokenModule {



    VerificationTokenApi createTokenApi(ApiClient webApi) {
        return webApi.create(VerificationTokenApi.class);
    }

    ServiceRepository createTokenRepository(VerificationTokenApi tokenApi,
                                            Mapper<SendTokenApiDto, SendTokenResult> sendTokenSource,
                                            Mapper<ValidateTokenApiDto, ValidateTokenResult> validateTokenSource,
                                            TokenPreference tokenPreference) {
        // Argument order matches the TokenRepository constructor: api, send mapper, validate
        // mapper, preference.
        return new TokenRepository(tokenApi, sendTokenSource, validateTokenSource, tokenPreference);
    }

    Mapper<SendTokenApiDto, SendTokenResult> createSendTokenSource() {
        return new SendTokenMapper();
    }

    Mapper<ValidateTokenApiDto, ValidateTokenResult> createValidateTokenSource() {
        return new ValidateTokenMapper();
    }

}
