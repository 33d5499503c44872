/*
 * Maps a SendTokenViewModel to the general ViewModel type through SendTokenModule. The module and
 * provider are fixed at construction. get() resolves the concrete view model and returns the
 * module's result once it is known to be non-null.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.di.SendTokenModule;
import com.dralelix.app.seller.member.presentation.viewmodel.SendTokenViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SendTokenModule.provideViewModel builds from the SendTokenViewModel the provider
 * gives at each get().
 */
public final class SendTokenFactory implements Factory<ViewModel> {
   private final SendTokenModule module;
   private final Provider<SendTokenViewModel> provider;

   public SendTokenFactory(SendTokenModule module, Provider<SendTokenViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SendTokenFactory create(SendTokenModule module, Provider<SendTokenViewModel> provider) {
      return new SendTokenFactory(module, provider);
   }

   /**
    * The returned value is typed as ViewModel, whatever concrete class the module hands back.
    */
   public static ViewModel provideChecked(SendTokenModule module, SendTokenViewModel instance) {
      return Preconditions.checkNotNull(module.provideViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      return provideChecked(module, provider.get());
   }
}
