/*
 * Adapts the app's ViewModelFactory into a lifecycle ViewModelProvider.Factory through
 * RegisterSellerModule's provideViewModelFactory. The ViewModelFactory comes from the held
 * provider on each get(). The module's result then passes a non-null check before it is returned.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RegisterSellerModule.provideViewModelFactory builds from the ViewModelFactory the
 * provider gives at each get().
 */
public final class RegisterSellerViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
   private final RegisterSellerModule module;
   private final Provider<ViewModelFactory> provider;

   public RegisterSellerViewModelProviderFactory(RegisterSellerModule module, Provider<ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSellerViewModelProviderFactory create(RegisterSellerModule module, Provider<ViewModelFactory> provider) {
      return new RegisterSellerViewModelProviderFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(RegisterSellerModule module, ViewModelFactory instance) {
      return Preconditions.checkNotNull(module.provideViewModelFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModelProvider.Factory get() {
      return provideChecked(module, provider.get());
   }
}
