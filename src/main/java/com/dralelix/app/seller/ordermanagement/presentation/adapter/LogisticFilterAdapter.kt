/*
 * Lists logistic options as selectable filter rows. The adapter holds the selected id and the
 * selection listener. On each bind it hands both, with the row's Logistic, to the view holder. The
 * holder marks the row checked when the ids match and reports taps back through the listener.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.logistic.Logistic
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.LogisticFilterItemBinding
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class LogisticFilterAdapter @Inject constructor() : BaseListAdapter<Logistic>() {

    private var onSelectedListener: OnSelectedListener? = null
    /**
     * Compared with each row's id.toString(), so a null value leaves every row unchecked.
     */
    private var selectedId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Logistic> = createLogisticViewHolder(parent,viewType)

    /**
     * Only stores the id and triggers no refresh, so rows show the new choice when they are next
     * bound.
     */
    fun setSelectedId(id:String?){
        selectedId = id
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Logistic>, position: Int) {
        if (holder is LogisticFilterAdapter.LogisticFilterViewHolder) {
            // setOnSelectedListener must be called before any row binds, because the listener is
            // unwrapped with !! here.
            holder.bindItem(getItem(position),onSelectedListener!!,selectedId)
        }
    }

    interface OnSelectedListener {
        fun onSelected(entity: Logistic)
    }

    fun createLogisticViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Logistic> {

        return LogisticFilterViewHolder(parent.context,
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_logistic_filter, parent, false))
    }

    fun setOnSelectedListener(onSelectedListener: LogisticFilterAdapter.OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }


    class LogisticFilterViewHolder(context: Context, view: View
    ) : BaseViewHolder<Logistic>(context, view), ViewBindingHost<LogisticFilterItemBinding> {

        private var viewModel: LogisticFilterItemViewModel? = null
        override lateinit var binding: LogisticFilterItemBinding

        init {
            binding.viewModel = LogisticFilterItemViewModel().also {
                viewModel = it
            }
        }

        fun bindItem(
                data: Logistic,
                listener: OnSelectedListener?,
                selectedId: String?
        ) {
            // logisticName must be non-null, and the second argument is false for every row.
            viewModel?.bind(data.logisticName!!, false)
            // Example: selectedId "7" checks the row whose id is 7 and unchecks the rest.
            viewModel?.isChecked?.set(selectedId == data.id.toString())
            // Reset on each bind so a recycled row reports its current Logistic, not an earlier
            // one.
            binding.root.setOnClickListener {
                listener?.onSelected(
                        entity = data
                )
            }
        }

        override fun bindData(data: Logistic) {
        }

    }




}
