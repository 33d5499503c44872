/*
 * Builds the feedback TransactionRepository from five dependencies: the FeedbackApi service, three
 * mappers and the TokenPreference. It hands them to FeedbackModule.provideFeedbackRepository. The
 * instance path runs from get() to provideFeedback, which unwraps every Provider, and then to
 * proxyProvideFeedback, which calls the module and null-checks the result. create() builds the
 * factory from providers, and the static methods let callers skip the instance. No result is
 * cached, so each get() queries every provider again and returns whatever the module builds from
 * those values.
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
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackFactory implements Factory<TransactionRepository> {
  private final FeedbackModule module;

  /**
   * The providers stay unresolved until get(), so constructing this factory creates neither the
   * API nor any mapper.
   */
  private final Provider<FeedbackApi> apiProvider;

  private final Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider;

  private final Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider;

  /**
   * This mapper turns a plain BaseDto reply into a FeedbackResult and is handed to the module as
   * the submit mapper.
   */
  private final Provider<Mapper<BaseDto, FeedbackResult>> feedbackSubmitMapperProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public FeedbackFactory(
      FeedbackModule module,
      Provider<FeedbackApi> apiProvider,
      Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider,
      Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider,
      Provider<Mapper<BaseDto, FeedbackResult>> feedbackSubmitMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.feedbackListMapperProvider = feedbackListMapperProvider;
    this.feedbackItemMapperProvider = feedbackItemMapperProvider;
    this.feedbackSubmitMapperProvider = feedbackSubmitMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public TransactionRepository get() {
    return provideFeedback(
        module,
        apiProvider,
        feedbackListMapperProvider,
        feedbackItemMapperProvider,
        feedbackSubmitMapperProvider,
        tokenPreferenceProvider);
  }

  public static TransactionRepository provideFeedback(
      FeedbackModule module,
      Provider<FeedbackApi> apiProvider,
      Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider,
      Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider,
      Provider<Mapper<BaseDto, FeedbackResult>> feedbackSubmitMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Java evaluates these get() calls left to right: api, list mapper, item mapper, submit
    // mapper, then token preference. If, say, the second throws, the last three are never queried
    // and no repository is built.
    return proxyProvideFeedback(
        module,
        apiProvider.get(),
        feedbackListMapperProvider.get(),
        feedbackItemMapperProvider.get(),
        feedbackSubmitMapperProvider.get(),
        tokenPreferenceProvider.get());
  }

  public static FeedbackFactory create(
      FeedbackModule module,
      Provider<FeedbackApi> apiProvider,
      Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider,
      Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider,
      Provider<Mapper<BaseDto, FeedbackResult>> feedbackSubmitMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new FeedbackFactory(
        module,
        apiProvider,
        feedbackListMapperProvider,
        feedbackItemMapperProvider,
        feedbackSubmitMapperProvider,
        tokenPreferenceProvider);
  }

  /**
   * The TokenPreference arrives here named dataStore and goes to the module last, matching the
   * parameter order of provideFeedbackRepository.
   */
  public static TransactionRepository proxyProvideFeedback(
      FeedbackModule instance,
      FeedbackApi api,
      Mapper<FeedbackListDto, FeedbackList> feedbackListMapper,
      Mapper<FeedbackItemDto, FeedbackItem> feedbackItemMapper,
      Mapper<BaseDto, FeedbackResult> feedbackSubmitMapper,
      TokenPreference dataStore) {
    // A null repository from the module becomes a NullPointerException here rather than failing
    // later where the repository is injected.
    return Preconditions.checkNotNull(
        instance.provideFeedbackRepository(
            api,
            feedbackListMapper,
            feedbackItemMapper,
            feedbackSubmitMapper,
            dataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
