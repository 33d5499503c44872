/*
 * Binds one feedback entry to a row and handles the row's two click actions. bindData stores the
 * FeedbackItem, clears the view model and calls bindFeedback. bindFeedback fills observable fields
 * and also sets views directly: images, order and quantity labels, three score bars tinted by
 * applyRatingColors, and the reply state. The holder passes itself to the layout as presenter, so
 * clicks reach onClickFirst, which opens the detail screen, and onClickSecond, which toggles the
 * review section. Both click handlers read the item saved by the last bindData.
 */
package com.dralelix.app.seller.feedback.presentation.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RatingBar
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.seller.feedback.R
import com.dralelix.app.seller.feedback.binding.FeedbackItemBinding
import com.dralelix.app.seller.feedback.presentation.FeedbackDetailActivity
import com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost

class FeedbackItemHolder(context: Context, view: View) : BaseViewHolder<Any>(context, view), ReviewClickListener, ViewBindingHost<FeedbackItemBinding> {

    override lateinit var binding: FeedbackItemBinding
    private var viewModel: FeedbackListItemViewModel? = null
    /**
     * Last bound item, used by both click handlers; it stays null until bindData receives a
     * FeedbackItem.
     */
    private var feedbackItem: FeedbackItem? = null

    init {
        binding.viewModel = FeedbackListItemViewModel()
        binding.presenter = this
        viewModel = binding.viewModel
    }

    override fun bindData(data: Any) {
        data.let {
            if (it is FeedbackItem) {
                feedbackItem = it
                viewModel?.clear()
                bindFeedback(it)
            }
        }
    }

    private fun bindFeedback(feedbackItem: FeedbackItem){
        // A null, empty or whitespace-only avatar shows the bundled placeholder; otherwise the URL
        // goes through ensureHttpUrl and is drawn as a circle.
        if (!feedbackItem.buyerAvatar.isNullOrBlank()) {
            binding.imgBuyerAvatar.setImageUrl(
                feedbackItem.buyerAvatar!!.ensureHttpUrl(),
                ImageOptions.CornerStyle.CIRCLE
            )
        } else {
            binding.imgBuyerAvatar.setImageResource(R.drawable.ic_avatar)
        }
        viewModel?.title?.set(feedbackItem.buyerName)

        // With no item image URL, no image is set, so a reused row keeps the image of its previous
        // item.
        feedbackItem.itemImageUrl?.let { imgUrl ->
            binding.imgItem.setImageUrl(imgUrl.ensureHttpUrl(),
                ImageOptions.CornerStyle.ROUNDED_CORNER)
        }
        // The label is the prefix string joined with the order number; a null number is appended
        // as the text null.
        viewModel?.author?.set(context.getString(R.string.feedback_list_item_no_order) + feedbackItem.orderNumber)
        viewModel?.date?.set(feedbackItem.itemName)
        // The fields are filled by the code, not by their names: date gets the item name, content
        // the price from formatRupiahDouble (null when itemPrice is null), and reply the quantity
        // label.
        viewModel?.content?.set(feedbackItem.itemPrice?.let {
            formatRupiahDouble(
                it
            )
        })
        viewModel?.reply?.set(context.getString(R.string.feedback_list_item_quantity) + feedbackItem.itemQuantity)
        val itemScore = feedbackItem.itemScore
        // Each score appears with one decimal in the default locale, so 4.0 becomes "4.0" inside
        // the string resource, and the same value sets the star bar; a null score throws at the
        // !!.
        binding.ratingProductTitle.text = context.getString(R.string.feedback_rating_item, String.format("%.1f", itemScore!!))
        binding.ratingProduct.rating = itemScore
        applyRatingColors(binding.ratingProduct)

        val serviceScore = feedbackItem.serviceScore
        binding.ratingServiceTitle.text = context.getString(R.string.feedback_rating_service, String.format("%.1f", serviceScore!!))
        binding.ratingService.rating = serviceScore
        applyRatingColors(binding.ratingService)

        val deliveryScore = feedbackItem.deliveryScore
        binding.ratingShippingTitle.text = context.getString(R.string.feedback_rating_delivery, String.format("%.1f", deliveryScore!!))
        binding.ratingShipping.rating = deliveryScore
        applyRatingColors(binding.ratingShipping)
        // shopName holds the feedback text, and photoUrlText shows the reply.
        viewModel?.shopName?.set(feedbackItem.content)
        binding.photoUrlText.text = feedbackItem.reply

        // Sets the reply text again after one second
        Handler().postDelayed({
            binding.photoUrlText.text = feedbackItem.reply
        }, 1000)
        // isCanReply is stored in the field named anonymous. When true, selected is false and the
        // nothing-yet text shows in grey; when false or null, selected is true and the review text
        // shows in red.
        viewModel?.anonymous?.set(feedbackItem.isCanReply)
        if(viewModel?.anonymous?.get()==true){
            viewModel?.selected?.set(false)
            viewModel?.replyDate?.set(context.getString(R.string.feedback_list_item_expandable_nothing))
            binding.replyDateText.setTextColor(ContextCompat.getColor(context , R.color.greyTextReply))
        }else{
            viewModel?.selected?.set(true)
            viewModel?.replyDate?.set(context.getString(R.string.feedback_list_item_expandable_review))
            binding.replyDateText.setTextColor(ContextCompat.getColor(context, R.color.primaryRed))
        }
    }

    /**
     * Tints layers 1 and 2 of the bar's progress drawable with the rating color and layer 0 with
     * the inactive color; SRC_ATOP keeps each layer's shape and replaces only its color. The cast
     * throws if the drawable is not a LayerDrawable.
     */
    private fun applyRatingColors(ratingBar: RatingBar) {
        val stars = ratingBar.progressDrawable as LayerDrawable
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.ratingColor), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.ratingColor), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.ratingColorInactive), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Passes the feedback and order ids as strings. Before the first bind nothing happens, and a
     * null id throws.
     */
    override fun onClickFirst(view: View) {
        feedbackItem?.let {
            FeedbackDetailActivity.Launcher.start(context, it.feedbackId!!.toString(), it.orderId!!.toString())
        }
    }

    /**
     * Acts only when the item cannot be replied to. It throws if no item is bound, if isCanReply
     * is null, or if expanded holds no value.
     */
    override fun onClickSecond(view: View) {
        val canReply = feedbackItem?.isCanReply!!
        if (!canReply) {
            val showReview = viewModel?.expanded?.get()!!
            // Trace: if expanded starts true, the arrow turns to 0, expanded is set true, and the
            // flip below makes it false. If it starts false, the arrow turns to 180, expanded is
            // set false, and the flip makes it true. So expanded always ends as the opposite of
            // its start.
            if (showReview) {
                binding.photoUrlText.text = feedbackItem?.reply
                Handler().postDelayed({
                    binding.photoUrlText.text = feedbackItem?.reply
                }, 1000)
                binding.imgExpandArrow.animate().rotation(0f).start()
                viewModel?.expanded?.set(true)
            } else {
                binding.photoUrlText.text = feedbackItem?.reply
                Handler().postDelayed({
                    binding.photoUrlText.text = feedbackItem?.reply
                }, 1000)
                binding.imgExpandArrow.animate().rotation(180f).start()
                viewModel?.expanded?.set(false)
            }
            // Flips the review layout visibility
            viewModel?.expanded?.let {
                it.set(!viewModel?.expanded?.get()!!)
            }
        }
    }
}
