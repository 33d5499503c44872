/*
 * Supplies a NotificationListViewModel as a base ViewModel via
 * NotificationModule.provideNotificationListViewModel. The path is get, provideInstance and
 * provideFromProvider, which fetches the view model from the provider, then provideChecked, which
 * calls the module and throws NullPointerException if it returns null.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListFactory implements Factory {
   private final NotificationModule module;
   private final Provider<NotificationListViewModel> provider;

   public NotificationListFactory(NotificationModule module, Provider<NotificationListViewModel> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static NotificationListFactory create(NotificationModule module, Provider<NotificationListViewModel> provider) {
      return new NotificationListFactory(module, provider);
   }

   /**
    * Mirrors NotificationDetailFactory, with the list view model in place of the detail one; both
    * use the same NotificationModule type.
    */
   public static ViewModel provideChecked(NotificationModule module, NotificationListViewModel viewModel) {
      return Preconditions.checkNotNull(module.provideNotificationListViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ViewModel provideFromProvider(NotificationModule module, Provider<NotificationListViewModel> provider) {
      return provideChecked(module, provider.get());
   }

   public ViewModel provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      // Returns Object because Factory is implemented raw.
      return this.provideInstance();
   }
}
