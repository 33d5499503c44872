/*
 * Supplies RegisterSellerStep2ViewModel, typed as ViewModel, from
 * RegisterSellerModule.provideStep2ViewModel. Each get call walks provideInstance,
 * provideFromProvider and provideChecked, and pulls a view model from the provider every time.
 * This class holds only the module and the provider.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSeller2Factory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<RegisterSellerStep2ViewModel> provider;

   public RegisterSeller2Factory(RegisterSellerModule module, Provider<RegisterSellerStep2ViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSeller2Factory create(RegisterSellerModule module, Provider<RegisterSellerStep2ViewModel> provider) {
      return new RegisterSeller2Factory(module, provider);
   }

   public static ViewModel provideChecked(RegisterSellerModule module, RegisterSellerStep2ViewModel viewModel) {
      // The module returns the view model it is given, so this yields the provider's own object
      // and fails with NullPointerException only if the provider produced null.
      return Preconditions.checkNotNull(module.provideStep2ViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(RegisterSellerModule module, Provider<RegisterSellerStep2ViewModel> provider) {
      // Provider.get decides whether instances repeat.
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
