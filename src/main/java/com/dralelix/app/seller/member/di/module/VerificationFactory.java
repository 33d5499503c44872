/*
 * Exposes a VerificationViewModel as a lifecycle ViewModel through
 * VerificationModule.provideViewModel. The factory holds the module and the view-model provider.
 * get() resolves the view model, hands it to the module and checks that the outcome is not null.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.di.VerificationModule;
import com.dralelix.app.seller.member.presentation.viewmodel.VerificationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideViewModel builds from the VerificationViewModel the
 * provider gives at each get().
 */
public final class VerificationFactory implements Factory<ViewModel> {
   private final VerificationModule module;
   private final Provider<VerificationViewModel> provider;

   public VerificationFactory(VerificationModule module, Provider<VerificationViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationFactory create(VerificationModule module, Provider<VerificationViewModel> provider) {
      return new VerificationFactory(module, provider);
   }

   public static ViewModel provideChecked(VerificationModule module, VerificationViewModel instance) {
      return Preconditions.checkNotNull(module.provideViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      // The provider is consulted on each call, so how many view model instances exist depends on
      // it, not on this class.
      return provideChecked(module, provider.get());
   }
}
