/*
 * Lets a seller request a driver pickup for one order, showing the pickup and shipping addresses
 * passed in the launching intent. The Dagger component built in createComponent injects the
 * view-model factory, and the view model is created lazily from it. onCreate fills the view
 * model's observable fields and subscribes to its error, loading and result streams. When the
 * seller confirms, the view model's requestPickup runs; loading drives a bottom-sheet progress
 * dialog, and a successful result returns to OrderManagementActivity. Errors and failure messages
 * appear in an info layout, which the close handler hides.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.navigation.routes.NavigationRoutes
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.order.PickupDriverResult
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.component.DaggerPickupDriverComponent
import com.dralelix.app.seller.ordermanagement.component.PickupDriverComponent
import com.dralelix.app.seller.ordermanagement.databinding.PickupDriverBinding
import com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

/**
 * Seller request a driver to come pick up the package.
 */
class PickupDriverActivity : BaseActivity(), ConfirmView, Loggable,
    ViewBindingHost<PickupDriverBinding>, ViewModelOwner<PickupDriverViewModel> {

    /**
     * Set by injectComponent, so it must be injected before viewModel is first read, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProviders returns the same instance for this activity across configuration changes,
     * so the observed state survives a rotation.
     */
    override val viewModel: PickupDriverViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PickupDriverViewModel::class.java)
    }
    override lateinit var binding: PickupDriverBinding

    /**
     * Stays null when the intent has no extras or no "ORDER_ID_PARAMS" key, and onClickConfirm
     * then sends nothing.
     */
    private var orderId: String? = null
    private var pickupAddress: String? = null
    private var shippingAddress: String? = null

    /**
     * Kept so that a later loading emission can hide the dialog that an earlier one showed.
     */
    private var progressDialog: AppBottomSheetDialog? = null

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_pickup_driver
    }

    /**
     * The cast assumes the component came from createComponent.
     */
    override fun injectComponent() {
        componentAs(PickupDriverComponent::class.java).inject(this)
    }

    override fun createComponent(): BaseComponent =
        DaggerPickupDriverComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.page_title_pickup_driver)
        setHomeAsUpIndicator(R.drawable.ic_close_white)

        // With no extras, no order id or addresses are set.
        intent.extras?.let { extras ->
            orderId = extras.getString("ORDER_ID_PARAMS")
            pickupAddress = extras.getString("PICKUP_ADDRESS_PARAMS")
            shippingAddress = extras.getString("SHIPPING_ADDRESS_PARAMS")

            // The Handler is bound to the main thread's looper, so both address fields are set
            // there about 500 ms after onCreate.
            Handler().postDelayed({
                viewModel.hintText.set(pickupAddress)
                viewModel.secondaryText.set(shippingAddress)
            }, 500)
        }

        viewModel.description.set(Html.fromHtml(getString(R.string.order_pickup_driver_information)))

        observeErrors()
        observeLoadingState()
        observeSubmitResult()
    }

    private fun observeErrors() {
        observeData(viewModel.getError()) { error ->
            error?.let {
                showInfoMessage(it.getErrorMessage(this))
            }
        }
    }

    private fun showProgressDialog() {
        // Any earlier dialog is hidden and dropped first, so two true emissions in a row leave
        // only one dialog on screen.
        progressDialog?.hide()
        progressDialog = null

        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(getString(R.string.order_pickup_driver_loading))
            .isCancelable(false)
            .build()
        progressDialog?.show()
    }

    private fun hideProgressDialog() {
        progressDialog?.hide()
    }

    private fun observeLoadingState() {
        observeData(viewModel.getLoading()) { loading ->
            if (loading == true) {
                showProgressDialog()
            } else if (loading == false) {
                hideProgressDialog()
            }
        }
    }

    private fun observeSubmitResult() {
        observeData(viewModel.getResult()) { result: PickupDriverResult? ->
            result?.let {
                if (it.success) {
                    val parameters = mutableMapOf<String, String>()
                    // A fixed logistic name is stored under the route's name key for the analytics
                    // event.
                    parameters[NavigationRoutes.LogisticRoutes.LogisticNameHolder.name] = "Go-Send"

                    AnalyticsManager.getInstance().tracker
                        ?.logEvent("Success_Shipped_Product", parameters)

                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                    // OrderManagementActivity, this one included. The extras tell it to open the
                    // consigned-orders page and show the success text.
                    val intent = Intent(this, OrderManagementActivity::class.java).apply {
                        val params = Bundle()
                        params.putString("PAGE_SELECTION_PARAMS", ConsignedOrdersFragment::class.java.simpleName)
                        params.putString("INFORMATION_PARAMS", getString(R.string.order_pickup_driver_message_success))

                        putExtras(params)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                } else {
                    // If the request fails and has no message, nothing is shown.
                    it.message?.let { info -> showInfoMessage(info) }
                }
            }
        }
    }

    override fun onClickConfirm(view: View) {
        // Any old info message is hidden before the new request. A blank id such as "  " is
        // ignored.
        onCloseInfoLayout(null)
        orderId?.let {
            if (!it.isBlank()) {
                viewModel.requestPickup(it)
            }
        }
    }

    /**
     * Errors and failure results both show their text this way: primaryText holds the message, and
     * progressVisible set to true reveals it until onCloseInfoLayout sets it back to false.
     */
    private fun showInfoMessage(message: String) {
        viewModel.primaryText.set(message)
        viewModel.progressVisible.set(true)
    }

    override fun onCloseInfoLayout(view: View?) {
        viewModel.progressVisible.set(false)
    }

    companion object
}
