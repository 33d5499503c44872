/*
 * Binds conversations to item_chat_list rows. Each holder keeps one ChatListItemViewModel, fills
 * its observable fields in bindData and forces them onto the views with executePendingBindings.
 * The adapter's query is read through a lambda at bind time, so a holder highlights with the
 * latest setQuery value. A tap on a bound row posts the conversation id on EventBus and then
 * starts ChatDetailActivity.
 */
package com.dralelix.app.chat.presentation.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.ChatListItemBinding
import com.dralelix.app.chat.presentation.ChatDetailActivity
import com.dralelix.app.chat.presentation.model.ConversationId
import com.dralelix.app.chat.presentation.view.ChatSelectListener
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.biz.entities.messaging.Conversation
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import java.util.Locale
import javax.inject.Inject

/**
 * Lists conversations, one item_chat_list row each. Tapping a row opens its thread and posts its
 * ConversationId on the framework bus, so the lists mark it read. A search query set with setQuery
 * is shown in bold in the names and last messages.
 */
class ChatListAdapter @Inject constructor() : BaseListAdapter<Conversation>() {

    private var query: String? = null

    /**
     * Only stores the value; rows already on screen keep their old highlighting until they are
     * bound again.
     */
    fun setQuery(query: String?) {
        this.query = query
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Conversation> {
        val context = parent.context
        // The trailing lambda captures the adapter, not the current string, so a later setQuery
        // changes what every existing holder reads.
        return ChatListHolder(
            context,
            LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false)
        ) { query }
    }

    class ChatListHolder(
        context: Context,
        view: View,
        private val query: () -> String?
    ) : BaseViewHolder<Conversation>(context, view), ChatSelectListener,
        ViewBindingHost<ChatListItemBinding> {

        override lateinit var binding: ChatListItemBinding
        private val viewModel = ChatListItemViewModel()
        private var conversation: Conversation? = null

        /**
         * binding is lateinit and read here, so it has to be set before this initialiser runs;
         * otherwise Kotlin throws UninitializedPropertyAccessException.
         */
        init {
            binding.setViewModel(viewModel)
            binding.setHandler(this)
        }

        override fun bindData(item: Conversation) {
            conversation = item
            viewModel.name.set(highlight(item.sender))
            viewModel.lastMessage.set(highlight(item.lastMessage))
            viewModel.timeText.set(item.lastUpdate)
            viewModel.unread.set(!item.read)
            // A null senderImage leaves statusImage as it was.
            item.senderImage?.let {
                binding.statusImage.setImageUrl(it.ensureHttpUrl(), ImageOptions.CornerStyle.CIRCLE)
            }
            // Applies the new observable values now instead of on the next frame, so the row is
            // measured with its current text.
            binding.executePendingBindings()
        }

        override fun onSelect(view: View) {
            // Nothing happens before the first bindData, while conversation is still null; the id
            // is posted before the activity is started.
            conversation?.let {
                EventBus.send(ConversationId(it.conversationId))
                ChatDetailActivity.start(context, it.conversationId, it.buyerId, null, null)
            }
        }

        /**
         * Only marks the row selected through the view model; no event is sent.
         */
        override fun onSelect(view: View, selected: Boolean) {
            viewModel.selected.set(selected)
        }

        private fun highlight(text: String?): CharSequence? {
            // A null, empty or whitespace-only query returns the text untouched; matching ignores
            // case by lower-casing both sides with Locale.ROOT.
            val q = query()?.trim()
            if (text == null || q.isNullOrEmpty()) return text
            val spannable = SpannableString(text)
            val lower = text.toLowerCase(Locale.ROOT)
            val key = q.toLowerCase(Locale.ROOT)
            var start = lower.indexOf(key)
            while (start >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after each match, so matches never overlap: "Hello hello"
                // with the query " he " bolds 0..2 and 6..8, and "aaa" with "aa" bolds only 0..2.
                start = lower.indexOf(key, start + key.length)
            }
            return spannable
        }
    }
}
