/*
 * Supplies the search result mapper, from SearchProductApiDto to ProductListResult, by calling
 * ProductModule.provideSearchMapper and null-checking its result. Unlike the converter factories
 * above, it depends on ProductModule rather than ProductDataModule. Each get() call asks the
 * module again, with nothing cached here.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProductConverterFactory implements Factory<Mapper<SearchProductApiDto, ProductListResult>> {
  private final ProductModule module;

  public SearchProductConverterFactory(ProductModule module) {
    this.module = module;
  }

  @Override
  public Mapper<SearchProductApiDto, ProductListResult> get() {
    // Delegates to the static helper, so the module method runs once per get() call.
    Mapper<SearchProductApiDto, ProductListResult> instance = provideSearchProductConverter(module);
    return instance;
  }

  public static SearchProductConverterFactory create(ProductModule module) {
    return new SearchProductConverterFactory(module);
  }

  public static Mapper<SearchProductApiDto, ProductListResult> provideSearchProductConverter(
      ProductModule instance) {
    return provideSearchProductConverterInstance(instance);
  }

  public static Mapper<SearchProductApiDto, ProductListResult> provideSearchProductConverterInstance(
      ProductModule instance) {
    // Throws a NullPointerException with this message if provideSearchMapper returns null.
    return Preconditions.checkNotNull(instance.provideSearchMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
