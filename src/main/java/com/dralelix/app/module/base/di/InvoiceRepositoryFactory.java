/*
 * Supplies the Mapper from PlnInvoiceDto to PlnTransaction; it needs no providers because
 * InvoiceModule.provideInvoiceRepository takes no arguments and builds a new PlnInvoiceMapper on
 * each call.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto;
import com.dralelix.app.module.biz.entities.pln.PlnTransaction;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceRepositoryFactory implements Factory<Mapper<PlnInvoiceDto, PlnTransaction>> {
  private final InvoiceModule module;

  public InvoiceRepositoryFactory(InvoiceModule module) {
    this.module = module;
  }

  @Override
  public Mapper<PlnInvoiceDto, PlnTransaction> get() {
    // Every call yields a new mapper, since neither this class nor the module keeps the one it
    // made.
    return provideInvoiceRepository(module);
  }

  public static Mapper<PlnInvoiceDto, PlnTransaction> provideInstance(InvoiceModule module) {
    return provideInvoiceRepository(module);
  }

  public static InvoiceRepositoryFactory create(InvoiceModule module) {
    return new InvoiceRepositoryFactory(module);
  }

  public static Mapper<PlnInvoiceDto, PlnTransaction> provideInvoiceRepository(
      InvoiceModule instance) {
    // A null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoiceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
