/*
 * Shows a list of plain template strings and reports which one was tapped. Each TemplateChatHolder
 * writes its string into the title view and attaches a click listener that sends a TemplateHolder
 * carrying that string on the framework EventBus, so choosing a template goes out as an event
 * rather than through a call on the adapter.
 */
package com.dralelix.app.chat.presentation.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.chat.R
import com.dralelix.app.chat.databinding.ChatItemBaseBinding
import com.dralelix.app.chat.presentation.model.TemplateHolder
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class TemplateChatAdapter @Inject constructor() : BaseListAdapter<String>() {

    /**
     * viewType is ignored, so every row uses item_chat_template.
     */
    fun createTemplateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<String> {
        val context = parent.context
        return TemplateChatHolder(
            context,
            LayoutInflater.from(context).inflate(R.layout.item_chat_template,parent,false)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return createTemplateHolder(parent,viewType)
    }

    class TemplateChatHolder(
        context: Context,
        view: View
    ) : BaseViewHolder<String>(context, view), ViewBindingHost<ChatItemBaseBinding> {

        /**
         * Must be assigned, through the property or setTemplateBinding, before bindText runs, or
         * reading the lateinit throws UninitializedPropertyAccessException.
         */
        override lateinit var binding: ChatItemBaseBinding
        fun getTemplateBinding(): ChatItemBaseBinding {
            return binding
        }

        fun setTemplateBinding(binding: ChatItemBaseBinding) {
            this.binding = binding
        }

        override fun bindData(data: String) {
            bindText(data)
        }

        fun bindText(data: String){
            binding.titleView.text = data
            // A new listener is installed on each bind so a recycled row sends its current text; a
            // row rebound from template A to template B sends B when tapped.
            binding.container.setOnClickListener(ChatTemplateClickListener(data))
        }

        /**
         * Keeps its own copy of the template string, so a click needs no lookup into the adapter's
         * list.
         */
        private class ChatTemplateClickListener(
            private val template: String
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                EventBus.send(TemplateHolder(template))
            }
        }

    }


}
