/*
 * Supplies the ViewModelProvider.Factory that OpenStoreModule produces from the app's
 * ViewModelFactory; MemberViewModelFactory and RegisterMemberViewModelFactory do the same with
 * NotificationModule and RegisterMemberModule. get runs provideInstance, provideFromProvider and
 * provideChecked, and asks the provider for a ViewModelFactory each time.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SellerViewModelFactory implements Factory {
   private final OpenStoreModule module;
   private final Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider;

   public SellerViewModelFactory(OpenStoreModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SellerViewModelFactory create(OpenStoreModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return new SellerViewModelFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(OpenStoreModule module, com.dralelix.app.seller.member.factory.ViewModelFactory viewModelFactory) {
      // Calls OpenStoreModule.provideViewModelFactory and throws NullPointerException with this
      // message if it returns null.
      return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModelProvider.Factory provideFromProvider(OpenStoreModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return provideChecked(module, provider.get());
   }

   public ViewModelProvider.Factory provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      // Returns Object because the Factory interface is implemented raw.
      return this.provideInstance();
   }
}
