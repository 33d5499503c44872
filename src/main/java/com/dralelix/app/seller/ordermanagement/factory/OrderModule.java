/*
 * Supplies the order bindings. provideOrderService wraps a DocumentRepository in a new
 * DownloadOrderFile on each call. The bind methods return their argument unchanged: they widen
 * OrderHistoryViewModel and OrderManagementViewModel to ViewModel, and the data-package
 * ViewModelFactory to ViewModelProvider.Factory. The matching Provide*Factory classes call these
 * package-private methods and reject null results.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.interactors.upload.DownloadOrderFile;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderManagementViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class OrderModule extends SessionBase {
  DownloadOrderFile provideOrderService(DocumentRepository documentRepository) {
    return new DownloadOrderFile(documentRepository);
  }

  ViewModel bindOrderHistoryViewModel(
      OrderHistoryViewModel viewModel) {
    return viewModel;
  }

  ViewModel bindOrderManagementViewModel(
      OrderManagementViewModel viewModel) {
    return viewModel;
  }

  ViewModelProvider.Factory bindViewModelFactory(
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return viewModelFactory;
  }
}
