/*
 * Shows one seller order in detail and lets the seller act on it. onCreate reads an order id from
 * the launching intent and asks OrderDetailViewModel to load it, after attaching observers for
 * error, loading and order-detail LiveData. When a detail arrives, bindOrder fills the views and
 * sets the view model's observable visibility flags. It also caches the order, its addresses and
 * its logistic fields, which the click handlers later pass as extras to other activities.
 * Verification and auto-cancel statuses run a one-second CountDownTimer, and screen views are
 * logged to analytics with routes keyed by the order's trade status flag.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.navigation.routes.PageRoutes
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.order.DeliveryType
import com.dralelix.app.module.biz.entities.order.OrderAction
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.app.module.biz.entities.order.OrderStatus as OrderStatusType
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.seller.ordermanagement.LocaleHolder
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderDetailBinding
import com.dralelix.app.seller.ordermanagement.databinding.AttributeBinding
import com.dralelix.app.seller.ordermanagement.databinding.FeeDetailBinding
import com.dralelix.app.seller.ordermanagement.databinding.ProductDetailBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerOrderDetailComponent
import com.dralelix.app.seller.ordermanagement.component.OrderDetailComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.AttributeViewModel
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.FeeDetailViewModel
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ProductDetailViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.components.FeatureComponent
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Seller order detail screen activity.
 */
class OrderDetailActivity :
    BaseActivity(),
    OrderDetailView,
    ViewBindingHost<OrderDetailBinding>,
    ViewModelOwner<OrderDetailViewModel> {
        companion object

        /**
         * Supplies the factory for the lazy viewModel below. It must be injected before viewModel
         * is first read, or lateinit access throws.
         */
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * Holds the current bottom sheet so that its own neutral button listener can dismiss it.
         * Each showDialog or showListDialog call replaces the reference.
         */
        private var dialog: AppBottomSheetDialog? = null
        /**
         * Set in onCreate from the intent. Reused for retry, for the history screen and as the
         * ORDER_ID_PARAMS extra for the follow-up activities.
         */
        private var orderId: String? = null
        /**
         * Copied from productSection in bindOrder and forwarded to PickupDriverActivity.
         */
        private var pickupAddress: String? = null
        /**
         * This and the next two logistic fields come from logisticSection in bindOrder and are
         * forwarded to LogisticServiceActivity. They stay null if the section is absent.
         */
        private var logisticProviderName: String? = null
        private var logisticServiceName: String? = null
        private var logisticId: String? = null
        private var internationalStore: Boolean = false
        private var shippingAddress: String? = null
        /**
         * The last bound OrderDetail. Click handlers and analytics helpers read it and do nothing
         * order-specific while it is null.
         */
        private var order: OrderDetail? = null
        /**
         * Raw orderTimeout from the status section, passed unchanged to ExtendTimeActivity.
         */
        private var orderTimeout: String? = null
        /**
         * The running countdown, if any, kept so that onDestroy can cancel it.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Assigned by the order observer right after bindOrder, and required non-null before the
         * history screen opens.
         */
        private var orderHistory: OrderDetail.HistorySection? = null
        override lateinit var binding: OrderDetailBinding

        /**
         * Resolved on first access through ViewModelProviders, so it is scoped to this activity.
         */
        override val viewModel: OrderDetailViewModel by lazy {
            ViewModelProviders.of(this, viewModelFactory).get(OrderDetailViewModel::class.java)
        }

        override fun getViewLayoutResId(): Int = R.layout.activity_order_detail

        override fun injectComponent() {
            componentAs(OrderDetailComponent::class.java).inject(this)
        }

        override fun createComponent(): FeatureComponent =
                DaggerOrderDetailComponent
                    .builder()
                    .appComponent(appComponent)
                    .accountGraph(
                        getProvidedComponent(
                            AccountGraph::class.java,
                        ),
                    ).build()

        /**
         * The retry action reloads the same order by its cached id. It does nothing if no id was
         * read from the intent.
         */
        override val loadingView: LoadingView.OnRetryListener = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                orderId?.let {
                    viewModel.getOrderDetailById(it)
                }
            }
        }

        @SuppressLint("MissingSuperCall")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setTitle(getString(R.string.page_title_order_detail))

            // Observers are attached before any load request is issued below.
            observeError()
            observeLoading()
            observeOrder()

            // Two launch forms are accepted. The OPEN_ORDER_DETAIL action carries the id in
            // "order_id", and any other launch carries it in the "ORDER_ID_PARAM" extra. If the
            // chosen key is missing, no load is requested.
            if (intent.action.isNullOrBlank().not() && intent.action == "OPEN_ORDER_DETAIL") {
                orderId = intent.getStringExtra("order_id")
                orderId?.let {
                    viewModel.getOrderDetailById(it)
                }
            } else {
                intent.apply {
                    extras?.apply {
                        orderId = getString("ORDER_ID_PARAM")
                        orderId?.let {
                            viewModel.getOrderDetailById(it)
                        }
                    }
                }
            }
            countDownTimer?.cancel()
        }

        @SuppressLint("MissingSuperCall")
        override fun onDestroy() {
            super.onDestroy()
            // A CountDownTimer keeps posting ticks until cancelled, so it is stopped here to keep
            // it from writing into views of a destroyed activity.
            countDownTimer?.cancel()
        }

        private fun observeError() {
            observeData(viewModel.errorLiveData) {
                it?.let {
                    // The "not.support.order" API error type is shown with the extra false
                    // argument and then returns early, so the generic branch below does not show
                    // it a second time.
                    if (it is DralelixApiException) {
                        if (it.apiType == "not.support.order") {
                            viewModel.showPanel()
                            binding.loadingView.showError(it, false)
                            return@observeData
                        }
                    }

                    // Other errors reach the loading view only when they carry a message. Errors
                    // with a null message leave the screen unchanged.
                    if (it.message != null) {
                        viewModel.showPanel()
                        binding.loadingView.showError(it)
                    }
                }
            }
        }

        private fun observeLoading() {
            observeData(viewModel.loadingLiveData) {
                it?.let {
                    // true shows the panel with the loading state. false hides the panel, which
                    // uncovers the bound content.
                    if (it) {
                        viewModel.showPanel()
                        binding.loadingView.showLoading()
                    } else {
                        viewModel.hidePanel()
                    }
                }
            }
        }

        private fun observeOrder() {
            // The loading flag is raised before observing, so the loading state shows until the
            // first detail or error arrives.
            viewModel.setLoading(true)
            observeData(viewModel.orderDetailLiveData) {
                it?.let {
                    bindOrder(it)
                    orderHistory = it.historySection
                }
            }
        }

        // ktlint-disable-next-line
        private fun bindOrder(orderDetail: OrderDetail) {
            // The order is stored first so that helpers called at the end of this method, such as
            // openStatusPage and getAnalyticsParams, read the new order.
            order = orderDetail
            // order number
            binding.txtOrderNumberValue.text = orderDetail.orderNumber

            // status
            orderDetail.statusSection?.let {
                orderTimeout = it.orderTimeout
                // order status
                binding.txtOrderStatusValue.text = it.orderStatus
                // payment type
                binding.txtPaymentTypeValue.text = it.paymentType
                // refundVisible follows whether orderType is non-empty. A null orderType counts as
                // false.
                viewModel.refundVisible.set(it.orderType?.isEmpty()?.not() ?: false)
                it.orderType?.let { type ->
                    binding.txtOrderTypeValue.text = type
                }

                val tradeStatus = it.tradeStatusFlag
                // Review and tracking start visible for every trade status except CLOSED and
                // PURCHASED. The status branches below and the flag checks later may turn them off
                // again.
                viewModel.reviewVisible.set((OrderStatus.CLOSED != tradeStatus).and(OrderStatus.PURCHASED != tradeStatus))
                viewModel.trackingVisible.set((OrderStatus.CLOSED != tradeStatus).and(OrderStatus.PURCHASED != tradeStatus))

                // Status-specific tweaks. Pre-order and pick-up-at-store show a one-off formatted
                // value, while being-verified and auto-cancel start a live countdown on their own
                // text view.
                when (it.status) {
                    OrderStatusType.ORDER_STATUS_PRE_ORDER -> {
                        viewModel.deliveryVisible.set(true) // shipping date
                        binding.txtShippingDateValue.text = formatCountdown(it.timeoutDate) // shipping date
                    }
                    OrderStatusType.ORDER_STATUS_BEING_VERIFIED -> {
                        viewModel.confirmVisible.set(true)
                        viewModel.trackingVisible.set(false)
                        viewModel.reviewVisible.set(false)
                        startCountdown(it.timeoutDate!!, binding.txtOrderVerifyValue)
                    }
                    OrderStatusType.ORDER_STATUS_PICK_UP_AT_STORE -> {
                        viewModel.cancelVisible.set(true)
                        binding.txtPickupDateValue.text = formatCountdown(it.timeoutDate) // pickup date
                    }
                    OrderStatusType.ORDER_STATUS_AUTO_CANCEL -> {
                        viewModel.returnVisible.set(true)
                        startCountdown(it.timeoutDate!!, binding.txtOrderAutoCancelValue)
                    }
                    else -> {}
                }

                // Digital products hide review whatever the status branch set above, because this
                // check runs after it.
                if (orderDetail.getFlag(DeliveryType.DIGITAL_PRODUCT)) {
                    viewModel.reviewVisible.set(false)
                }

                // contactVisible is driven by a non-blank cancel reason, which is also copied into
                // its text view when present.
                viewModel.contactVisible.set(it.cancelReason?.isNotBlank() ?: false)
                it.cancelReason?.apply { binding.txtCancelReasonValue.text = it.cancelReason }

                // Maps the trade status flag to the status text color. PAID is orange, CONSIGNED
                // and SUCCESS are green, CLOSED is grey, and anything else uses the primary text
                // color.
                val color =
                    when (it.tradeStatusFlag) {
                        OrderStatus.PAID -> ContextCompat.getColor(this, R.color.orangeTextColor)
                        OrderStatus.CONSIGNED -> ContextCompat.getColor(this, R.color.greenTextColor)
                        OrderStatus.SUCCESS -> ContextCompat.getColor(this, R.color.greenTextColor)
                        OrderStatus.CLOSED -> ContextCompat.getColor(this, R.color.greyTextColor)
                        else ->
                            ContextCompat.getColor(
                                this,
                                R.color.primaryTextColor,
                            )
                    }

                viewModel.addressVisible.set(OrderStatus.SUCCESS == it.tradeStatusFlag)
                viewModel.statusVisible.set(OrderStatus.CLOSED != it.tradeStatusFlag)
                binding.txtOrderStatusValue.setTextColor(color)
            }

            // logistic
            orderDetail.logisticSection?.let {
                // paymentVisible depends on a non-empty logistic service name and invoiceVisible
                // on a non-empty logo URL. The logo is loaded only when it is non-null.
                viewModel.paymentVisible.set(it.logisticService?.isEmpty()?.not() ?: false)
                viewModel.invoiceVisible.set(it.logisticLogo?.isEmpty()?.not() ?: false)
                it.logisticLogo?.apply {
                    binding.imgLogistic.setImageUrl(this.ensureHttpUrl())
                }
                binding.txtLogisticValue.text = it.logisticService
                logisticId = it.logisticId
                logisticProviderName = it.logisticProviderName
                logisticServiceName = it.logisticServiceName
            }

            orderDetail.productSection?.let { product ->
                product.buyer?.let { buyer ->
                    buyer.image?.let {
                        binding.imgBuyerAvatar.setImageUrl(it.ensureHttpUrl(), ImageOptions.CornerStyle.CIRCLE)
                    }
                    binding.txtBuyerName.text = buyer.nickname
                    binding.txtReceiverName.text = buyer.receiverName
                    binding.txtReceiverAddress.text = buyer.receiverAddress
                    shippingAddress = buyer.receiverAddress

                    // Rows are cleared before inflating, so rebinding a new detail does not
                    // duplicate them. The same pattern is used for products and fees below.
                    binding.buyerAttributesLayout.removeAllViews()
                    buyer.attributes?.let {
                        for (attribute in it) {
                            val attributeBinding = AttributeBinding.inflate(layoutInflater, binding.buyerAttributesLayout, false)
                            attributeBinding.viewModel = AttributeViewModel()
                            attributeBinding.viewModel?.setAttribute(attribute.key, attribute.value)
                            binding.buyerAttributesLayout.addView(attributeBinding.root)
                        }
                        // The attributes layout is hidden when the list is empty or absent.
                        // Nothing in this method makes it visible again.
                        if (it.isEmpty()) {
                            binding.buyerAttributesLayout.visibility = View.GONE
                        }
                    }
                    if (buyer.attributes == null) {
                        binding.buyerAttributesLayout.visibility = View.GONE
                    }
                }

                pickupAddress = product.pickupAddress

                binding.productLayout.removeAllViews()
                product.orders?.let {
                    for (order in it) {
                        val productBinding = ProductDetailBinding.inflate(layoutInflater, binding.productLayout, false)
                        // Each product row gets its own view model built around its binding, which
                        // then binds the order line item with this activity as context.
                        productBinding.productDetailViewModel = ProductDetailViewModel(productBinding)
                        productBinding.productDetailViewModel?.bindProduct(this, order)
                        binding.productLayout.addView(productBinding.root)
                    }
                }

                binding.feeDetailLayout.removeAllViews()
                product.feeDetail?.let {
                    for (fee in it) {
                        val feeBinding = FeeDetailBinding.inflate(layoutInflater, binding.feeDetailLayout, false)
                        feeBinding.viewModel = FeeDetailViewModel()
                        feeBinding.viewModel?.setFee(fee.key, fee.value)
                        binding.feeDetailLayout.addView(feeBinding.root)
                    }
                }

                // formatRupiahDouble formats the section's totalFee for display.
                binding.txtTotalPriceValue.text = formatRupiahDouble(product.totalFee)
            }

            orderDetail.ratingSection?.let {
                // Each score is optional, and its title and bar are only updated when present. The
                // title uses "%.1f" with the default locale, so a score of 4.5 renders as "4.5" in
                // a dot-decimal locale.
                it.itemScore?.let { ratingScore ->
                    viewModel.discountVisible.set(true)
                    binding.ratingProductTitle.text =
                        getString(
                            R.string.order_rating_item,
                            String.format("%.1f", ratingScore),
                        )
                    binding.ratingProduct.rating = ratingScore
                    tintRatingBar(binding.ratingProduct)
                }

                it.serviceScore?.let { serviceScore ->
                    binding.ratingServiceTitle.text =
                        getString(
                            R.string.order_rating_service,
                            String.format("%.1f", serviceScore),
                        )
                    binding.ratingService.rating = serviceScore
                    tintRatingBar(binding.ratingService)
                }

                it.deliveryScore?.let { deliveryScore ->
                    binding.ratingShippingTitle.text =
                        getString(
                            R.string.order_rating_delivery,
                            String.format("%.1f", deliveryScore),
                        )
                    binding.ratingShipping.rating = deliveryScore
                    tintRatingBar(binding.ratingShipping)
                }
                // couponVisible follows whether buyerFeedback is non-blank, and the feedback text
                // is written into txtRatingTitle.
                viewModel.couponVisible.set(it.buyerFeedback?.isNotBlank() ?: false)
                it.buyerFeedback?.apply { binding.txtRatingTitle.text = it.buyerFeedback }
            }

            orderDetail.historySection?.let {
                it.orderStatusList?.let {
                    // Only the most recent history entry is shown. Its time in milliseconds is
                    // formatted with DATE_TIME_FORMAT in the Indonesian locale and wrapped in the
                    // time_wib string.
                    val last = it.last()
                    binding.txtLastHistoryStatus.text = last.status
                    val dateFormat = SimpleDateFormat(DateFormats.DATE_TIME_FORMAT, LocaleHolder.indonesianLocale)
                    binding.txtLastHistoryTime.text = getString(R.string.time_wib, dateFormat.format(Date(last.time!!)))
                }
            }

            // A pre-order that is being verified hides tracking regardless of the earlier
            // settings.
            if (orderDetail.getFlag(DeliveryType.PRE_ORDER).and(
                    OrderStatusType.ORDER_STATUS_BEING_VERIFIED == orderDetail.statusSection?.status,
                )
            ) {
                viewModel.trackingVisible.set(false)
            }

            // Pick-up-in-store orders show cancel and retitle the address block as a pickup
            // address.
            if (orderDetail.getFlag(DeliveryType.PICKUP_IN_STORE)) {
                viewModel.cancelVisible.set(true)
                binding.txtShippingAddressTitle.text = getString(R.string.order_pickup_address_title)
            }

            // Server-provided actions switch on the action areas. READY_TO_SHIP shows evidence,
            // READY_TO_PICKUP shows shipping and receipt, and READY_TO_EXTEND shows dispute.
            if (orderDetail.getAction(OrderAction.READY_TO_SHIP)) {
                viewModel.evidenceVisible.set(true)
            }
            if (orderDetail.getAction(OrderAction.READY_TO_PICKUP)) {
                viewModel.shippingVisible.set(true)
                viewModel.receiptVisible.set(true)
            } else if (orderDetail.getFlag(DeliveryType.INSTANT_COURIR)) {
                if (orderDetail.statusSection?.status != OrderStatusType.ORDER_STATUS_BEING_VERIFIED &&
                    orderDetail.statusSection?.status != OrderStatusType.NONE
                ) {
                    binding.btnPickupOrder.isEnabled = false

                    viewModel.shippingVisible.set(true)
                    viewModel.noteVisible.set(true)
                }
            }
            if (orderDetail.getAction(OrderAction.READY_TO_EXTEND)) {
                viewModel.disputeVisible.set(true)
            }

            internationalStore = orderDetail.internationalStore

            // Button layout decisions read the visibility flags just set, so this call must follow
            // all flag updates above.
            updateButtons()
            openStatusPage()
        }

        /**
         * When none of dispute, shipping and evidence is visible, the whole button bar and its
         * divider are hidden. Otherwise, when neither dispute nor evidence is visible, only the
         * two-button row is hidden, leaving the shipping area.
         */
        private fun updateButtons() {
            if (viewModel.disputeVisible.get()!!.not()) {
                if (viewModel.shippingVisible.get()!!.not()) {
                    if (viewModel.evidenceVisible.get()!!.not()) {
                        binding.buttonLayout.visibility = View.GONE
                        binding.dividerButton.visibility = View.GONE
                        return
                    }
                }
            }

            if (viewModel.disputeVisible.get()!!.not()) {
                if (viewModel.evidenceVisible.get()!!.not()) {
                    binding.twoButtonLayout.visibility = View.GONE
                }
            }
        }

        /**
         * Treats the value as milliseconds. At 360 days or more it prints a "d MMMM yyyy" date in
         * the Indonesian locale, from 1 to 359 days it prints "N hari lagi", and below one day it
         * prints HH:MM:SS. A null value yields "". For example, 90,061,000 ms is 1 day and gives
         * "1 hari lagi". 3,723,000 ms is 0 days, so it gives 1 hour, 62 minus 60 = 2 minutes and
         * 3723 minus 3720 = 3 seconds, printed as "01:02:03".
         */
        private fun formatCountdown(timeoutDate: Long?): String {
            var countdown = ""
            timeoutDate?.let {
                val days = TimeUnit.MILLISECONDS.toDays(it)
                val date = Date(timeoutDate)
                val dateFormat = SimpleDateFormat("d MMMM yyyy", LocaleHolder.indonesianLocale)
                countdown =
                    when {
                        days >= 360 -> dateFormat.format(date)
                        days in 1..359 -> String.format("%01d hari lagi", days)
                        else -> String.format(
                            "%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(it),
                            TimeUnit.MILLISECONDS.toMinutes(it) -
                                TimeUnit.HOURS.toMinutes(
                                    TimeUnit.MILLISECONDS.toHours(it),
                                ),
                            TimeUnit.MILLISECONDS.toSeconds(it) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(it),
                                ),
                        )
                    }
            }

            return countdown
        }

        /**
         * The dialog message embeds whatever the verify countdown currently shows.
         */
        override fun onClickVerifyInfo(view: View) {
            showDialog(
                getString(R.string.order_status_title_verify),
                getString(
                    R.string.order_status_message_verify,
                    binding.txtOrderVerifyValue.text,
                ),
                getString(R.string.button_txt_understand),
            )
        }

        /**
         * Same pattern as onClickVerifyInfo, using the auto-cancel countdown text.
         */
        override fun onClickAutoCancelInfo(view: View) {
            showDialog(
                getString(R.string.order_status_title_autocancel),
                getString(
                    R.string.order_status_message_autocancel,
                    binding.txtOrderAutoCancelValue.text,
                ),
                getString(R.string.button_txt_understand),
            )
        }

        /**
         * The message string is rendered as a list by showListDialog.
         */
        override fun onClickShippingInfo(view: View) {
            showListDialog(
                getString(R.string.shiping_info_title),
                getString(R.string.shiping_info_message_gosend),
                getString(R.string.button_txt_understand),
            )
        }

        /**
         * Copies the displayed order number text under the clip label "OrderNumber", then confirms
         * it through the in-page info layout.
         */
        override fun onClickCopy(view: View) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("OrderNumber", binding.txtOrderNumberValue.text)
            clipboard.setPrimaryClip(clip)
            showInfoLayout(getString(R.string.order_number_copied))
        }

        /**
         * The extras keys must match the ones ExtendTimeActivity reads. orderTimeout is null if no
         * status section was bound.
         */
        override fun onClickExtendOrder(view: View) {
            val intent = Intent(applicationContext, ExtendTimeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ORDER_ID_PARAMS", orderId)
            bundle.putString("ORDER_TIMEOUT_PARAMS", orderTimeout)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        /**
         * The pickup route is logged only for PAID orders. The pickup screen opens in every case,
         * even before an order is bound, with whatever cached values exist.
         */
        override fun onClickPickupOrder(view: View) {
            order?.let {
                when (it.statusSection?.tradeStatusFlag) {
                    OrderStatus.PAID -> {
                        AnalyticsManager.getInstance().tracker?.logScreenView(
                            this,
                            PageRoutes.OrderRoutes.OrderManagementRoutes.PaidRoutes.pickupDriverRoute,
                            getAnalyticsParams(),
                        )
                    }
                    else -> {}
                }
            }

            val intent = Intent(applicationContext, PickupDriverActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ORDER_ID_PARAMS", orderId)
            bundle.putString("PICKUP_ADDRESS_PARAMS", pickupAddress)
            bundle.putString("SHIPPING_ADDRESS_PARAMS", shippingAddress)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        /**
         * Digital products go to the consign screen with the order's own id. Other products go to
         * LogisticServiceActivity with the logistic fields cached by bindOrder, and log the
         * input-AWB route only when PAID.
         */
        override fun onClickShipOrder(view: View) {
            order?.let {
                if (it.getFlag(DeliveryType.DIGITAL_PRODUCT)) {
                    ConsignDigitalProductActivity.start(this, it.orderId)
                } else {
                    when (order?.statusSection?.tradeStatusFlag) {
                        OrderStatus.PAID -> {
                            AnalyticsManager.getInstance().tracker?.logScreenView(
                                this,
                                PageRoutes.OrderRoutes.OrderManagementRoutes.PaidRoutes.inputAwbRoute,
                                getAnalyticsParams(),
                            )
                        }
                        else -> {}
                    }

                    val intent = Intent(applicationContext, LogisticServiceActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("ORDER_ID_PARAMS", orderId)
                    bundle.putString("LOGISTIC_PROVIDER_PARAMS", logisticProviderName)
                    bundle.putString("LOGISTIC_SERVICE_PARAMS", logisticServiceName)
                    bundle.putString("LOGISTIC_ID_PARAMS", logisticId)
                    bundle.putBoolean("INTERNATIONAL_STORE_PARAMS", internationalStore)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }

        /**
         * The info banner is driven through the view model: statusText holds the message and
         * feedbackVisible shows it until onCloseInfoLayout clears it.
         */
        private fun showInfoLayout(status: String) {
            viewModel.statusText.set(status)
            viewModel.feedbackVisible.set(true)
        }

        override fun onCloseInfoLayout(view: View) {
            viewModel.feedbackVisible.set(false)
        }

        private fun showDialog(
            title: String,
            message: String,
            confirmMessage: String,
        ) {
            // The dialog is cancelable, and the neutral button dismisses it through the dialog
            // field, which is assigned before show.
            dialog =
                AppBottomSheetDialog
                    .BottomSheetDialogBuilder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setNetralButton(
                        confirmMessage,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog?.dismiss()
                            }
                        },
                    ).isCancelable(true)
                    .build()
            dialog?.show()
        }

        /**
         * Identical to showDialog except that the message goes through setMessageAsList.
         */
        private fun showListDialog(
            title: String,
            message: String,
            confirmMessage: String,
        ) {
            dialog =
                AppBottomSheetDialog
                    .BottomSheetDialogBuilder(this)
                    .setTitle(title)
                    .setMessageAsList(message)
                    .setNetralButton(
                        confirmMessage,
                        object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog?.dismiss()
                            }
                        },
                    ).isCancelable(true)
                    .build()
            dialog?.show()
        }

        /**
         * Counts down from timeout milliseconds, ticking every 1000 ms and rendering the remaining
         * time with formatCountdown. onFinish shows formatCountdown(0), which is "00:00:00".
         */
        private fun startCountdown(
            timeout: Long,
            view: TextView,
        ) {
            countDownTimer =
                object : CountDownTimer(timeout, 1000) {
                    @SuppressLint("DefaultLocale")
                    override fun onTick(millisUntilFinished: Long) {
                        view.text = formatCountdown(millisUntilFinished)
                    }

                    override fun onFinish() {
                        view.text = formatCountdown(0)
                    }
                }.start()
        }

        /**
         * Needs a stored history section. Inside the inner let, it is the status section, which
         * selects the analytics screen, and a blank screen skips logging. After that block, it
         * refers again to the history passed to OrderHistoryActivity.
         */
        override fun onClickDetailHistory(view: View) {
            orderHistory?.let {
                order?.statusSection?.let {
                    var screen =
                        when (it.tradeStatusFlag) {
                            OrderStatus.PURCHASED -> "OrderManagement/Placed/History"
                            OrderStatus.PAID -> "OrderManagement/Paid/History"
                            OrderStatus.CONSIGNED -> "OrderManagement/Shipped/History"
                            OrderStatus.SUCCESS -> "OrderManagement/Completed/History"
                            OrderStatus.CLOSED -> "OrderManagement/Closed/History"
                            else -> ""
                        }

                    if (screen.isNotBlank()) {
                        AnalyticsManager.getInstance().tracker?.logScreenView(this, screen)
                    }
                }

                OrderHistoryActivity.start(this, orderId!!, it)
            }
        }

        /**
         * Navigation is requested by posting a NavigationEvent for CHAT_DETAIL on the default
         * EventBus. It carries the buyer id and the order id as extras.
         */
        override fun onClickChatBuyer(view: View) {
            order?.let {
                EventBus.getDefault().post(
                    NavigationEvent(this, Destination.CHAT_DETAIL).apply {
                        extras =
                            Bundle().apply {
                                putString("BUYER_ID_PARAM", it.productSection?.buyer?.id!!)
                                putString("ORDER_ID_PARAM", it.orderId)
                            }
                    },
                )
            }
        }

        @SuppressLint("RestrictedApi")
        private fun tintRatingBar(ratingBar: RatingBar) {
            val stars = ratingBar.progressDrawable as LayerDrawable
            stars.getDrawable(2).setColorFilter(
                ContextCompat.getColor(this, R.color.ratingColor),
                PorterDuff.Mode.SRC_ATOP,
            )
            stars.getDrawable(1).setColorFilter(
                ContextCompat.getColor(this, R.color.ratingColor),
                PorterDuff.Mode.SRC_ATOP,
            )
            stars.getDrawable(0).setColorFilter(
                ContextCompat.getColor(this, R.color.ratingColorInactive),
                PorterDuff.Mode.SRC_ATOP,
            )
        }

        /**
         * Logs the detail screen for the current trade status with the analytics params. SUCCESS
         * uses a literal route containing a "{product_type}" placeholder, whose value is the
         * "product_type" entry of those params. Unknown statuses give a blank route and nothing is
         * logged.
         */
        private fun openStatusPage() {
            var screen = ""

            order?.let {
                it.statusSection?.let {
                    screen =
                        when (it.tradeStatusFlag) {
                            OrderStatus.PURCHASED -> PageRoutes.OrderRoutes.OrderManagementRoutes.PlacedRoutes.detailRoute
                            OrderStatus.PAID -> PageRoutes.OrderRoutes.OrderManagementRoutes.PaidRoutes.detailRoute
                            OrderStatus.CONSIGNED -> PageRoutes.OrderRoutes.OrderManagementRoutes.ShippedRoutes.detailRoute
                            OrderStatus.SUCCESS -> "OrderManagement/Completed/Detail_{product_type}"
                            OrderStatus.CLOSED -> PageRoutes.OrderRoutes.OrderManagementRoutes.ClosedRoutes.detailRoute
                            else -> ""
                        }
                }
            }

            if (screen.isNotBlank()) {
                AnalyticsManager.getInstance().tracker?.logScreenView(
                    this,
                    screen,
                    getAnalyticsParams(),
                )
            }
        }

        /**
         * Returns a one-entry map with "product_type" when an order with a status section is
         * bound, otherwise null. Inside apply, it still refers to the order, so the checks run in
         * order: Pickup, then Pre-Order, then Digital, then "Reguler". An order flagged both
         * PRE_ORDER and DIGITAL_PRODUCT therefore reports "Pre-Order".
         */
        private fun getAnalyticsParams(): Map<String, String>? {
            var params: MutableMap<String, String>

            order?.let {
                it.statusSection?.apply {
                    params = mutableMapOf()

                    var productType =
                        when {
                            it.getFlag(DeliveryType.PICKUP_IN_STORE) -> "Pickup"
                            it.getFlag(DeliveryType.PRE_ORDER) -> "Pre-Order"
                            it.getFlag(DeliveryType.DIGITAL_PRODUCT) -> "Digital"
                            else -> "Reguler"
                        }
                    params["product_type"] = productType

                    return params
                }
            }

            return null
        }
    }
