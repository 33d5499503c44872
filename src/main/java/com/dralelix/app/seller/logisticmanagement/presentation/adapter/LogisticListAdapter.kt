/*
 * Renders each logistic provider as a row with its name and logo. Under each row it adds one child
 * row per service, and each child row has a label, an info icon and a switch. The adapter creates
 * LogisticViewHolder instances that capture the listener current at creation, and each bind
 * rebuilds the child rows from the provider's services. A click on the label or the icon reports
 * the service type and info. Toggling a switch writes isSelected back into the service object and
 * reports its id.
 */
package com.dralelix.app.seller.logisticmanagement.presentation.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany as LogisticProvider
import com.dralelix.app.seller.logisticmanagement.R
import com.dralelix.app.seller.logisticmanagement.binding.ItemLogisticListBinding
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class LogisticListAdapter @Inject constructor() : BaseListAdapter<LogisticProvider>() {

    private var listener: LogisticListAdapterListener? = null
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LogisticProvider> {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Holders copy the listener when they are created, so only holders created after this call
     * receive the new value.
     */
    fun setListener(listener: LogisticListAdapterListener){
        this.listener = listener
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): LogisticViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_logistic_list,parent,false)
        context = parent.context
        return LogisticViewHolder(parent.context, v,listener)
    }

    inner class LogisticViewHolder(context: Context, itemView: View, val listener: LogisticListAdapterListener?): BaseViewHolder<LogisticProvider>(context, itemView),
        ViewBindingHost<ItemLogisticListBinding>{

        /**
         * Must be assigned before bindData runs; reading it while unset throws
         * UninitializedPropertyAccessException.
         */
        override lateinit var binding: ItemLogisticListBinding

        // Adds one child row per logistic service of the provider
        fun renderLogistic(data: LogisticProvider){
            binding.nameText.text = data.name
            binding.logoImage.setImageUrl(data.image!!.ensureHttpUrl())
            // Holders are recycled, so old child rows are cleared first: a holder that showed a
            // provider with 2 services and is rebound to one with 3 ends up with 3 rows, not 5.
            binding.childLayout.removeAllViews()
            for (index in 0 until data.services!!.size) {
                val child = LayoutInflater.from(context).inflate(R.layout.item_logistic_list_child,null)
                val layoutId = child.findViewById<View>(R.id.tvLogisticType) as TextView
                val infoIcon = child.findViewById<View>(R.id.ivInfo) as ImageView
                layoutId.text = data.services!![index].logisticSvcType

                layoutId.setOnClickListener {
                    listener?.onServiceClick(data.services!![index].logisticSvcType!!, data.services!![index].logisticSvcInfo!!)
                }

                infoIcon.setOnClickListener {
                    listener?.onServiceClick(data.services!![index].logisticSvcType!!, data.services!![index].logisticSvcInfo!!)
                }

                val switchWidget = child.findViewById<View>(R.id.switchView) as SwitchCompat
                // The checked state is set before the change listener is attached, so restoring a
                // saved selection does not fire onServiceToggled.
                switchWidget.isChecked = data.services!![index].isSelected

                // The new state is stored on the service object itself, so the next bind of this
                // provider restores it; the listener receives only the id, not the new state.
                switchWidget.setOnCheckedChangeListener { _, isChecked ->
                    data.services!![index].isSelected = isChecked
                    listener?.onServiceToggled(data.services!![index].logisticSvcId!!)
                }

                binding.childLayout.addView(child)
            }
        }
        override fun bindData(data: LogisticProvider) {
            renderLogistic(data)
        }
    }

    interface LogisticListAdapterListener {
        fun onServiceToggled(serviceId: Int)
        fun onServiceClick(logisticSvcType: String, logisticSvcInfo: String)
    }
}
