/*
 * Wraps ChangePasswordModule's mapping from the app's ViewModelFactory to the lifecycle library's
 * ViewModelProvider.Factory. A ViewModelProvider.Factory is the type a screen hands to
 * ViewModelProviders.of. get() resolves the ViewModelFactory from the provider and passes it
 * through provideChecked.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModelProvider;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import com.dralelix.app.seller.member.factory.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ChangePasswordModule.provideViewModelFactory builds from the ViewModelFactory the
 * provider gives at each get().
 */
public final class ProvideChangePasswordViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
   private final ChangePasswordModule module;
   private final Provider<ViewModelFactory> provider;

   public ProvideChangePasswordViewModelProviderFactory(ChangePasswordModule module, Provider<ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ProvideChangePasswordViewModelProviderFactory create(ChangePasswordModule module, Provider<ViewModelFactory> provider) {
      return new ProvideChangePasswordViewModelProviderFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(ChangePasswordModule module, ViewModelFactory instance) {
      return Preconditions.checkNotNull(module.provideViewModelFactory(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModelProvider.Factory get() {
      return provideChecked(module, provider.get());
   }
}
