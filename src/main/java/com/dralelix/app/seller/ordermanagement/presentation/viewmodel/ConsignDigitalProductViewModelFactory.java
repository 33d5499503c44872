/*
 * A Dagger factory that builds a ConsignDigitalProductViewModel from two injected providers, one
 * for SubmitDigitalEvidence and one for UploadOrderImageInteractor. The static create only wraps
 * the providers. get and provide go through the static newInstance, which resolves both providers
 * at each call, so each call returns a new view model.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence;
import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor;

import javax.inject.Provider;

public final class ConsignDigitalProductViewModelFactory implements Factory {
  private final Provider<SubmitDigitalEvidence> interactor;

  private final Provider<UploadOrderImageInteractor> uploadImageInteractor;

  public ConsignDigitalProductViewModelFactory(Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> uploadImageInteractor) {
    this.interactor = interactor;
    this.uploadImageInteractor = uploadImageInteractor;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ConsignDigitalProductViewModel provide() {
    return newInstance(interactor, uploadImageInteractor);
  }

  public static ConsignDigitalProductViewModel newInstance(
      Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> uploadImageInteractor) {
    // The evidence interactor goes into the first constructor argument and the upload interactor
    // into the second; whether they are shared between view models depends on the providers, not
    // on this factory.
    return new ConsignDigitalProductViewModel(interactor.get(), uploadImageInteractor.get());
  }

  public static ConsignDigitalProductViewModelFactory create(
      Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> uploadImageInteractor) {
    return new ConsignDigitalProductViewModelFactory(interactor, uploadImageInteractor);
  }
}
