/*
 * Supplies an OpenStoreViewModel, widened to ViewModel, by passing the provider's instance through
 * OpenStoreModule.provideViewModel. get runs provideInstance, provideFromProvider and
 * provideChecked in turn, and fetches from the provider on every call.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenStoreFactory implements Factory {
   private final OpenStoreModule module;
   private final Provider<OpenStoreViewModel> provider;

   public OpenStoreFactory(OpenStoreModule module, Provider<OpenStoreViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static OpenStoreFactory create(OpenStoreModule module, Provider<OpenStoreViewModel> provider) {
      return new OpenStoreFactory(module, provider);
   }

   public static ViewModel provideChecked(OpenStoreModule module, OpenStoreViewModel viewModel) {
      // Only the module result is null-checked; a null from the provider reaches the module
      // unchecked.
      return Preconditions.checkNotNull(module.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(OpenStoreModule module, Provider<OpenStoreViewModel> provider) {
      // The static form lets a caller supply its own module and provider without a factory object.
      return provideChecked(module, provider.get());
   }

   public ViewModel provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
