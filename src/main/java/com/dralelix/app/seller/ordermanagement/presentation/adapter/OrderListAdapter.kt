/*
 * Shows a seller's orders as a list, with each row counting down its order's timeout once per
 * second. The adapter runs one shared timer that lowers every item's orderTimeout in place, so a
 * row bound later starts from a smaller value. Each ItemViewHolder runs its own timer that only
 * redraws the timeout text. A row's timer is cancelled on every rebind and on window detach, and
 * restarted on attach. Row buttons open the tracking history, open the order detail screen through
 * an EventBus navigation event, or show a status dialog.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.order.DeliveryType
import com.dralelix.app.module.biz.entities.order.OrderAction
import com.dralelix.app.module.biz.entities.order.OrderItem
import com.dralelix.app.module.biz.entities.order.OrderStatus
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus as TradeStatusFlag
import com.dralelix.app.seller.ordermanagement.LocaleHolder
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderItemBinding
import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryActivity
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderActionListener
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderListAdapter @Inject constructor() : BaseListAdapter<OrderItem>() {
    /**
     * One timer for the whole adapter, created in init and cancelled when the adapter leaves its
     * RecyclerView.
     */
    private  var timer: CountDownTimer? = null
    /**
     * Read only at bind time, so changing it does not redraw rows that are already bound.
     */
    private var showAction = false

    private fun startTimer(){
        // Guard so that only one shared timer is ever created per adapter.
        if(timer == null) {
            // Runs for three days, decreasing every order's timeout each second
            timer = (object : CountDownTimer(259200000L, 1000) {
                override fun onFinish() {

                }

                override fun onTick(millisecond: Long) {
                    // Changes the items in place; a null orderTimeout stays null through the safe
                    // call. Example: 5000 becomes 4000 after one tick.
                    for (order: OrderItem in data){
                        order.orderTimeout = order.orderTimeout?.minus(1000)
                    }
                }
            }).start()
        }
    }

    init{
        startTimer()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // startTimer is only called from init, so after this the shared countdown stays stopped
        // for this adapter.
        timer?.cancel()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OrderItem>, position: Int) {
        if(holder is ItemViewHolder){
            // Only ItemViewHolder rows are bound; any other holder type is left untouched.
            holder.bindOrderWithFlag(getItem(position), showAction)
        }
    }

    fun setShowAction(value: Boolean){
        showAction = value
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderItem> {
        // viewType is ignored, so every row uses the same layout.
        return ItemViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_order_list, parent, false))
    }

    class ItemViewHolder constructor(context: Context,
                                     itemView: View)
        : BaseViewHolder<OrderItem>(context, itemView), OrderActionListener, ViewBindingHost<OrderItemBinding> {
        /**
         * The order last bound; null until the first bind, and most handlers read it through safe
         * calls.
         */
        private var order: OrderItem? = null
        private var viewModel: OrderItemViewModel? = null
        private var dialog: AppBottomSheetDialog? = null
        override lateinit var binding: OrderItemBinding
        /**
         * This row's display timer, kept so that it can be cancelled before another one starts.
         */
        private var timer: CountDownTimer? = null

        init {
            // The view model is created once per holder and reused across rebinds; its observable
            // flags are set again on each populate.
            binding.viewModel = OrderItemViewModel()
            binding.presenter = this
            viewModel = binding.viewModel
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Cancel first so that two timers never write to the same timeout text.
                    timer?.cancel()
                    startTimeoutCountdown()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    timer?.cancel()
                }
            })
        }

        /**
         * Fills every view from the current order; withAction controls the expanded section and
         * the trade status text.
         */
        private fun populateViews(withAction: Boolean) {
            order?.let { order: OrderItem ->
                binding.imgProduct.setImageUrl(order.product?.imageUrl?.ensureHttpUrl() ?: "", ImageOptions.CornerStyle.ROUNDED_CORNER);
                binding.txtOrderNumber.text =  context.getString(R.string.order_item_txt_ordernumber, order.orderNumber)
                binding.txtProductPrice.text = order.product?.price?.let { formatRupiahDouble(it) }
                binding.txtProductQuantity.text =  context.getString(R.string.order_item_txt_quantity, order.product?.quantity?.toString())
                binding.txtProductVariant.text = order.product?.properties
                binding.infoText.text = order.orderStatus
                binding.txtOrderTimeout.text = formatTimeout(order.orderTimeout)
                viewModel?.shipVisible?.set(order.moreThanOneProduct)
                viewModel?.reviewVisible?.set(!order.orderStatus.isNullOrEmpty())
                val spannable = SpannableStringBuilder()
                // Reset on every bind because rows are recycled; the combined label branch raises
                // it to 3.
                binding.txtProductTitle.maxLines = 2
                when {
                    // The combined case must come before the single-flag cases, or the PRE_ORDER
                    // branch would match first.
                    order.containsFlag(DeliveryType.PRE_ORDER) && order.containsFlag(DeliveryType.PICKUP_IN_STORE) -> {
                        val imageSpanOne = ImageSpan(context, R.drawable.label_preorder_pickup)
                        // The no-break space is a placeholder character that the ImageSpan draws
                        // over; the span covers only that last character.
                        spannable.append("\u00A0")
                        spannable.setSpan(imageSpanOne, spannable.length - 1,
                                spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The newline moves the title below the label, which is why this branch
                        // allows one more line.
                        spannable.append("\u00A0").append("\n")
                        binding.txtProductTitle.maxLines = 3
                    }
                    order.containsFlag(DeliveryType.PRE_ORDER) -> {
                        val imageSpanOne = ImageSpan(context, R.drawable.label_preorder)
                        spannable.append("\u00A0")
                        spannable.setSpan(imageSpanOne, spannable.length - 1,
                                spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.append("\u00A0")
                    }
                    order.containsFlag(DeliveryType.PICKUP_IN_STORE) -> {
                        val imageSpanOne = ImageSpan(context, R.drawable.label_pickup)
                        spannable.append("\u00A0")
                        spannable.setSpan(imageSpanOne, spannable.length - 1,
                                spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.append("\u00A0")
                    }
                }
                spannable.append(order.product?.title)
                binding.txtProductTitle.text = spannable
                updateStatusVisibility(order.status)
                if (order.moreThanOneProduct) {
                    binding.extraText.text = context.getString(R.string.order_item_txt_otherproducts, order.remainProduct)
                }
                // Restarts the row timer from the order's current orderTimeout; the bind methods
                // cancel the previous timer before this point.
                startTimeoutCountdown()
                viewModel?.returnVisible?.set(order.containsAction(OrderAction.READY_TO_TRACK))
                order.shippingStatus?.let { shippingStatus ->
                    binding.txtLastStatus.text = shippingStatus.status
                    // Shipping times are epoch milliseconds, formatted in the Indonesian locale
                    // and inserted into the time_wib string.
                    val formatter = SimpleDateFormat(DateFormats.DATE_TIME_FORMAT, LocaleHolder.indonesianLocale)
                    shippingStatus.time?.let { time ->
                        val date = formatter.format(Date(time))
                        binding.txtLastStatusTime.text = context.getString(R.string.time_wib, date)
                    }
                }
                viewModel?.refundVisible?.set(order.containsAction(OrderAction.READY_TO_TRACK))
                viewModel?.expanded?.set(withAction)
                if (withAction) {
                    binding.txtStatus.text = order.tradeStatus
                    // Colors depend on the trade status flag: PAID is orange, CONSIGNED and
                    // SUCCESS are green, CLOSED is grey, and any other value uses the primary
                    // color.
                    val colorRes = when (order.tradeStatusFlag) {
                        TradeStatusFlag.PAID -> R.color.orangeTextColor
                        TradeStatusFlag.CONSIGNED, TradeStatusFlag.SUCCESS -> R.color.greenTextColor
                        TradeStatusFlag.CLOSED -> R.color.greyTextColor
                        else -> R.color.primaryTextColor
                    }
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, colorRes))
                }
                viewModel?.statusText?.set(order.buyerName)
                order.buyerAvatar?.let {
                    binding.noteImage.setImageUrl(it.ensureHttpUrl(), ImageOptions.CornerStyle.CIRCLE)
                }
            }

        }

        override fun bindData(data: OrderItem) {
            bindOrder(data)
        }

        override fun onClickNeutral(view: View) {
            Intent(context, TrackingHistoryActivity::class.java).apply {
                // Passes the order id under the "ORDER_ID_PARAMS" key; the order detail path uses
                // "ORDER_ID_PARAM".
                putExtra("ORDER_ID_PARAMS", order?.orderId)
            }.let { context.startActivity(it) }
        }

        fun bindOrder(data: OrderItem) {
            order = data
            timer?.cancel()
            populateViews(false)
        }

        /**
         * Used by the adapter; bindOrder does the same thing with withAction fixed to false.
         */
        fun bindOrderWithFlag(data: OrderItem, value: Boolean){
            order = data
            timer?.cancel()
            populateViews(value)
        }

        // Far timeouts show a date, several days show a day count, the rest show hh:mm:ss
        private fun formatTimeout(timeout: Long?): String {
            // A null timeout returns an empty string.
            var formattedTime = ""
            if(timeout != null) {
                val date = Date(timeout)
                val formatter = SimpleDateFormat("d MMMM yyyy", LocaleHolder.indonesianLocale)
                // Example: 2 days (172800000 ms) gives "2 hari lagi". 3723000 ms is 0 days, so it
                // gives hours 1, minutes 62−60=2 and seconds 3723−3720=3, which is "01:02:03".
                if (TimeUnit.MILLISECONDS.toDays(timeout) >= 360)
                    formattedTime = formatter.format(date)
                else if (TimeUnit.MILLISECONDS.toDays(timeout) in 1..359)
                    formattedTime = String.format("%01d hari lagi", TimeUnit.MILLISECONDS.toDays(timeout))
                else formattedTime = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeout),
                        TimeUnit.MILLISECONDS.toMinutes(timeout) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeout)),
                        TimeUnit.MILLISECONDS.toSeconds(timeout) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeout)))
            }
            return formattedTime
        }


        override fun onClickPositive(view: View) {
            // Requires a bound order with a non-null status, otherwise !! throws a
            // NullPointerException.
            val status = order?.status!!
            when(status) {
                OrderStatus.ORDER_STATUS_BEING_VERIFIED ->{
                    val title = context.getString(R.string.order_status_title_verify)
                    // The message reuses the timeout text currently on screen rather than
                    // recomputing it.
                    val message = context.getString(R.string.order_status_message_verify, binding.txtOrderTimeout.text)
                    val actionTxt = context.getString(R.string.button_txt_understand)
                    showStatusDialog(title, message, actionTxt)
                }
                OrderStatus.ORDER_STATUS_AUTO_CANCEL -> {
                    val title = context.getString(R.string.order_status_title_autocancel)
                    val message = context.getString(R.string.order_status_message_autocancel, binding.txtOrderTimeout.text)
                    val actionTxt = context.getString(R.string.button_txt_understand)
                    showStatusDialog(title, message, actionTxt)
                }
                else -> {}
            }
        }

        private fun showStatusDialog(title: String, message: String, actionTxt: String){
            // The cast fails unless the holder's context is an AppCompatActivity; the dialog is
            // stored so that its button can dismiss it.
            dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
                    .setTitle(title)
                    .setMessage(message)
                    .setNetralButton(actionTxt, View.OnClickListener {
                        dialog?.dismiss()
                    })
                    .isCancelable(true)
                    .build()
            dialog?.show()
        }

        /**
         * The receive section is shown only for orders being verified or auto-cancelled.
         */
        private fun updateStatusVisibility(status: OrderStatus?) {
            when (status) {
                OrderStatus.ORDER_STATUS_BEING_VERIFIED -> viewModel?.receiveVisible?.set(true)
                OrderStatus.ORDER_STATUS_AUTO_CANCEL -> viewModel?.receiveVisible?.set(true)
                else -> viewModel?.receiveVisible?.set(false)
            }
        }

        override fun onClickNegative(v: View) {
            NavigationEvent(context, Destination.ORDER_DETAIL).let { navigationEvent: NavigationEvent ->
                val data = Bundle()
                data.putString("ORDER_ID_PARAM", order?.orderId)
                navigationEvent.extras = data
                // Navigation is handed to whatever subscriber is registered on the default
                // EventBus; this holder does not start the screen itself.
                EventBus.getDefault().post(navigationEvent)
            }
        }

        private fun startTimeoutCountdown() {
            // No timer is started when orderTimeout is null, so the text keeps its value from
            // populateViews.
            order?.orderTimeout?.let {
                timer = OrderTimeoutTimer(it, it, 1000, this).start()
            }
        }

        /**
         * Counts down from the given milliseconds and redraws the holder's timeout text on each
         * interval.
         */
        class OrderTimeoutTimer(private val initialTimeout: Long, millisInFuture: Long, countDownInterval: Long,
                                       val holder: ItemViewHolder)
            : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(timeout: Long) {
                holder.binding.txtOrderTimeout.text = holder.formatTimeout(timeout)
            }
            override fun onFinish() {
                // formatTimeout(0) falls into the hh:mm:ss branch and shows "00:00:00".
                holder.binding.txtOrderTimeout.text = holder.formatTimeout(0)
            }
        }
    }
}
