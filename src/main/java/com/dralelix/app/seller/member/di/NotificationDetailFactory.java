/*
 * Supplies a NotificationDetailViewModel, typed as the base ViewModel, through
 * NotificationModule.provideNotificationDetailViewModel. Each get asks the provider for a view
 * model, hands it to the module and null-checks what comes back. This class keeps no instance of
 * its own.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailFactory implements Factory {
   private final NotificationModule module;
   private final Provider<NotificationDetailViewModel> provider;

   public NotificationDetailFactory(NotificationModule module, Provider<NotificationDetailViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static NotificationDetailFactory create(NotificationModule module, Provider<NotificationDetailViewModel> provider) {
      return new NotificationDetailFactory(module, provider);
   }

   /**
    * The return type is the base ViewModel, so callers lose the NotificationDetailViewModel type
    * unless they cast.
    */
   public static ViewModel provideChecked(NotificationModule module, NotificationDetailViewModel viewModel) {
      return Preconditions.checkNotNull(module.provideNotificationDetailViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(NotificationModule module, Provider<NotificationDetailViewModel> provider) {
      // provider.get runs before the module, on every call.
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
