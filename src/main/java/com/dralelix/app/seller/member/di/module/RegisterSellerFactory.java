/*
 * Exposes a RegisterSellerViewModel as a plain lifecycle ViewModel through RegisterSellerModule.
 * Consumers that depend on the ViewModel type can receive this screen's view model. get() obtains
 * the concrete view model from the provider and returns whatever the module maps it to, after a
 * null check.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RegisterSellerModule.provideRegisterSellerViewModel builds from the
 * RegisterSellerViewModel the provider gives at each get().
 */
public final class RegisterSellerFactory implements Factory<ViewModel> {
   private final RegisterSellerModule module;
   private final Provider<RegisterSellerViewModel> provider;

   public RegisterSellerFactory(RegisterSellerModule module, Provider<RegisterSellerViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSellerFactory create(RegisterSellerModule module, Provider<RegisterSellerViewModel> provider) {
      return new RegisterSellerFactory(module, provider);
   }

   /**
    * The result is typed as ViewModel. A caller that needs RegisterSellerViewModel members must
    * cast it back.
    */
   public static ViewModel provideChecked(RegisterSellerModule module, RegisterSellerViewModel instance) {
      return Preconditions.checkNotNull(module.provideRegisterSellerViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      return provideChecked(module, provider.get());
   }
}
