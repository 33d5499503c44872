/*
 * Shows one notification's detail screen. onCreate first registers observers on the view model's
 * error, loading and detail LiveData, then reads the intent: a "REFUND" click action shows a fixed
 * unavailable state, and otherwise the "id" extra is passed to loadDetail. A loaded Notification
 * fills the view model's observable fields and renders its HTML body, with each link replaced by a
 * ClickableSpan that routes mail, order and other links. The retry listener repeats the same
 * click-action check, so retrying either closes the screen or reloads the same id.
 */
package com.dralelix.app.seller.member.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.NotificationDetailBinding
import com.dralelix.app.seller.member.component.DaggerNotificationComponent
import com.dralelix.app.seller.member.component.NotificationComponent
import com.dralelix.app.seller.member.presentation.view.LoadingStateView
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class NotificationDetailActivity : BaseActivity(), LoadingStateView,
        ViewBindingHost<NotificationDetailBinding>, ViewModelOwner<NotificationDetailViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: NotificationDetailBinding

    /**
     * Set only from the "id" extra in onCreate, so it stays null on the refund path and when no id
     * was passed; a null id means nothing is loaded.
     */
    private var notificationId: String? = null

    /**
     * The lazy lookup needs viewModelFactory to be injected before first access, otherwise the
     * lateinit read throws.
     */
    override val viewModel: NotificationDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationDetailViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_notification_detail
    }

    /**
     * The returned component is cast back to NotificationComponent in injectComponent, so both
     * must name the same type.
     */
    override fun createComponent(): Any {
        return DaggerNotificationComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun injectComponent() {
        componentAs(NotificationComponent::class.java).inject(this)
    }

    override fun getLoadingListener(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // In the refund case there is no id to load, so retrying leaves the screen
                // instead.
                val clickAction = intent.getStringExtra("click_action")
                if (clickAction != null && clickAction == "REFUND") {
                    onBackPressed()
                    return
                }
                notificationId?.let {
                    viewModel.loadDetail(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Detail"

        // Observers are attached before any load starts, so the loading, error and detail values
        // produced by loadDetail below are delivered.
        observeErrors()
        observeLoading()
        observeNotification()

        val clickAction = intent.getStringExtra("click_action")
        if (clickAction != null && "REFUND" == clickAction) {
            // This is the same call the loading observer makes for a true value, made here before
            // the empty state is shown.
            viewModel.show()
            binding.loadingView.showEmpty(
                    getString(R.string.temporarily_unavailable),
                    getString(R.string.temporarily_unavailable_message_feature, "Refund"),
                    getString(R.string.button_txt_understand),
                    R.drawable.ic_unavailable, true)
            // Returning here skips reading "id", which keeps notificationId null.
            return
        }
        notificationId = intent.getStringExtra("id")
        notificationId?.let {
            viewModel.loadDetail(it)
        }
    }

    private fun observeErrors() {
        // Null values are ignored, so clearing an error does not reset the loading view.
        observeData(viewModel.error) {
            if (it != null) {
                viewModel.show()
                binding.loadingView.showError(it)
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.loadingLiveData) {
            if (it != null) {
                if (it) {
                    viewModel.show()
                } else {
                    viewModel.hide()
                }
            }
        }
    }

    private fun observeNotification() {
        observeData(viewModel.detail) {
            if (it != null) {
                bindNotification(it)
            }
        }
    }

    private fun bindNotification(item: Notification) {
        viewModel.subject.set(item.title)
        viewModel.date.set(item.date)

        setHtmlContent(binding.messageText, item.content)

        viewModel.content.set(getString(R.string.notification_detail_from, item.sender))
    }

    fun setHtmlContent(text: TextView, html: String?) {
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        // Every URLSpan over the whole text is collected before any is replaced, so the
        // replacements do not alter what is being iterated.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(this, strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    // Mail links open a mail chooser, order links post a navigation event, other links open a viewer
    fun makeLinkClickable(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Range and flags are read before the old span is removed, so the new span covers exactly
        // the same text with the same flags.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        strBuilder.subSequence(start, end).toString()
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                val url = span.url
                url.contains("mailto:").takeIf { it }?.let {
                    val mailTo = url.split(":")
                    val email = Intent(Intent.ACTION_SEND)
                    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo[1]))
                    email.type = "text/html"
                    email.`package` = "com.google.android.gm"
                    startActivity(Intent.createChooser(email, "Send mail"))
                } ?: kotlin.run {
                    val uri = Uri.parse(url)
                    uri.queryParameterNames.let {
                        (url.contains("seller.dralelix.com/trade/") && it.contains("i")).takeIf { it }?.let {
                            val orderId = uri.getQueryParameter("i")
                            if (orderId != null) {
                                val event = NavigationEvent(context, Destination.ORDER_DETAIL).apply {
                                    this.extras = Bundle().apply {
                                        putString("ORDER_ID_PARAM", orderId)
                                    }
                                }
                                EventBus.getDefault().post(event)
                            }
                        } ?: kotlin.run {
                            // Any other link is opened with ACTION_VIEW on the raw URL.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    companion object {
        /**
         * The intent built here carries no click_action, so screens opened this way take the
         * load-by-id path, or load nothing when id is null.
         */
        fun start(activity: Context, id: String?) {
            val intent = Intent(activity, NotificationDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
