/*
 * Turns the app's ViewModelFactory into a lifecycle ViewModelProvider.Factory for the send-token
 * graph using SendTokenModule. get() resolves the ViewModelFactory anew each time and passes it
 * through provideChecked, so a null result is rejected.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.member.di.SendTokenModule;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SendTokenModule.provideViewModelFactory builds from the ViewModelFactory the
 * provider gives at each get().
 */
public final class SendTokenViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
   private final SendTokenModule module;
   private final Provider<ViewModelFactory> provider;

   public SendTokenViewModelProviderFactory(SendTokenModule module, Provider<ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SendTokenViewModelProviderFactory create(SendTokenModule module, Provider<ViewModelFactory> provider) {
      return new SendTokenViewModelProviderFactory(module, provider);
   }

   /**
    * Static and stateless, so it can be called with any module and ViewModelFactory pair. The only
    * side effect it can have is the NullPointerException on a null result.
    */
   public static ViewModelProvider.Factory provideChecked(SendTokenModule module, ViewModelFactory instance) {
      return Preconditions.checkNotNull(module.provideViewModelFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModelProvider.Factory get() {
      return provideChecked(module, provider.get());
   }
}
