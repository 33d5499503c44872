/*
 * Produces OpenStoreViewModel instances that combine a DeviceCheckInteractor with a
 * DeleteMemberDataInteractor. Both providers are held unread until get, which routes through
 * provideInstance to fetch them and build the view model.
 */
package com.dralelix.app.seller.member.presentation.viewmodel;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.account.DeviceCheckInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenStoreViewModelFactory implements Factory<OpenStoreViewModel> {
  private final Provider<DeviceCheckInteractor> deviceCheckInteractor;

  private final Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor;

  /**
   * Stores references only. A null provider would surface later as a NullPointerException in
   * provideInstance, not here.
   */
  public OpenStoreViewModelFactory(
      Provider<DeviceCheckInteractor> deviceCheckInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor) {
    this.deviceCheckInteractor = deviceCheckInteractor;
    this.deleteMemberDataInteractor = deleteMemberDataInteractor;
  }

  @Override
  public OpenStoreViewModel get() {
    return provideInstance(deviceCheckInteractor, deleteMemberDataInteractor);
  }

  public static OpenStoreViewModel provideInstance(
      Provider<DeviceCheckInteractor> deviceCheckInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor) {
    // deviceCheckInteractor is read first, then deleteMemberDataInteractor, and both go to the
    // constructor in that positional order.
    return new OpenStoreViewModel(deviceCheckInteractor.get(), deleteMemberDataInteractor.get());
  }

  public static OpenStoreViewModelFactory create(
      Provider<DeviceCheckInteractor> deviceCheckInteractor,
      Provider<DeleteMemberDataInteractor> deleteMemberDataInteractor) {
    return new OpenStoreViewModelFactory(deviceCheckInteractor, deleteMemberDataInteractor);
  }
}
