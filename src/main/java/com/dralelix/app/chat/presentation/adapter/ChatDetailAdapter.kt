/*
 * Turns a list of Message items into chat bubbles for a RecyclerView, choosing a received or sent
 * row layout from each message's direction. getItemViewType maps the direction to 0 or 1,
 * onCreateViewHolder inflates the matching holder, and bindData copies text, date and attachment
 * details into a per-holder ChatDetailItemViewModel that the layout binding reads. Clicks leave
 * the list as events: an order tap posts a NavigationEvent on greenrobot's default EventBus, while
 * the more button sends a MessageHolder on the framework bus.
 */
package com.dralelix.app.chat.presentation.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.ChatDetailItemBindingBase
import com.dralelix.app.chat.databinding.SentChatHolderBinding
import com.dralelix.app.chat.presentation.model.MessageHolder
import com.dralelix.app.chat.presentation.view.ChatItemListener
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.entities.messaging.Attachment
import com.dralelix.app.module.biz.entities.messaging.Message
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class ChatDetailAdapter @Inject constructor(): BaseListAdapter<Message>() {

    // 0: received message, 1: sent message
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        // The when covers both MessageType values with no else, so adding a direction to the enum
        // makes this stop compiling instead of silently picking a layout. Example: an OUT message
        // yields 1, which createChatHolder turns into a SentChatHolder.
        return when(data.type){
            Message.MessageType.IN ->0
            Message.MessageType.OUT ->1
        }
    }

    fun createChatHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Message> {
        val context = parent.context
        // Only 0 selects the received layout; 1 and any other value fall into else and get a
        // SentChatHolder. Inflating with attachToRoot false leaves attaching the row to
        // RecyclerView.
        return when (viewType) {
            0 ->ReceiveChatHolder(
                context,
                LayoutInflater.from(context).inflate(R.layout.receive_chat_holder,parent,false))
            else ->SentChatHolder(
                context,
                LayoutInflater.from(context).inflate(R.layout.sent_chat_holder,parent,false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Message> {
        return createChatHolder(parent,viewType)
    }

    class ReceiveChatHolder(
        context: Context,
        view: View
    ) : BaseViewHolder<Message>(context, view), ChatItemListener,
        ViewBindingHost<ViewDataBinding> {
        /**
         * Created once per holder in init and reused across binds; the layout binding holds it, so
         * setting its fields updates the row.
         */
        private var viewModel: ChatDetailItemViewModel? = null
        lateinit var receiveBinding: ChatDetailItemBindingBase
        private var message: Message? = null
        /**
         * Non-null only while the bound message carries an OrderAttachment, and onClickItem uses
         * it as the switch for navigation.
         */
        private var orderId: String? = null

        /**
         * The setter casts to ChatDetailItemBindingBase, so passing any other binding class throws
         * ClassCastException.
         */
        override var binding: ViewDataBinding
            get() = receiveBinding
            set(binding) { receiveBinding = binding as ChatDetailItemBindingBase }

        init {
            viewModel = ChatDetailItemViewModel()
            receiveBinding.setItem(viewModel)
            receiveBinding.setPresenter(this)
        }

        override fun bindData(data: Message) {
            bindMessage(data)
        }

        override fun onClickItem(view: View) {
            // A tap on a message without an order attachment does nothing because orderId is null;
            // otherwise the id goes to the order detail destination under the ORDER_ID_PARAM key.
            orderId?.let { id ->
                val event = NavigationEvent(context, Destination.ORDER_DETAIL)
                val extras = Bundle().apply { putString("ORDER_ID_PARAM", id) }
                event.extras = extras
                EventBus.getDefault().post(event)
            }
        }

        override fun onClickAction(view: View) {
            // No action for this view
        }

        override fun onClickMore(view: View) {
            message?.let {
                // This is the framework bus, a different one from the greenrobot EventBus that
                // onClickItem posts to.
                val bus = com.dralelix.framework.core.bus.EventBus
                bus.send(MessageHolder(it))
            }
        }

        fun bindMessage(data: Message) {
            message = data
            viewModel?.text?.set(data.text)
            viewModel?.date?.set(data.date)

            // Holders are recycled, so both sections are hidden and orderId cleared before the
            // attachments are read; without this a plain text message could show the product or
            // order card left over from an earlier message.
            viewModel?.orderVisible?.set(false)
            viewModel?.productVisible?.set(false)
            orderId = null

            // A null attachment list skips the loop and leaves both sections hidden. Every
            // attachment writes the same fields, so with two OrderAttachments the id and number of
            // the last one win.
            data.attachment?.forEach { attachment ->
                if (attachment is Attachment.ProductAttachment) {
                    viewModel?.productVisible?.set(true)
                    viewModel?.productName?.set(attachment.productName)
                    viewModel?.productPrice?.set(formatRupiahDouble(attachment.productPrice!!))
                    // Example: a productQuantity of 5 is shown as Stok 5.
                    viewModel?.productStock?.set("Stok ${attachment.productQuantity}")
                    attachment.productImage?.let {
                        // The image goes straight to the binding's view, not through the view
                        // model, after ensureHttpUrl is applied to the stored value.
                        receiveBinding.productImage.setImageUrl(it.ensureHttpUrl())
                    }
                } else if (attachment is Attachment.OrderAttachment) {
                    orderId = attachment.orderId
                    viewModel?.orderVisible?.set(true)
                    viewModel?.orderNumberLabel?.set("No. Pesanan: ${attachment.orderNumber}")
                }
            }
        }

    }

    /**
     * Follows the same binding flow as ReceiveChatHolder, plus an action control whose visibility
     * follows the message's sent flag.
     */
    class  SentChatHolder(
        context: Context,
        view: View
    ) : BaseViewHolder<Message>(context, view), ChatItemListener,
        ViewBindingHost<ViewDataBinding> {

        private var viewModel: ChatDetailItemViewModel? = null
        lateinit var sentBinding: SentChatHolderBinding
        private var message : Message? = null
        private var orderId: String? = null

        /**
         * The setter casts to SentChatHolderBinding, so any other binding class throws
         * ClassCastException.
         */
        override var binding: ViewDataBinding
            get() = sentBinding
            set(binding) { sentBinding = binding as SentChatHolderBinding }

        init {
            viewModel = ChatDetailItemViewModel()
            sentBinding.setViewModel(viewModel)
            sentBinding.setListener(this)
        }

        override fun bindData(data: Message) {
            bindMessage(data)
        }

        override fun onClickItem(view: View) {
            orderId?.let { id ->
                val event = NavigationEvent(context, Destination.ORDER_DETAIL)
                val extras = Bundle().apply { putString("ORDER_ID_PARAM", id) }
                event.extras = extras
                EventBus.getDefault().post(event)
            }
        }

        override fun onClickAction(view: View) {
            // No action for this view
        }

        override fun onClickMore(view: View) {
            message?.let {
                // Hides the action control and clears the date before the MessageHolder goes out;
                // the next bindMessage restores both from the message.
                viewModel?.actionVisible?.set(false)
                viewModel?.date?.set(null)
                val bus = com.dralelix.framework.core.bus.EventBus
                bus.send(MessageHolder(it))
            }
        }

        fun bindMessage(data: Message) {
            message = data
            viewModel?.text?.set(data.text)
            viewModel?.date?.set(data.date)

            viewModel?.orderVisible?.set(false)
            viewModel?.productVisible?.set(false)
            // Example: a message with sent false shows the action control, and one with sent true
            // hides it.
            viewModel?.actionVisible?.set(!data.sent)
            orderId = null

            // Same attachment handling as the received holder, with the product image set through
            // sentBinding.
            data.attachment?.forEach { attachment ->
                if (attachment is Attachment.ProductAttachment) {
                    viewModel?.productVisible?.set(true)
                    viewModel?.productName?.set(attachment.productName)
                    viewModel?.productPrice?.set(formatRupiahDouble(attachment.productPrice!!))
                    viewModel?.productStock?.set("Stok ${attachment.productQuantity}")
                    attachment.productImage?.let {
                        sentBinding.productImage.setImageUrl(it.ensureHttpUrl())
                    }
                } else if (attachment is Attachment.OrderAttachment) {
                    orderId = attachment.orderId
                    viewModel?.orderVisible?.set(true)
                    viewModel?.orderNumberLabel?.set("No. Pesanan: ${attachment.orderNumber}")
                }
            }
        }

    }

}
