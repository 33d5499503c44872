/*
 * Holds the recipes for the invoice chain: provideInvoiceApi builds the PlnInvoiceApi from an
 * ApiClient, provideInvoiceRepository makes a new PlnInvoiceMapper, and provideInvoiceUseCase
 * combines service, mapper and TokenPreference into a PlnInvoiceDataRepository returned as a
 * SettingsRepository. The API and mapper therefore have to exist before the repository.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.repository.SettingsRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto;
import com.dralelix.app.module.data.datasource.webapi.service.PlnInvoiceApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.pln.PlnInvoiceMapper;
import com.dralelix.app.module.data.repository.PlnInvoiceDataRepository;
import com.dralelix.app.module.biz.entities.pln.PlnTransaction;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class InvoiceModule {

  PlnInvoiceApi provideInvoiceApi(ApiClient apiClient) {
    return apiClient.create(PlnInvoiceApi.class);
  }

  SettingsRepository provideInvoiceUseCase(PlnInvoiceApi service,
      Mapper<PlnInvoiceDto, PlnTransaction> mapper, TokenPreference preference) {
    return new PlnInvoiceDataRepository(service, mapper, preference);
  }

  Mapper<PlnInvoiceDto, PlnTransaction> provideInvoiceRepository() {
    return new PlnInvoiceMapper();
  }
}
