/*
 * Creates MainMenuViewModel instances for Dagger from three providers. get and createViewModel
 * forward the stored providers to the static newInstance, which reads each one once and calls the
 * constructor, so every get returns a new view model. create only wraps the providers in a new
 * factory.
 */
package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;

import javax.inject.Provider;

public final class MainMenuViewModelFactory implements dagger.internal.Factory<MainMenuViewModel> {
  /**
   * Supplies the DeviceCheckInteractor that newInstance passes as the first MainMenuViewModel
   * constructor argument.
   */
  private final Provider<DeviceCheckInteractor> logoutInteractorProvider;

  private final Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider;

  private final Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider;

  public MainMenuViewModelFactory(
          Provider<DeviceCheckInteractor> logoutInteractorProvider,
          Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider,
          Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.deleteMemberDataInteractorProvider = deleteMemberDataInteractorProvider;
    this.memberFromPreferenceInteractorProvider = memberFromPreferenceInteractorProvider;
  }

  @Override
  public MainMenuViewModel get() {
    return createViewModel();
  }

  public MainMenuViewModel createViewModel() {
    return newInstance(logoutInteractorProvider, deleteMemberDataInteractorProvider,
            memberFromPreferenceInteractorProvider);
  }

  public static MainMenuViewModel newInstance(
          Provider<DeviceCheckInteractor> logoutInteractorProvider,
          Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider,
          Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider) {
    // Reads the providers in parameter order, DeviceCheck, DeleteMemberData and then
    // MemberFromPreference, matching the constructor's argument order.
    return new MainMenuViewModel(
            logoutInteractorProvider.get(), deleteMemberDataInteractorProvider.get(),
            memberFromPreferenceInteractorProvider.get());
  }

  /**
   * Stores the providers without reading them, so no interactor is created until get runs.
   */
  public static MainMenuViewModelFactory create(
          Provider<DeviceCheckInteractor> logoutInteractorProvider,
          Provider<DeleteMemberDataInteractor> deleteMemberDataInteractorProvider,
          Provider<MemberFromPreferenceInteractor> memberFromPreferenceInteractorProvider) {
    return new MainMenuViewModelFactory(
            logoutInteractorProvider, deleteMemberDataInteractorProvider,
            memberFromPreferenceInteractorProvider);
  }
}
