/*
 * Supplies the category mapper from ProductDataModule to the dependency graph: get() and both
 * static helpers end in createCategoryConverter, and that result is null-checked before it is
 * returned. Nothing is cached, so every get() call asks the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.Category;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryConverterFactory implements Factory<Mapper<CategoryApiDto.CategoryItem, Category>> {
  /**
   * The module is held for this factory's lifetime, and its package-private
   * createCategoryConverter is reachable because both classes share a package.
   */
  private final ProductDataModule module;

  public CategoryConverterFactory(ProductDataModule module) {
    this.module = module;
  }

  @Override
  public Mapper<CategoryApiDto.CategoryItem, Category> get() {
    Mapper<CategoryApiDto.CategoryItem, Category> instance = provideCategoryConverter(module);
    return instance;
  }

  public static CategoryConverterFactory create(ProductDataModule module) {
    return new CategoryConverterFactory(module);
  }

  public static Mapper<CategoryApiDto.CategoryItem, Category> provideCategoryConverter(
      ProductDataModule instance) {
    return provideCategoryConverterInstance(instance);
  }

  public static Mapper<CategoryApiDto.CategoryItem, Category> provideCategoryConverterInstance(
      ProductDataModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // with the shown module, each call yields a new CategoryMapper.
    return Preconditions.checkNotNull(instance.createCategoryConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
