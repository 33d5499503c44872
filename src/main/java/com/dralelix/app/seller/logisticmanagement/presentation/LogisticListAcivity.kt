/*
 * Screen that lists the shop's logistic providers and their services. onCreate wires the adapter
 * listener, subscribes to the view model's loading, list, error and save LiveData, and starts the
 * first load. Pull-to-refresh and the loading view's retry run the same load. Toggling a service
 * enables Save. Save joins the selected service ids from the adapter data into one string,
 * disables the button and shows loading while the view model saves. A successful save closes the
 * screen; a failed one re-enables Save and shows a toast.
 */
package com.dralelix.app.seller.logisticmanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.logisticmanagement.R
import com.dralelix.app.seller.logisticmanagement.binding.ActivityLogisticListBinding
import com.dralelix.app.seller.logisticmanagement.component.LogisticComponent
import com.dralelix.app.seller.logisticmanagement.component.LogisticListComponentImpl
import com.dralelix.app.seller.logisticmanagement.presentation.adapter.LogisticListAdapter
import com.dralelix.app.seller.logisticmanagement.presentation.view.LogisticListPresenter
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner

/**
 * The shop's shipping providers: each service can be switched on or off, Save sends the chosen
 * service ids.
 */
class LogisticListAcivity : BaseActivity(), ViewBindingHost<ActivityLogisticListBinding>,
        ViewModelOwner<LogisticListViewModel>, LogisticListPresenter,
        LogisticListAdapter.LogisticListAdapterListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LogisticListAcivity::class.java))
        }
    }

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var listAdapter: LogisticListAdapter? = null

    override lateinit var binding: ActivityLogisticListBinding

    /**
     * The lazy value is fixed on first read, so viewModelFactory must hold the injected factory
     * before then. ViewModelProviders keeps one instance per activity across configuration
     * changes.
     */
    override val viewModel: LogisticListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LogisticListViewModel::class.java)
    }

    override val adapter: LogisticListAdapter
        get() {
            // Builds the adapter on first use and keeps it in listAdapter, so setListener here and
            // later setData calls reach the same instance.
            if (listAdapter == null) listAdapter = LogisticListAdapter()
            return listAdapter!!
        }

    override val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    override val loadingView: LoadingView.OnRetryListener = LoadingView.OnRetryListener { loadLogistics() }

    override fun getViewLayoutResId(): Int = R.layout.activity_logistic_list

    override fun injectComponent() {
        componentAs(LogisticComponent::class.java).inject(this)
    }

    /**
     * injectComponent casts this object to LogisticComponent, so the built component must
     * implement that interface.
     */
    override fun createComponent(): ResponseMarker = LogisticListComponentImpl.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setListener(this)

        // Any loading update stops the swipe-refresh spinner. A value of true shows the loading
        // view, while false or null hides it completely.
        observeData(viewModel.loadingLiveData) { loading ->
            binding.refreshLayout.isRefreshing = false
            if (loading == true) binding.loadingView.showLoading()
            else binding.loadingView.visibility = View.GONE
        }
        // A new list shows the content and replaces the adapter data with a mutable copy.
        observeData(viewModel.logisticsLiveData) { list ->
            viewModel.showContent()
            adapter.setData(list.toMutableList())
        }
        // Load errors hide the content and show an error with retry in the loading view. That
        // retry calls loadLogistics.
        observeData(viewModel.errorLiveData) { error ->
            viewModel.hideContent()
            binding.loadingView.showError(getString(R.string.oops), error.getErrorMessage(this))
        }
        // Save is re-enabled whatever the outcome, and only a true result closes the screen.
        observeData(viewModel.saveSuccessLiveData) { success ->
            viewModel.enableSaveButton()
            if (success == true) finish()
        }
        // A failed save leaves the list as it is and shows the message in a short toast.
        observeData(viewModel.saveErrorLiveData) { error ->
            viewModel.enableSaveButton()
            Toast.makeText(this, error.getErrorMessage(this), Toast.LENGTH_SHORT).show()
        }
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { loadLogistics() })
        loadLogistics()
    }

    private fun loadLogistics() {
        viewModel.setLoading(true)
        viewModel.loadLogisticList()
    }

    override fun onClickClose(view: View?) {
        finish()
    }

    override fun onClickSave(view: View?) {
        // Walks every provider's services, treating a null list as empty, and keeps the selected
        // services that have a non-null id. For example, selected ids 3 and 7 give "3,7", and no
        // selection gives an empty string.
        val serviceIds = adapter.data
                .flatMap { it.services.orEmpty() }
                .filter { it.isSelected }
                .mapNotNull { it.logisticSvcId }
                .joinToString(",")
        // Disabled before saving so that another tap cannot start a second save until a result
        // arrives and an observer re-enables it.
        viewModel.disableSaveButton()
        viewModel.setLoading(true)
        viewModel.saveLogisticList(serviceIds)
    }

    /**
     * Any toggle, on or off, enables Save. The id is not used here.
     */
    override fun onServiceToggled(serviceId: Int) {
        viewModel.enableSaveButton()
    }

    override fun onServiceClick(logisticSvcType: String, logisticSvcInfo: String) {
        Toast.makeText(this, "$logisticSvcType: $logisticSvcInfo", Toast.LENGTH_LONG).show()
    }
}
