/*
 * Dagger factory for the ViewModel binding of ChangePasswordModule. get() takes a
 * ChangePasswordViewModel from the provider and passes it through module.provideViewModel.
 * provideChecked rejects a null result, because the provides method is not marked nullable.
 */
package com.dralelix.app.seller.member.di.module;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import com.dralelix.app.seller.member.presentation.viewmodel.ChangePasswordViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ChangePasswordModule.provideViewModel builds from the ChangePasswordViewModel the
 * provider gives at each get().
 */
public final class BindChangePasswordViewModelFactory implements Factory<ViewModel> {
   private final ChangePasswordModule module;
   private final Provider<ChangePasswordViewModel> provider;

   public BindChangePasswordViewModelFactory(ChangePasswordModule module, Provider<ChangePasswordViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static BindChangePasswordViewModelFactory create(ChangePasswordModule module, Provider<ChangePasswordViewModel> provider) {
      return new BindChangePasswordViewModelFactory(module, provider);
   }

   /**
    * Static so components can call the module method without a factory instance. A null from
    * provideViewModel makes Preconditions throw NullPointerException with the message shown.
    */
   public static ViewModel provideChecked(ChangePasswordModule module, ChangePasswordViewModel instance) {
      return Preconditions.checkNotNull(module.provideViewModel(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ViewModel get() {
      // Each get() asks the provider again, so this class caches no instance itself.
      return provideChecked(module, provider.get());
   }
}
