/*
 * Supplies a RegisterMemberViewModel as a base ViewModel through
 * RegisterMemberModule.provideViewModel. Each get fetches the view model from the provider, passes
 * it to the module and returns the null-checked result. OpenStoreFactory follows the same path
 * with OpenStoreModule.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterMemberFactory implements Factory {
   private final RegisterMemberModule module;
   private final Provider<RegisterMemberViewModel> provider;

   public RegisterMemberFactory(RegisterMemberModule module, Provider<RegisterMemberViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterMemberFactory create(RegisterMemberModule module, Provider<RegisterMemberViewModel> provider) {
      return new RegisterMemberFactory(module, provider);
   }

   public static ViewModel provideChecked(RegisterMemberModule module, RegisterMemberViewModel viewModel) {
      // OpenStoreModule has a method with the same name, but this one takes a
      // RegisterMemberViewModel; a null return throws NullPointerException.
      return Preconditions.checkNotNull(module.provideViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(RegisterMemberModule module, Provider<RegisterMemberViewModel> provider) {
      // The provider is called before the module, once per request.
      return provideChecked(module, provider.get());
   }

   public ViewModel provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
