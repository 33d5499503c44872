/*
 * Builds the notification dependencies: the NotificationApi service from an ApiClient, five
 * mappers between notification DTOs and domain types, and a NotificationDataRepository that
 * combines the API, those mappers and the TokenPreference. Each mapper method returns a new
 * instance on every call. The factories in this package call these methods and turn a null return
 * into a NullPointerException.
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
import com.dralelix.app.module.data.mapper.notification.GeneralResponseMapper;
import com.dralelix.app.module.data.mapper.notification.NotificationCountMapper;
import com.dralelix.app.module.data.mapper.notification.NotificationItemMapper;
import com.dralelix.app.module.data.mapper.notification.NotificationListMapper;
import com.dralelix.app.module.data.mapper.notification.NotificationSettingMapper;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.NotificationDataRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class NotificationModule {
  /**
   * The service object is whatever ApiClient.create builds for the NotificationApi interface.
   */
  NotificationApi createApi(ApiClient apiClient) {
    return apiClient.create(NotificationApi.class);
  }

  /**
   * The repository is returned as LoanRepository. Arguments go to the constructor in the order
   * api, list, item, summary, count, setting and token preference, and NotificationUseCaseFactory
   * supplies them in that same order.
   */
  LoanRepository provideUseCase(NotificationApi api, Mapper<NotificationListDto, NotificationList> list, Mapper<NotificationItemDto, Notification> item, Mapper<BaseDto, BooleanResult> summary, Mapper<NotificationCountDto, Integer> count, Mapper<NotificationSettingDto, NotificationSettings> setting, TokenPreference _appServices) {
    return new NotificationDataRepository(api, list, item, summary, count, setting, _appServices);
  }

  Mapper<NotificationListDto, NotificationList> provideList() {
    return  new NotificationListMapper();
  }

  Mapper<NotificationItemDto, Notification> provideItem() {
    return  new NotificationItemMapper();
  }

  /**
   * The shared BaseDto response is reduced to a BooleanResult by GeneralResponseMapper.
   */
  Mapper<BaseDto, BooleanResult> provideSummary() {
    return new GeneralResponseMapper();
  }

  Mapper<NotificationCountDto, Integer> provideCount() {
    return  new NotificationCountMapper();
  }

  /**
   * NotificationSettingFactory reaches this method through proxyProvideSetting.
   */
  Mapper<NotificationSettingDto, NotificationSettings> provideSetting() {
    return  new NotificationSettingMapper();
  }
}
