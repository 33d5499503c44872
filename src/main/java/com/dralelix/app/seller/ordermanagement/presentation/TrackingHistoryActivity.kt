/*
 * Shows the shipment tracking history for one order. The order id arrives as an intent extra, the
 * injected view model is asked for its tracking data, and the result is copied into the view
 * model's observable fields, the header and footer images and the list adapter. The view model's
 * loading and error streams drive the progress indicator and the loading view. A retry from the
 * loading view runs the same load again.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.logistic.Tracking
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.TrackingHistoryBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerTrackingHistoryComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderHistoryView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class TrackingHistoryActivity : BaseActivity(),
    OrderHistoryView,
    Loggable,
    ViewBindingHost<TrackingHistoryBinding>,
    ViewModelOwner<TrackingHistoryViewModel> {

    @Inject
    lateinit var listAdapter: OrderHistoryAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: TrackingHistoryBinding

    private var orderId: String? = null

    /**
     * Created on first access from the injected factory, so nothing may read viewModel until
     * injectComponent has filled viewModelFactory; reading it earlier throws because the factory
     * is lateinit.
     */
    override val viewModel: TrackingHistoryViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)[TrackingHistoryViewModel::class.java]
    }

    override fun getAdapter() = listAdapter

    override fun getLayoutManager() = LinearLayoutManager(
        this,
        LinearLayoutManager.VERTICAL,
        false
    )

    override fun injectComponent() =
        componentAs(DaggerTrackingHistoryComponent::class.java).inject(this)

    /**
     * Builds the component from the app component and the AccountGraph supplied by the host;
     * injectComponent later fetches it with componentAs.
     */
    override fun createComponent(): ResponseMarker =
        DaggerTrackingHistoryComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_tracking_history

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Riwayat Pengiriman"
        setHomeAsUpIndicator(R.drawable.ic_close_white)

        // Callers must put the id under ORDER_ID_PARAMS, since loadTrackingHistory asserts it
        // non-null.
        orderId = intent.getStringExtra(ORDER_ID_PARAMS)

        // The error and loading observers are attached before loadTrackingHistory calls
        // setLoading(true), so the loading view reacts to that first value.
        observeErrors()
        observeLoading()
        loadTrackingHistory()
    }

    private fun observeErrors() = with(viewModel) {
        this@TrackingHistoryActivity.observeData(observeError()) {
            it?.run {
                showProgress()
                binding.loadingView.showError(this)
            }
        }
    }

    private fun observeLoading() = with(viewModel) {
        this@TrackingHistoryActivity.observeData(observeLoading()) {
            it?.run {
                // true shows the loading view, false hides progress, and a null emission is
                // ignored by the safe call above.
                if (this) {
                    showProgress()
                    binding.loadingView.showLoading()
                } else {
                    hideProgress()
                }
            }
        }
    }

    private fun loadTrackingHistory() = with(viewModel) {
        setLoading(true)
        // Each call gets a source from trackOrder and passes it to observeData again; a retry
        // through getLoadingView repeats this.
        this@TrackingHistoryActivity.observeData(trackOrder(orderId!!)) {
            it?.run { bindTrackingInfo(this) }
        }
    }

    /**
     * Copies tracking values into the view model's fields; each set replaces the previous value,
     * and a null driverDetail sets null into statusText and destination.
     */
    private fun bindTrackingInfo(data: Tracking) = with(viewModel) {
        orderNumber.set(data.logisticCompanyName)
        carrierName.set(data.logisticServiceName)
        trackingNumber.set(data.invoiceNumber)
        statusText.set(data.driverDetail?.driverName)
        destination.set(data.driverDetail?.driverPhone)

        // True when logisticImage is null, empty or whitespace only; for example "  " gives true,
        // while the let below skips only null.
        emptyVisible.set(data.logisticImage.isNullOrBlank())

        data.logisticImage?.let {
            binding.headerImage.setImageUrl(
                it.ensureHttpUrl()
            )
        }

        // Drawn with circular corners; skipped when driverDetail or its image is null.
        data.driverDetail?.driverImage?.let {
            binding.footerImage.setImageUrl(
                it.ensureHttpUrl(),
                ImageOptions.CornerStyle.CIRCLE
            )
        }

        // A null or empty history leaves the adapter's current data as it was, so after a retry
        // the earlier list stays on screen.
        data.trackingHitory?.run {
            if (isNotEmpty()) getAdapter().setData(this)
        }
    }

    /**
     * The returned listener reruns loadTrackingHistory, which sets loading to true again.
     */
    override fun getLoadingView(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                loadTrackingHistory()
            }
        }
    }

    companion object {
        /**
         * Intent extra key that onCreate reads to get the order id.
         */
        private const val ORDER_ID_PARAMS = "ORDER_ID_PARAMS"
    }

}
