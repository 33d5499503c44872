/*
 * Supplies a GetRegionInteractor that RegisterSellerModule builds from a CatalogRepository. get
 * delegates through provideInstance and provideFromProvider, which pulls the repository from the
 * provider on every call, to provideChecked. provideChecked calls the module and rejects a null
 * result with NullPointerException.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.interactors.region.GetRegionInteractor;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetRegionFactory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<CatalogRepository> provider;

   public GetRegionFactory(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static GetRegionFactory create(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      return new GetRegionFactory(module, provider);
   }

   public static GetRegionInteractor provideChecked(RegisterSellerModule module, CatalogRepository repository) {
      // provideGetRegionInteractor returns a new GetRegionInteractor on each call, so every get
      // yields a distinct interactor and the null check never trips here.
      return Preconditions.checkNotNull(module.provideGetRegionInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static GetRegionInteractor provideFromProvider(RegisterSellerModule module, Provider<CatalogRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public GetRegionInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
