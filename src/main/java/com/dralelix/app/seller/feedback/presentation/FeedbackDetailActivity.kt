/*
 * Shows one buyer feedback entry to the seller. The activity builds its own Dagger component to
 * get the view model factory. In onCreate it registers observers for errors, loading and the item,
 * then asks the view model to load the item whose id came in the intent. When the item arrives,
 * bindDetail writes text into the view model's observable fields and sets images and rating bars
 * directly on the binding. Taps either post a navigation event for the order or open the reply
 * screen, and Launcher.start writes the two ids this activity reads back.
 */
package com.dralelix.app.seller.feedback.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.RatingBar

import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem
import com.dralelix.app.seller.feedback.R
import com.dralelix.app.seller.feedback.binding.FeedbackBinding
import com.dralelix.app.seller.feedback.component.DaggerFeedbackComponent
import com.dralelix.app.seller.feedback.component.FeedbackComponent
import com.dralelix.app.seller.feedback.presentation.view.ReviewView
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.dralelix.framework.core.common.logging.Loggable

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class FeedbackDetailActivity : BaseActivity(), ReviewView, Loggable, ViewBindingHost<FeedbackBinding>, ViewModelOwner<FeedbackDetailViewModel> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the factory is read on first access rather than at construction, when the lateinit
     * field is still unset. ViewModelProviders keeps the same instance for this activity across
     * configuration changes.
     */
    override val viewModel: FeedbackDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FeedbackDetailViewModel::class.java)
    }
    override lateinit var binding: FeedbackBinding
    private var orderId: String? = null

    private var feedbackId:String? = null

    /**
     * The getter returns a new listener on each access. Retry rereads the id and repeats the load,
     * so the feedbackId extra must be a decimal integer string: null fails the !! and text such as
     * "abc" fails toInt.
     */
    override val loadingView: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                viewModel.setLoading(true)
                feedbackId = intent.getStringExtra("feedbackId")
                viewModel.loadFeedbackItem(feedbackId?.toInt()!!)
            }
        }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun injectComponent() {
        componentAs(FeedbackComponent::class.java).injectDetail(this)
    }

    /**
     * The component depends on the app component and on the MainGraph obtained from the framework.
     * injectComponent later looks it up as FeedbackComponent.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.feedback_detail_title))
        // The observers are registered before the load request so that the values the load posts
        // are received.
        observeErrors()
        observeLoading()
        loadDetail()
        feedbackId = intent.getStringExtra("feedbackId")
        // This is the same integer-id precondition as the retry path.
        viewModel.loadFeedbackItem(feedbackId?.toInt()!!)
    }

    private fun observeErrors() {
        return observeData(viewModel.getErrorLiveData(), ErrorObserver())
    }

    private fun observeLoading() {
        return observeData(viewModel.getLoadingLiveData(), LoadingObserver())
    }

    private fun loadDetail() {
        // Loading is raised after LoadingObserver is attached, so that observer shows progress at
        // once.
        viewModel.setLoading(true)
        return observeData(viewModel.getItemLiveData(), DetailObserver())
    }

    /**
     * A null item is ignored, so any content already bound stays on screen.
     */
    private inner class DetailObserver : (FeedbackItem?) -> Unit {
        override fun invoke(f: FeedbackItem?) {
            if (f != null) {
                bindDetail(f)
            }
        }
    }

    /**
     * Maps the loading flag onto the view model's progress calls. A null flag changes nothing.
     */
    private inner class LoadingObserver: (Boolean?) -> Unit {
        override fun invoke(aBoolean: Boolean?) {
            if (aBoolean != null) {
                if (aBoolean) {
                    viewModel.showProgress()
                } else {
                    viewModel.hideProgress()
                }
            }
        }
    }

    private inner class ErrorObserver : (Exception?) -> Unit {
        override fun invoke(exception: Exception?) {
            // A null exception is ignored. A non-null one is handed to the binding's loading view
            // for display.
            if (exception != null) {
                viewModel.showProgress()
                binding.loadingView.showError(exception)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(item: FeedbackItem) {
        // The view-model fields do not share the item's names: the order number goes to title, the
        // item name to content, the formatted price to reply, the quantity label to date, content
        // to photoUrl, and the reply text to status.
        viewModel.title.set(item.orderNumber)
        val buyerAvatar = item.buyerAvatar
        // A null or empty avatar uses the bundled drawable. Otherwise the URL goes through
        // ensureHttpUrl and is drawn as a circle.
        if (buyerAvatar != null && buyerAvatar.length > 0) {
            binding.imageAvatar.setImageUrl(
                    buyerAvatar.ensureHttpUrl(),
                    ImageOptions.CornerStyle.CIRCLE
            )
        } else {
            binding.imageAvatar.setImageResource(R.drawable.ic_avatar)
        }

        viewModel.author.set(item.buyerName)

        val itemImageUrl = item.itemImageUrl
        // Without a product image URL, the product image view is left unchanged.
        if (itemImageUrl != null) {
            binding.imageProduct.setImageUrl(
                    itemImageUrl.ensureHttpUrl(),
                    ImageOptions.CornerStyle.ROUNDED_CORNER
            )
        }

        viewModel.content.set(item.itemName)

        val itemPrice = item.itemPrice
        // A null price clears the field. Otherwise the price is formatted by formatRupiahDouble.
        viewModel.reply.set(if (itemPrice != null) formatRupiahDouble(itemPrice.toDouble()) else null)

        viewModel.date.set(getString(R.string.feedback_detail_quantity) + item.itemQuantity)

        val itemScore = item.itemScore
        // Each score must be non-null. The title shows it with one decimal in the default locale,
        // so 4.25 appears as 4.3, while the bar gets the unrounded value.
        binding.ratingProductTitle.text = getString(R.string.feedback_rating_item, String.format("%.1f", itemScore!!))
        binding.ratingProduct.rating = itemScore
        applyRatingColors(binding.ratingProduct)

        val serviceScore = item.serviceScore
        binding.ratingServiceTitle.text = getString(R.string.feedback_rating_service, String.format("%.1f", serviceScore!!))
        binding.ratingService.rating = serviceScore
        applyRatingColors(binding.ratingService)

        val deliveryScore = item.deliveryScore
        binding.ratingShippingTitle.text = getString(R.string.feedback_rating_delivery, String.format("%.1f", deliveryScore!!))
        binding.ratingShipping.rating = deliveryScore
        applyRatingColors(binding.ratingShipping)

        viewModel.photoUrl.set(item.content)

        // The reply flag picks one of two states: button shown and no reply, or button hidden with
        // the existing reply text put into status.
        val canReply = item.isCanReply
        if (canReply) {
            viewModel.reviewButtonVisibility.set(true)
            viewModel.hasReply.set(false)
        } else {
            viewModel.reviewButtonVisibility.set(false)
            viewModel.hasReply.set(true)
            viewModel.status.set(item.reply)
        }
    }

    /**
     * The progress drawable must be a LayerDrawable with at least three layers, or the cast or
     * getDrawable throws. Filled and partial stars take ratingColor and empty stars take
     * ratingColorInactive.
     */
    private fun applyRatingColors(bar: RatingBar) {
        // tint the progress (2), secondary progress (1) and background (0) layers
        val ratingStars = bar.progressDrawable as LayerDrawable
        ratingStars.getDrawable(2)
                .setColorFilter(ContextCompat.getColor(this, R.color.ratingColor), PorterDuff.Mode.SRC_ATOP)
        ratingStars.getDrawable(1)
                .setColorFilter(ContextCompat.getColor(this, R.color.ratingColor), PorterDuff.Mode.SRC_ATOP)
        ratingStars.getDrawable(0)
                .setColorFilter(ContextCompat.getColor(this, R.color.ratingColorInactive), PorterDuff.Mode.SRC_ATOP)
    }

    override fun onClickNumberOrder(view: View) {
        orderId = intent.getStringExtra("orderId")
        // Navigation is posted only for a non-empty id above zero, so "0" does nothing and a
        // non-numeric id makes parseLong throw. The event goes to the default EventBus for
        // whichever subscriber handles ORDER_DETAIL.
        if (!orderId.isNullOrEmpty() && java.lang.Long.parseLong(orderId) > 0) {
            val event = NavigationEvent(this, Destination.ORDER_DETAIL)
            val params = Bundle()
            params.putString("ORDER_ID_PARAM", orderId)
            event.extras = params
            EventBus.getDefault().post(event)

        }
    }

    override fun onClickButtonReview(view: View) {
        feedbackId = intent.getStringExtra("feedbackId")
        // The id is passed on as the raw string, which may be null.
        FeedbackTestimonialActivity.launch(this, feedbackId)
    }

    companion object Launcher {

        /**
         * Writes the "feedbackId" and "orderId" extras under the keys that onCreate, retry and the
         * click handlers read back.
         */
        fun start(activity: Context, feedbackId: String?, orderId: String?) {
            val intent = Intent(activity, FeedbackDetailActivity::class.java)
            intent.putExtra("feedbackId", feedbackId)
            intent.putExtra("orderId", orderId)
            activity.startActivity(intent)
        }
    }
}
