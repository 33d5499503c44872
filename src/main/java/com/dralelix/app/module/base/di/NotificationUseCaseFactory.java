/*
 * Assembles the notification repository, typed as LoanRepository, from NotificationModule and
 * seven providers: the NotificationApi, five notification mappers and the TokenPreference. The
 * constructor and create only store the providers. get() hands them to provideUseCase, which
 * resolves each one with get() and passes the instances to proxyProvideUseCase. That method calls
 * NotificationModule.provideUseCase, so each get() yields a new NotificationDataRepository, and a
 * null result is rejected with NullPointerException.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.common.BooleanResult;
import com.dralelix.app.module.biz.entities.common.Notification;
import com.dralelix.app.module.biz.entities.common.NotificationList;
import com.dralelix.app.module.biz.entities.common.NotificationSettings;
import com.dralelix.app.module.biz.repository.LoanRepository;
import com.dralelix.app.module.data.datasource.webapi.service.NotificationApi;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationCountDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.notification.NotificationSettingDto;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUseCaseFactory implements Factory<LoanRepository> {
  private final NotificationModule module;

  /**
   * Providers stay unresolved until get(), and each call asks them again.
   */
  private final Provider<NotificationApi> notificationApi;

  private final Provider<Mapper<NotificationListDto, NotificationList>> listMapper;

  private final Provider<Mapper<NotificationItemDto, Notification>> itemMapper;

  /**
   * Holds the BaseDto-to-BooleanResult mapper. NotificationModule.provideSummary yields a
   * GeneralResponseMapper for this type, and the repository takes it as its summary argument.
   */
  private final Provider<Mapper<BaseDto, BooleanResult>> summaryMapper;

  private final Provider<Mapper<NotificationCountDto, Integer>> countMapper;

  private final Provider<Mapper<NotificationSettingDto, NotificationSettings>> settingMapper;

  /**
   * A Provider of TokenPreference, despite the name; the repository receives the resolved value as
   * its last argument.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  public NotificationUseCaseFactory(NotificationModule module,
      Provider<NotificationApi> notificationApi,
      Provider<Mapper<NotificationListDto, NotificationList>> listMapper,
      Provider<Mapper<NotificationItemDto, Notification>> itemMapper,
      Provider<Mapper<BaseDto, BooleanResult>> summaryMapper,
      Provider<Mapper<NotificationCountDto, Integer>> countMapper,
      Provider<Mapper<NotificationSettingDto, NotificationSettings>> settingMapper,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.notificationApi = notificationApi;
    this.listMapper = listMapper;
    this.itemMapper = itemMapper;
    this.summaryMapper = summaryMapper;
    this.countMapper = countMapper;
    this.settingMapper = settingMapper;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public LoanRepository get() {
    // Delegates to the static path so that instance and static callers resolve providers the same
    // way.
    return provideUseCase(module, notificationApi, listMapper, itemMapper, summaryMapper, countMapper, settingMapper, tokenPreferenceProvider);
  }

  public static LoanRepository provideUseCase(NotificationModule instance,
      Provider<NotificationApi> notificationApi,
      Provider<Mapper<NotificationListDto, NotificationList>> listMapper,
      Provider<Mapper<NotificationItemDto, Notification>> itemMapper,
      Provider<Mapper<BaseDto, BooleanResult>> summaryMapper,
      Provider<Mapper<NotificationCountDto, Integer>> countMapper,
      Provider<Mapper<NotificationSettingDto, NotificationSettings>> settingMapper,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Arguments are evaluated left to right, so the API is resolved first and the token preference
    // last. If any provider throws, the rest are skipped and no repository is built.
    return proxyProvideUseCase(instance, notificationApi.get(), listMapper.get(), itemMapper.get(), summaryMapper.get(), countMapper.get(), settingMapper.get(), tokenPreferenceProvider.get());
  }

  /**
   * Gives the same result as the constructor and resolves nothing.
   */
  public static NotificationUseCaseFactory create(NotificationModule instance,
      Provider<NotificationApi> notificationApi,
      Provider<Mapper<NotificationListDto, NotificationList>> listMapper,
      Provider<Mapper<NotificationItemDto, Notification>> itemMapper,
      Provider<Mapper<BaseDto, BooleanResult>> summaryMapper,
      Provider<Mapper<NotificationCountDto, Integer>> countMapper,
      Provider<Mapper<NotificationSettingDto, NotificationSettings>> settingMapper,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new NotificationUseCaseFactory(instance, notificationApi, listMapper, itemMapper, summaryMapper, countMapper, settingMapper, tokenPreferenceProvider);
  }

  /**
   * Accepts already resolved objects, for callers that hold instances instead of providers.
   */
  public static LoanRepository proxyProvideUseCase(NotificationModule instance,
      NotificationApi notificationApi, Mapper<NotificationListDto, NotificationList> listMapper,
      Mapper<NotificationItemDto, Notification> itemMapper,
      Mapper<BaseDto, BooleanResult> summaryMapper,
      Mapper<NotificationCountDto, Integer> countMapper,
      Mapper<NotificationSettingDto, NotificationSettings> settingMapper,
      TokenPreference tokenPreferenceProvider) {
    // The argument order matches NotificationModule.provideUseCase and, through it, the
    // NotificationDataRepository constructor. A null repository raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideUseCase(notificationApi, listMapper, itemMapper, summaryMapper, countMapper, settingMapper, tokenPreferenceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
