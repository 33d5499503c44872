/*
 * Supplies the step 1 seller registration view model as a base ViewModel through
 * RegisterSellerModule.provideStep1ViewModel. get passes through provideInstance and
 * provideFromProvider, which takes the view model from the provider on every call, to
 * provideChecked.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSeller1Factory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<RegisterSellerStep1ViewModel> provider;

   public RegisterSeller1Factory(RegisterSellerModule module, Provider<RegisterSellerStep1ViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSeller1Factory create(RegisterSellerModule module, Provider<RegisterSellerStep1ViewModel> provider) {
      return new RegisterSeller1Factory(module, provider);
   }

   public static ViewModel provideChecked(RegisterSellerModule module, RegisterSellerStep1ViewModel viewModel) {
      // provideStep1ViewModel returns its argument unchanged, so the result is the very object the
      // provider gave. For example, a provider instance A comes back as A, and
      // NullPointerException arises only when the provider returned null.
      return Preconditions.checkNotNull(module.provideStep1ViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(RegisterSellerModule module, Provider<RegisterSellerStep1ViewModel> provider) {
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
