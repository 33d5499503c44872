package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.interactors.upload.GetOrderTracking;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel;
import com.dralelix.framework.core.base2.SessionBase;

/**
 * Provider methods for tracking history. DaggerTrackingHistoryComponent creates a default instance when
 * none is set.
 */
public class TrackingHistoryModule extends SessionBase {
  /**
   * Creates a new GetOrderTracking on each call. DaggerTrackingHistoryComponent caches the result with
   * DoubleCheck.
   */
  GetOrderTracking provideTrackingHistoryService(DocumentRepository documentRepository) {
    return new GetOrderTracking(documentRepository);
  }

  ViewModel bindTrackingHistoryViewModel(
      TrackingHistoryViewModel viewModel) {
    return viewModel;
  }

  ViewModelProvider.Factory bindTrackingHistoryViewModelFactory(
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return viewModelFactory;
  }
}
