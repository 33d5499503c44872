/*
 * Supplies the search-order bindings. provideSearchOrderService builds a new ListOrdersByFilter
 * over the given DocumentRepository on every call. The two bind methods return their argument
 * unchanged, exposing SearchOrderViewModel as ViewModel and the data-package ViewModelFactory as
 * ViewModelProvider.Factory. The ProvideSearchOrder*Factory classes call these methods and reject
 * null.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.interactors.upload.ListOrdersByFilter;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.SearchOrderViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class SearchOrderModule extends SessionBase {
  ListOrdersByFilter provideSearchOrderService(DocumentRepository documentRepository) {
    return new ListOrdersByFilter(documentRepository);
  }

  ViewModel bindSearchOrderViewModel(
      SearchOrderViewModel viewModel) {
    return viewModel;
  }

  ViewModelProvider.Factory bindSearchOrderViewModelFactory(
      com.dralelix.app.seller.ordermanagement.data.ViewModelFactory viewModelFactory) {
    return viewModelFactory;
  }
}
