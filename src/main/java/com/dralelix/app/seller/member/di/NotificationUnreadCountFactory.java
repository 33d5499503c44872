/*
 * Supplies a GetNotificationUnreadCountInteractor that NotificationModule builds from a
 * LoanRepository. A get call flows through provideInstance and provideFromProvider, which fetches
 * the repository on every call, to provideChecked. provideChecked invokes
 * provideNotificationUnreadCountUseCase and null-checks the result.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor;
import com.dralelix.app.module.biz.repository.LoanRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUnreadCountFactory implements Factory {
   private final NotificationModule module;
   /**
    * Its type must match the LoanRepository parameter of provideNotificationUnreadCountUseCase,
    * since the repository is passed straight through.
    */
   private final Provider<LoanRepository> provider;

   public NotificationUnreadCountFactory(NotificationModule module, Provider<LoanRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static NotificationUnreadCountFactory create(NotificationModule module, Provider<LoanRepository> provider) {
      return new NotificationUnreadCountFactory(module, provider);
   }

   public static GetNotificationUnreadCountInteractor provideChecked(NotificationModule module, LoanRepository repository) {
      // A null from the module throws NullPointerException with this message instead of being
      // returned.
      return Preconditions.checkNotNull(module.provideNotificationUnreadCountUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static GetNotificationUnreadCountInteractor provideFromProvider(NotificationModule module, Provider<LoanRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public GetNotificationUnreadCountInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
