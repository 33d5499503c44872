/*
 * Supplies a GetRegionsInteractor from RegisterSellerModule and a CatalogRepository provider. It
 * takes the same inputs as GetRegionFactory but calls provideGetRegionsInteractor instead. Each
 * get walks provideInstance, provideFromProvider and provideChecked, and requests the repository
 * anew every time.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetRegionsFactory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<CatalogRepository> provider;

   public GetRegionsFactory(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static GetRegionsFactory create(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      return new GetRegionsFactory(module, provider);
   }

   public static GetRegionsInteractor provideChecked(RegisterSellerModule module, CatalogRepository repository) {
      // The module builds the interactor with new, so each call returns a separate instance and
      // this null check cannot fail on this path. A null repository from the provider is not
      // checked here.
      return Preconditions.checkNotNull(module.provideGetRegionsInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static GetRegionsInteractor provideFromProvider(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public GetRegionsInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
