package com.dralelix.app.seller.presentation.viewmodel;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.DeviceCheckInteractor;
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor;

import javax.inject.Provider;

/**
 * Builds a MainMenuViewModel from device check, member data delete and stored member interactors.
 */
public final class MainMenuViewModelFactory implements dagger.internal.Factory<MainMenuViewModel> {
  private final Provider<DeviceCheckInteractor> firstProvider;

  private final Provider<DeleteMemberDataInteractor> secondProvider;

  private final Provider<MemberFromPreferenceInteractor> thirdProvider;

  public MainMenuViewModelFactory(
          Provider<DeviceCheckInteractor> firstProvider,
          Provider<DeleteMemberDataInteractor> secondProvider,
          Provider<MemberFromPreferenceInteractor> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public MainMenuViewModel get() {
    return createViewModel();
  }

  public MainMenuViewModel createViewModel() {
    return newInstance(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Provider order here must follow the MainMenuViewModel constructor; each is resolved once per
   * call.
   */
  public static MainMenuViewModel newInstance(
          Provider<DeviceCheckInteractor> firstProvider,
          Provider<DeleteMemberDataInteractor> secondProvider,
          Provider<MemberFromPreferenceInteractor> thirdProvider) {
    return new MainMenuViewModel(
            firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static MainMenuViewModelFactory create(
          Provider<DeviceCheckInteractor> firstProvider,
          Provider<DeleteMemberDataInteractor> secondProvider,
          Provider<MemberFromPreferenceInteractor> thirdProvider) {
    return new MainMenuViewModelFactory(firstProvider, secondProvider, thirdProvider);
  }
}
