/*
 * Converts the app's ViewModelFactory into a lifecycle ViewModelProvider.Factory through
 * VerificationModule.provideViewModelFactory. The ViewModelFactory is resolved from the provider
 * on every get(). The module's answer is returned only after it passes a non-null check.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.member.di.VerificationModule;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideViewModelFactory builds from the ViewModelFactory the
 * provider gives at each get().
 */
public final class VerificationViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
   private final VerificationModule module;
   private final Provider<ViewModelFactory> provider;

   public VerificationViewModelProviderFactory(VerificationModule module, Provider<ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationViewModelProviderFactory create(VerificationModule module, Provider<ViewModelFactory> provider) {
      return new VerificationViewModelProviderFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(VerificationModule module, ViewModelFactory instance) {
      return Preconditions.checkNotNull(module.provideViewModelFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModelProvider.Factory get() {
      return provideChecked(module, provider.get());
   }
}
