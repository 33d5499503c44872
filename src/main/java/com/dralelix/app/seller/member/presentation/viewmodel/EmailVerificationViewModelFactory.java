/*
 * Produces EmailVerificationViewModel objects wired to an EmailLookup. The factory stores only the
 * EmailLookup provider. get delegates to provideInstance, which fetches the lookup at call time
 * and passes it to the view model constructor.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.login.query.EmailLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModelFactory implements Factory<EmailVerificationViewModel> {
  private final Provider<EmailLookup> emailLookup;

  public EmailVerificationViewModelFactory(Provider<EmailLookup> emailLookup) {
    this.emailLookup = emailLookup;
  }

  @Override
  public EmailVerificationViewModel get() {
    return provideInstance(emailLookup);
  }

  public static EmailVerificationViewModel provideInstance(Provider<EmailLookup> emailLookup) {
    return new EmailVerificationViewModel(emailLookup.get());
  }

  public static EmailVerificationViewModelFactory create(Provider<EmailLookup> emailLookup) {
    return new EmailVerificationViewModelFactory(emailLookup);
  }
}
