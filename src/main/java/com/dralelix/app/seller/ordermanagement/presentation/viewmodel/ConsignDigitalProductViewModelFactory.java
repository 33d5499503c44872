package com.dralelix.app.seller.ordermanagement.presentation.viewmodel;

import dagger.internal.Factory;

import com.dralelix.app.module.biz.interactors.upload.SubmitDigitalEvidence;
import com.dralelix.app.module.biz.interactors.upload.UploadOrderImageInteractor;

import javax.inject.Provider;

/**
 * Builds a ConsignDigitalProductViewModel from the submit and upload interactors.
 */
public final class ConsignDigitalProductViewModelFactory implements Factory {
  private final Provider<SubmitDigitalEvidence> interactor;

  /**
   * The field is named analytics, but it supplies the upload interactor.
   */
  private final Provider<UploadOrderImageInteractor> analytics;

  public ConsignDigitalProductViewModelFactory(Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> analytics) {
    this.interactor = interactor;
    this.analytics = analytics;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ConsignDigitalProductViewModel provide() {
    return newInstance(interactor, analytics);
  }

  public static ConsignDigitalProductViewModel newInstance(
      Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> analytics) {
    // Both providers are resolved on every call, so each view model gets whatever instances those
    // providers return.
    return new ConsignDigitalProductViewModel(interactor.get(), analytics.get());
  }

  public static ConsignDigitalProductViewModelFactory create(
      Provider<SubmitDigitalEvidence> interactor,
      Provider<UploadOrderImageInteractor> analytics) {
    return new ConsignDigitalProductViewModelFactory(interactor, analytics);
  }
}
