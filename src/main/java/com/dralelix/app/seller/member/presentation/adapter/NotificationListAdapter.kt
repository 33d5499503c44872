/*
 * Fills a list of notifications, one row per item, through a data-bound row holder.
 * onCreateViewHolder inflates the row and builds a holder whose init wires the binding, a fresh
 * row view model and the holder itself as click presenter. onBindViewHolder then pushes each
 * notification's text into that view model and styles the row by its read status. A click opens
 * the detail screen for the bound notification's id and posts an event carrying the row position
 * on the event bus.
 */
package com.dralelix.app.seller.member.presentation.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.entities.common.ReadStatus
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.NotificationListItemBinding
import com.dralelix.app.seller.member.presentation.NotificationDetailActivity
import com.dralelix.app.seller.member.presentation.event.ErrorMessageEvent
import com.dralelix.app.seller.member.presentation.view.ClickHandler
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class NotificationListAdapter @Inject constructor(): BaseListAdapter<Notification>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Notification> {
        // attachToRoot is false because the list adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_list, parent, false)
        return NotificationListItemHolder(parent.context, view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Notification>, position: Int) {
        (holder as NotificationListItemHolder).bindNotification(getItem(position), position)
    }

    class NotificationListItemHolder(context: Context, view: View)
        : BaseViewHolder<Notification>(context, view)
            , ClickHandler
            , ViewBindingHost<NotificationListItemBinding> {

        override lateinit var binding: NotificationListItemBinding
        private var viewModel : NotificationListItemViewModel? = null
        private var notification : Notification? = null

        override fun bindData(data: Notification) {
        }

        init {
            // The view model must be set on the binding before it is read back into viewModel, and
            // setPresenter(this) routes the layout's clicks to onClick.
            binding = DataBindingUtil.bind(view)!!
            binding.viewModel = NotificationListItemViewModel()
            binding.setPresenter(this)
            viewModel = binding.viewModel
        }

        private var position : Int? = null
        fun bindNotification(data: Notification, position: Int) {
            this.position = position
            notification = data
            viewModel?.title?.set(data.title)
            viewModel?.date?.set(data.content)
            viewModel?.status?.set(data.date)
            // Both branches set typeface and background every time, because a recycled holder
            // would otherwise keep the previous row's bold text or unread background.
            when(data.status){
                ReadStatus.UNREAD -> {
                    binding.titleText.typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
                    binding.messageText.typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
                    binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.notifUnreadColor))
                }
                ReadStatus.READ -> {
                    binding.titleText.typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
                    binding.messageText.typeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL)
                    binding.containerLayout.setBackgroundColor(Color.WHITE)
                }
            }
        }

        override fun onClick(view: View) {
            val notification : Notification? = this.notification
            val id = notification?.id
            // Without an id there is nothing to open, and position is non-null here because
            // bindNotification sets it in the same call that sets notification.
            if (id != null) {
                NotificationDetailActivity.start(context, id)
                EventBus.send(ErrorMessageEvent(position!!))
            }
        }
    }
}
