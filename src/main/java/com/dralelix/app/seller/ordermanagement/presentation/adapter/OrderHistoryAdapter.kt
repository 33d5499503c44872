/*
 * Shows an order's status history as a vertical timeline. onBindViewHolder works out whether a row
 * is first, last, the only one or in between. The view holder uses that to pick divider
 * visibility, dot icon and background, then fills in the status text and a formatted time.
 */
package com.dralelix.app.seller.ordermanagement.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.biz.entities.history.OrderHistoryEntity
import com.dralelix.app.seller.ordermanagement.LocaleHolder
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderHistoryItemBinding
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class OrderHistoryAdapter @Inject constructor() : BaseListAdapter<OrderHistoryEntity>() {

    /**
     * Where a row sits in the list, which decides the timeline connectors and the highlight it
     * gets.
     */
    enum class Position {
        FIRST_POSITION, LAST_POSITION, ONLY_ONE, NONE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderHistoryEntity> = createOrderHistoryViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<OrderHistoryEntity>, position: Int) {
        if (holder is OrderHistoryAdapter.OrderHistoryViewHolder) {

            // Example with 3 items: index 0 is FIRST_POSITION, 2 is LAST_POSITION and 1 is NONE.
            // Index 0 is tested before itemCount - 1, so a lone item comes out as FIRST_POSITION
            // at this point.
            val currentPosition = when(position){
                0 -> Position.FIRST_POSITION
                itemCount - 1 -> Position.LAST_POSITION
                else -> Position.NONE
            }
            // A single item gets its own style regardless of its index
            val lastPosition = if (itemCount == 1) Position.ONLY_ONE else currentPosition
            holder.bindItem(getItem(position),lastPosition)
        }
    }

    fun createOrderHistoryViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderHistoryEntity> {

        return OrderHistoryViewHolder(parent.context,
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_order_history, parent, false))
    }

    class OrderHistoryViewHolder(context: Context, view: View
    ) : BaseViewHolder<OrderHistoryEntity>(context, view), ViewBindingHost<OrderHistoryItemBinding> {


        override lateinit var binding: OrderHistoryItemBinding

        fun bindItem(
                data: OrderHistoryEntity,
                position: Position
        ) {

            // Every branch sets all four views, so a recycled holder never keeps the previous
            // row's styling.
            when(position){
                // The top row gets the green dot and outlined background, with no connector above
                // it.
                Position.FIRST_POSITION -> {
                    binding.timeDividerTop.visibility =View.INVISIBLE
                    binding.timeDividerBottom.visibility =View.VISIBLE
                    binding.timeDot.setImageResource(R.drawable.ic_time_actived_dot_green)
                    binding.historyContainer.setBackgroundResource(R.drawable.green_background_with_outline)


                }
                // The last row hides the connector below it, which ends the timeline.
                Position.LAST_POSITION -> {
                    binding.timeDividerTop.visibility =View.VISIBLE
                    binding.timeDividerBottom.visibility =View.INVISIBLE
                    binding.timeDot.setImageResource(R.drawable.ic_time_actived_dot)
                    binding.historyContainer.setBackgroundResource(R.drawable.gray_background)

                }
                // A single row has no neighbours, so both connectors are hidden, but it keeps the
                // green highlight of a first row.
                Position.ONLY_ONE -> {
                    binding.timeDividerTop.visibility =View.INVISIBLE
                    binding.timeDividerBottom.visibility =View.INVISIBLE
                    binding.timeDot.setImageResource(R.drawable.ic_time_actived_dot_green)
                    binding.historyContainer.setBackgroundResource(R.drawable.green_background_with_outline)

                }
                else -> {
                    // Middle rows connect to both neighbours and use the gray styling.
                    binding.timeDividerTop.visibility =View.VISIBLE
                    binding.timeDividerBottom.visibility =View.VISIBLE
                    binding.timeDot.setImageResource(R.drawable.ic_time_actived_dot)
                    binding.historyContainer.setBackgroundResource(R.drawable.gray_background)

                }
            }
            binding.txtHistoryStatus.text = data.status
            // A formatter is built on each bind with LocaleHolder.indonesianLocale. time must be
            // non-null and is read by Date as milliseconds since the epoch. The formatted text is
            // then placed into the time_wib string.
            val dateFormat = SimpleDateFormat(DateFormats.DATE_TIME_FORMAT, LocaleHolder.indonesianLocale)
            val date = dateFormat.format(Date(data.time!!))
            binding.txtHistoryTime.text = context.getString(R.string.time_wib,date)

        }

        override fun bindData(data: OrderHistoryEntity) {
        }

    }




}
