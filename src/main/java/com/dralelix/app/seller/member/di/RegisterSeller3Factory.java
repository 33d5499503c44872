/*
 * Supplies RegisterSellerStep3ViewModel as a ViewModel via
 * RegisterSellerModule.provideStep3ViewModel. It is one of three step factories that differ only
 * in step number. get leads through provideInstance and provideFromProvider, which requests the
 * view model from the provider, to provideChecked.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSeller3Factory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<RegisterSellerStep3ViewModel> provider;

   public RegisterSeller3Factory(RegisterSellerModule module, Provider<RegisterSellerStep3ViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSeller3Factory create(RegisterSellerModule module, Provider<RegisterSellerStep3ViewModel> provider) {
      return new RegisterSeller3Factory(module, provider);
   }

   public static ViewModel provideChecked(RegisterSellerModule module, RegisterSellerStep3ViewModel viewModel) {
      // Because provideStep3ViewModel hands back its argument, a provider that yields instance B
      // gets B returned; the null check throws only for a null from the provider.
      return Preconditions.checkNotNull(module.provideStep3ViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(RegisterSellerModule module, Provider<RegisterSellerStep3ViewModel> provider) {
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
