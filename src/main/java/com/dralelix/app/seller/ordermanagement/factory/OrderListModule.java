/*
 * Declares how the order-list dependencies are built: a SearchOrders is made from a
 * DocumentRepository, and the ViewModel and ViewModelProvider.Factory types are bound to concrete
 * ordermanagement instances.
 */
package com.dralelix.app.seller.ordermanagement.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.module.biz.interactors.upload.SearchOrders;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.seller.ordermanagement.data.ViewModelFactory;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel;
import com.dralelix.framework.core.base2.SessionBase;

public class OrderListModule extends SessionBase {

    /**
     * Constructs a new SearchOrders on every call.
     */
    SearchOrders provideSearchOrders(DocumentRepository documentRepository) {
        return new SearchOrders(documentRepository);
    }

    /**
     * Returns its argument unchanged, exposing the data ViewModelFactory as the lifecycle factory
     * type; provideViewModel below does the same for OrderListViewModel.
     */
    ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory viewModelFactory) {
        return viewModelFactory;
    }

    ViewModel provideViewModel(OrderListViewModel listViewModel) {
        return listViewModel;
    }

}
