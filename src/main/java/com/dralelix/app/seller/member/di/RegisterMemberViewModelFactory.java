/*
 * Supplies the ViewModelProvider.Factory that RegisterMemberModule returns for the app's
 * ViewModelFactory from the member factory package. get runs provideInstance, provideFromProvider
 * and provideChecked in turn. The provider is asked for a ViewModelFactory on every call, and the
 * module's answer is null-checked before it is returned.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterMemberViewModelFactory implements Factory {
   private final RegisterMemberModule module;
   private final Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider;

   public RegisterMemberViewModelFactory(RegisterMemberModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterMemberViewModelFactory create(RegisterMemberModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return new RegisterMemberViewModelFactory(module, provider);
   }

   public static ViewModelProvider.Factory provideChecked(RegisterMemberModule module, com.dralelix.app.seller.member.factory.ViewModelFactory viewModelFactory) {
      // Only the module's result is checked; a null from the provider is passed into
      // provideViewModelFactory as is.
      return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModelProvider.Factory provideFromProvider(RegisterMemberModule module, Provider<com.dralelix.app.seller.member.factory.ViewModelFactory> provider) {
      return provideChecked(module, provider.get());
   }

   public ViewModelProvider.Factory provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      // The Object return comes from implementing Factory without a type argument.
      return this.provideInstance();
   }
}
