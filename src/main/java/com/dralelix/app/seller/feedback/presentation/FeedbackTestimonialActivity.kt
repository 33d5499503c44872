/*
 * Shows a screen where a seller writes a reply to one feedback item and sends it. The feedback id
 * comes in as an Intent extra written by launch, and onClickSave reads it after checking the text
 * length, then asks the view model to send the reply. The view model's loading and error LiveData
 * show and hide a progress bottom sheet that cannot be cancelled. The result comes back as a
 * ResultMessage through the subscription made in onCreate.
 */
package com.dralelix.app.seller.feedback.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.feedback.R
import com.dralelix.app.seller.feedback.binding.FeedbackTestimonialBinding
import com.dralelix.app.seller.feedback.component.DaggerFeedbackComponent
import com.dralelix.app.seller.feedback.component.FeedbackComponent
import com.dralelix.app.seller.feedback.presentation.state.ResultMessage
import com.dralelix.app.seller.feedback.presentation.view.SaveView
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class FeedbackTestimonialActivity : BaseActivity(), SaveView, Loggable, EventSubscriber<ResultMessage>,
        ViewBindingHost<FeedbackTestimonialBinding>, ViewModelOwner<FeedbackTestimonialViewModel> {

    /**
     * Set by injectComponent through the feedback component, and it must be set before viewModel
     * is first read, because the lazy delegate passes it to ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: FeedbackTestimonialBinding

    private var feedbackId : String? = null
    private var loadingDialog: AppBottomSheetDialog? = null

    /**
     * Lazy, so the ViewModel is resolved on first access (observeErrors in onCreate) and the same
     * activity-scoped instance is reused after that.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this@FeedbackTestimonialActivity,
                viewModelFactory)[FeedbackTestimonialViewModel::class.java]
    }

    /**
     * The getter builds a new watcher on each read, and only onTextChanged does anything.
     */
    override val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                //not used
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //not used
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val message = text.toString()
                // Typing "great" shows "5" followed by the counter-data string, while clearing the
                // field shows the plain counter string.
                if (message.isNotEmpty()) binding.replyCounter.setText(message.length.toString() +
                        getString(R.string.feedback_testimonial_text_counter_data))
                else binding.replyCounter.setText(getString(R.string.feedback_testimonial_text_counter))
            }
        }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_feedback_testimonial
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.feedback_testimonial_title)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // Without this subscription onEvent never receives the send result.
        subscribeEvent(this, ResultMessage::class.java)
        observeErrors()
        observeLoadingState()
    }

    override fun injectComponent() {
        componentAs(FeedbackComponent::class.java).injectTestimonial(this)
    }

    /**
     * Built from the app component and the provided MainGraph, and injectComponent later gets it
     * back through componentAs.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerFeedbackComponent.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    companion object Launcher{
        fun launch (activity: Context, id: String?) {
            Intent(activity, FeedbackTestimonialActivity::class.java).let {
                // The key must match the one read in onClickSave, and a null id is stored as it
                // is.
                it.putExtra("feedbackId", id)
                activity.startActivity(it)
            }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.error) {
            // A null error value is ignored, and a non-null one only dismisses the progress sheet.
            if (it != null) hideLoading()
        }
    }

    private fun observeLoadingState() {
        observeData(viewModel.loading) {
            // A null loading value matches neither branch, so the dialog is left as it is.
            when (it) {
                true -> showLoading()
                false -> hideLoading()
            }
        }
    }

    private fun showLoading() {
        // Any earlier sheet is hidden and dropped first, so repeated loading signals do not stack
        // dialogs.
        loadingDialog?.hide()
        loadingDialog = null

        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this@FeedbackTestimonialActivity)
                .withProgressBar(viewModel.replyTitle.get()!!)
                .isCancelable(false)
                .build()
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.hide()
    }

    override fun onClickSave(view: View) {
        val text = viewModel.replyContent.get()
        var isValid = true
        // The reply must be non-blank with at least 20 characters: 19 characters gives the error
        // toast, and 20 passes. The null check first lets text.length compile.
        if (text.isNullOrBlank() || text.length < 20) {
            Toast.makeText(this, getString(R.string.feedback_testimonial_error_input), Toast.LENGTH_SHORT).show()
            isValid = false
        }
        if (isValid) {
            // The id is read from the launching Intent only when a valid reply is saved.
            feedbackId = intent.getStringExtra("feedbackId")

            viewModel.replyTitle.set(getString(R.string.text_loading))
            // The id string is parsed to Int here, and the content is read again from
            // replyContent.
            viewModel.sendFeedbackReplyFromApi(feedbackId?.toInt()!!, viewModel.replyContent.get()!!)
        }
    }

    /**
     * The reply's result: a sent reply closes this screen, and a refused or failed one stays here
     * with its message, so the text can be sent again.
     */
    override fun onEvent(event: ResultMessage) {
        if (event.success) finishWithFeedbackEvent()
        else Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
    }

    private fun finishWithFeedbackEvent() {
        // finish() only schedules the close, so the navigation event to the feedback destination
        // is still posted afterwards.
        finish()
        EventBus.getDefault().post(NavigationEvent(this, Destination.FEEDBACK))
    }
}
