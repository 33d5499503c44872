/*
 * Builds the withdrawal feature's objects: a WithdrawalApi created by an ApiClient, five mappers
 * that turn the withdrawal DTOs and BaseDto into business entities, and a WithdrawalDataSource
 * that joins the api, those mappers and a TokenPreference into a WithdrawalRepository.
 * createWithdrawalRepository receives its parts as arguments, so they have to exist before it is
 * called. The module holds no fields, and every method returns a new object per call.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo;
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo;
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.withdrawal.mapper.ResultMapper;
import com.dralelix.app.module.data.withdrawal.mapper.WithdrawalApplyMapper;
import com.dralelix.app.module.data.withdrawal.mapper.WithdrawalBankMapper;
import com.dralelix.app.module.data.withdrawal.mapper.WithdrawalDetailMapper;
import com.dralelix.app.module.data.withdrawal.mapper.WithdrawalListAndBalanceMapper;
import com.dralelix.app.module.data.repository.WithdrawalDataSource;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class WithdrawalModule {

    /**
     * Service creation is left entirely to the client; the module adds nothing around it.
     */
    WithdrawalApi createWithdrawalApi(ApiClient webApi) {
        return webApi.create(WithdrawalApi.class);
    }

    /**
     * Each of the five mapper parameters has a distinct pair of types, so passing one in another's
     * slot does not compile.
     */
    WithdrawalRepository createWithdrawalRepository(WithdrawalApi withdrawalApi,
                                                    Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> listAndBalanceSource,
                                                    Mapper<WithdrawalDetailDto, WithdrawalProfile> detailSource,
                                                    Mapper<WithdrawalBankDto, AmountBankCardInfo> bankinfoSource,
                                                    Mapper<WithdrawalApplyDto, AccountInfo> applySource,
                                                    Mapper<BaseDto, BooleanResult> getsummarySource,
                                                    TokenPreference tokenPreference) {
        // Passes the arguments straight through in declaration order, with the TokenPreference
        // last.
        return new WithdrawalDataSource(withdrawalApi, listAndBalanceSource, detailSource, bankinfoSource, applySource, getsummarySource, tokenPreference);
    }

    /**
     * Its type matches the listAndBalanceSource parameter of createWithdrawalRepository.
     */
    Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance> createWithdrawalListSource() {
        return new WithdrawalListAndBalanceMapper();
    }

    Mapper<WithdrawalDetailDto, WithdrawalProfile> createWithdrawalDetailSource() {
        return new WithdrawalDetailMapper();
    }

    Mapper<WithdrawalBankDto, AmountBankCardInfo> createWithdrawalBankSource() {
        return new WithdrawalBankMapper();
    }
    /**
     * Its type matches the applySource parameter; WithdrawalApplyFactory also reaches this method.
     */
    Mapper<WithdrawalApplyDto, AccountInfo> createWithdrawalApplySource() {
        return new WithdrawalApplyMapper();
    }

    /**
     * Its type matches the getsummarySource parameter: a ResultMapper turns a plain BaseDto into a
     * BooleanResult.
     */
    Mapper<BaseDto, BooleanResult> createWithdrawalSummarySource() {
        return new ResultMapper();
    }

}
