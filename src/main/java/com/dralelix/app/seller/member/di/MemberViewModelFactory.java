/*
 * Supplies the ViewModelProvider.Factory that NotificationModule returns when given the app's own
 * ViewModelFactory from the member factory package. get calls provideInstance, which passes the
 * stored module and provider to provideFromProvider. That method fetches a ViewModelFactory from
 * the provider and hands it to provideChecked.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberViewModelFactory implements Factory {
   private final NotificationModule module;
   private final Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider;

   public MemberViewModelFactory(NotificationModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static MemberViewModelFactory create(NotificationModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return new MemberViewModelFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(NotificationModule module, com.dralelix.app.seller.member.factory.ViewModelFactory viewModelFactory) {
      // Only the module's result is checked: a null result throws NullPointerException with this
      // message, while the ViewModelFactory argument itself is not checked here.
      return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModelProvider.Factory provideFromProvider(NotificationModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return provideChecked(module, provider.get());
   }

   public ViewModelProvider.Factory provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
