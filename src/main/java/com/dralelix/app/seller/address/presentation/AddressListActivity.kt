/*
 * Runs the screen that lists the shop's addresses. It builds its own component, takes its view
 * model from the injected factory, and watches three LiveData streams: loading state, errors and
 * the list. Every reload, whether from onResume, a swipe or the loading view's retry, goes through
 * loadAddresses. Each new list reaches the adapter together with the current sender and refund
 * ids.
 */
package com.dralelix.app.seller.address.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.seller.address.R
import com.dralelix.app.seller.address.binding.ActivityAddressListBinding
import com.dralelix.app.seller.address.component.AddressComponent
import com.dralelix.app.seller.address.component.DaggerAddressComponent
import com.dralelix.app.seller.address.presentation.view.AddressListView
import com.dralelix.app.seller.address.presentation.view.adapter.AddressListAdapter
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.dralelix.app.module.base.widget.LoadingView

/**
 * The shop's addresses: loads the list from the server, marks the sender and refund addresses,
 * opens an address to edit it and adds a new one.
 */
class AddressListActivity : BaseActivity(), ViewBindingHost<ActivityAddressListBinding>,
        ViewModelOwner<AddressListViewModel>, AddressListView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddressListActivity::class.java))
        }
    }

    /**
     * Filled by injectComponent. It must be set before viewModel is first read, because the lazy
     * block below passes it to ViewModelProviders only once.
     */
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var listAdapter: AddressListAdapter? = null

    override lateinit var binding: ActivityAddressListBinding

    override val viewModel: AddressListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddressListViewModel::class.java)
    }

    private val linearLayoutManager by lazy { LinearLayoutManager(this) }

    override fun getViewLayoutResId(): Int = R.layout.activity_address_list

    override fun injectComponent() {
        componentAs(AddressComponent::class.java).inject(this)
    }

    /**
     * Built from the app component and the MainGraph this activity is given.
     */
    override fun createComponent(): ResponseMarker = DaggerAddressComponent.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Every loading update, true or false, clears isRefreshing, so the swipe indicator never
        // stays up; progress shows through the view model's loading calls instead.
        observeData(viewModel.getLoadingLiveData()) { loading ->
            if (loading == true) viewModel.showLoading() else viewModel.hideLoading()
            binding.swipeAddressList.isRefreshing = false
        }
        observeData(viewModel.getErrorLiveData()) { error ->
            viewModel.showError(error.getErrorMessage(this))
        }
        // Display options go in before setData, so the adapter already knows the list size and
        // both ids when the new rows arrive. The list is copied into a mutable one.
        observeData(viewModel.getAddressListLiveData()) { list ->
            getAdapter().setDisplayOptions(list.size, viewModel.addressSenderId.get(), viewModel.addressRefundId.get())
            getAdapter().setData(list.toMutableList())
        }
        binding.swipeAddressList.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { loadAddresses() })
        // Regions load once per onCreate, while the address list reloads on each onResume.
        viewModel.loadRegionFromServer()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list whenever the screen comes back to the front, for
        // example after the add screen that onClickAddAddress opens.
        loadAddresses()
    }

    private fun loadAddresses() {
        viewModel.showLoading()
        viewModel.getAddressListFromApi()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun getAdapter(): AddressListAdapter {
        // Created on the first call and reused after that, so each reload feeds the same adapter.
        if (listAdapter == null) listAdapter = AddressListAdapter()
        return listAdapter!!
    }

    override fun getLayoutManager(): LinearLayoutManager = linearLayoutManager

    override fun getLoadingView(): LoadingView.OnRetryListener = LoadingView.OnRetryListener { loadAddresses() }

    override fun onClickAddAddress(view: View) {
        // Passes the number of rows now shown, plus both ids, to the add screen.
        AddressAddActivity.startAddressAdd(this, getAdapter().itemCount, viewModel.addressSenderId.get(), viewModel.addressRefundId.get())
    }

    override fun onClickCloseInfo(view: View) {
        // Only hides the view; nothing records that it was closed.
        binding.layoutInfo.visibility = View.GONE
    }
}
