/*
 * Wires the feedback feature. It creates the FeedbackApi from an ApiClient and mappers for
 * feedback lists, single items and plain BaseDto results. It then combines these with a
 * TokenPreference into a FeedbackRepositoryImpl returned as TransactionRepository. With no fields,
 * each method builds new objects on every call. The repository method receives its mappers as
 * arguments, so the caller must obtain them first, for example from provideFeedbackListMapper.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.feedback.FeedbackItem;
import com.dralelix.app.module.biz.entities.feedback.FeedbackList;
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult;
import com.dralelix.app.module.biz.repository.TransactionRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto;
import com.dralelix.app.module.data.datasource.webapi.service.FeedbackApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.feedback.FeedbackItemMapper;
import com.dralelix.app.module.data.feedback.FeedbackListMapper;
import com.dralelix.app.module.data.feedback.ResultMessageMapper;
import com.dralelix.app.module.data.repository.FeedbackRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class FeedbackModule {

    FeedbackApi provideFeedbackApi(ApiClient apiClient) { return apiClient.create(FeedbackApi.class); }

    /**
     * Arguments reach FeedbackRepositoryImpl in the order they arrive: service, list mapper, item
     * mapper, result mapper, token preference.
     */
    TransactionRepository provideFeedbackRepository(FeedbackApi service, Mapper<FeedbackListDto, FeedbackList> listRepository, Mapper<FeedbackItemDto, FeedbackItem> itemRepository, Mapper<BaseDto, FeedbackResult> resultRepository, TokenPreference executor) {
        return new FeedbackRepositoryImpl(service, listRepository, itemRepository, resultRepository, executor);
    }

    Mapper<FeedbackListDto, FeedbackList> provideFeedbackListMapper() { return new FeedbackListMapper(); }

    Mapper<FeedbackItemDto, FeedbackItem> provideFeedbackItemMapper() { return new FeedbackItemMapper(); }

    Mapper<BaseDto, FeedbackResult> provideResultMessageMapper() { return new ResultMessageMapper(); }

}
