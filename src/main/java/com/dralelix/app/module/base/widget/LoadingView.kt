/*
 * Status panel that switches between loading, empty and error displays, using views inflated from
 * loading_view. Each show method sets state first and then calls showButton and showProgress,
 * whose visibility choices read that state, so the order of these calls matters.
 * showError(Exception) turns network and API exceptions into titles, messages and images. It can
 * also move to UNAUTHORIZE, after which the button posts a login navigation event instead of
 * retrying. Retry clicks act only when an OnRetryListener is set.
 */
package com.dralelix.app.module.base.widget

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.dralelix.app.module.base.R
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.StreamResetException
import org.greenrobot.eventbus.EventBus

class LoadingView : RelativeLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so their null defaults do not overwrite the
        // views found here.
        injectViews()
        // injectViews has already shown the loading display, so after construction the screen
        // shows loading while state reads ERROR.
        state = State.ERROR
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var progressBar: ProgressBar? = null
    private var imageView: ImageView? = null
    private var progressTitle: TextView? = null
    private var progressMessage: TextView? = null
    private var retryButton: Button? = null
    private var listener: OnRetryListener? = null
    /**
     * showButton, showProgress and onClickRetry read this field, so each show method must set it
     * before calling those helpers.
     */
    private var state: State = State.ERROR
    private var backgroundImageView: ImageView? = null

    enum class State {
        LOADING,
        ERROR,
        EMPTY,
        /**
         * Only showError sets this, when the API reason is "Unauthorized"; it turns the retry
         * button into a login redirect.
         */
        UNAUTHORIZE
    }

    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
    }

    fun interface OnRetryListener {
        fun onRetry()
    }

    private fun injectViews() {
        View.inflate(context, R.layout.loading_view, this)
        progressBar = findViewById(R.id.progressBar)
        imageView = findViewById(R.id.errorImage)
        backgroundImageView = findViewById(R.id.backgroundImage)
        progressTitle = findViewById(R.id.progressTitle)
        progressMessage = findViewById(R.id.progressMessage)
        retryButton = findViewById(R.id.retryButton)
        retryButton?.setOnClickListener { view ->
            onClickRetry(
                view
            )
        }

        // Resets the button label before showLoading; labels set later by showEmpty or the
        // Unauthorized case stay until this runs again.
        setDefaultRetrybutton()

        showLoading()
    }

    private fun onClickRetry(view: View) {
        // With no listener set a click does nothing, and that includes the login redirect in the
        // UNAUTHORIZE state.
        if (listener != null) {
            if (state == State.UNAUTHORIZE) {
                EventBus.getDefault()
                    .post(NavigationEvent(context, Destination.LOGIN))
            } else {
                // Switches to loading before notifying, so the listener's own later showEmpty or
                // showError call replaces that display.
                showLoading()
                listener?.onRetry()
            }
        }
    }

    fun showLoading() {
        state = State.LOADING
        progressTitle?.text = null
        progressMessage?.text = context.getString(R.string.text_loading)
        showImage(0)
        showButton()
        showProgress()
    }

    private fun showProgress() {
        progressBar?.visibility = when (state) {
            State.LOADING -> View.VISIBLE
            else -> View.GONE
        }
        progressTitle?.visibility = when (state) {
            State.LOADING -> View.GONE
            else -> View.VISIBLE
        }

        // Other states leave the background as the last showBackground call set it, so a space
        // background from an earlier error stays visible behind an empty display.
        if (state == State.LOADING) {
            backgroundImageView?.visibility = View.GONE
        }
    }

    private fun showButton(visibility: Boolean) {
        retryButton?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun showButton() {
        retryButton?.visibility = when (state) {
            State.LOADING -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * A zero id hides the view; any other id shows it with that drawable.
     */
    private fun showImage(@DrawableRes id: Int) {
        imageView?.visibility = if (id != 0) View.VISIBLE else View.GONE
        imageView?.setImageResource(id)
    }

    private fun showBackground(visibility: Boolean, @DrawableRes id: Int) {
        backgroundImageView?.visibility = if (visibility) View.VISIBLE else View.GONE
        backgroundImageView?.setImageResource(id)
    }

    /**
     * The shorter overloads fill in defaults and all end in the five-argument version: the
     * ic_not_found image, a visible button and the default retry label when no button text is
     * given.
     */
    fun showEmpty(title: String, message: String) {
        showEmpty(title, message, null, R.drawable.ic_not_found, true)
    }

    fun showEmpty(title: String, message: String, showReloadButton: Boolean) {
        showEmpty(title, message, null, R.drawable.ic_not_found, showReloadButton)
    }

    fun showEmpty(title: String, message: String, @DrawableRes imageId: Int) {
        showEmpty(title, message, null, imageId)
    }

    fun showEmpty(title: String, message: String, buttonText: String) {
        showEmpty(title, message, buttonText, R.drawable.ic_not_found)
    }

    fun showEmpty(title: String, message: String, buttonText: String?, @DrawableRes imageId: Int) {
        showEmpty(title, message, buttonText, imageId, true)
    }

    fun showEmpty(title: String, message: String, buttonText: String?,
                  @DrawableRes imageId: Int, showButton: Boolean) {
        state = State.EMPTY
        progressTitle?.text = title
        progressMessage?.text = message

        when {
            // Null or empty text restores the default retry label; a custom label stays on the
            // button for later states until this runs again.
            buttonText.isNullOrEmpty() -> {
                setDefaultRetrybutton()
            }
            else -> {
                retryButton?.text = buttonText
            }
        }

        // Here the flag sets the button's visibility directly, not the state.
        retryButton?.visibility = if(showButton) View.VISIBLE else View.GONE
        showImage(imageId)
        showProgress()
    }

    fun showError(title: String, message: String) {
        state = State.ERROR
        progressTitle?.text = title
        progressMessage?.text = message
        // This overload uses the state rule, so the retry button is always shown; the background
        // image is left as it was.
        showImage(R.drawable.ic_connection_loss)
        showButton()
        showProgress()
    }

    fun showError(title: String, message: String, @DrawableRes imageId: Int, showReloadButton: Boolean) {
        state = State.ERROR
        progressTitle?.text = title
        progressMessage?.text = message
        showImage(imageId)
        showButton(showReloadButton)
        showProgress()
    }

    fun showError(exception: Exception, showReloadButton: Boolean) {
        // Runs the full exception mapping, including the Unauthorized case, and then the flag
        // overrides its button choice, so false hides even the login button.
        showError(exception)
        showButton(showReloadButton)
    }

    fun showError(exception: Exception) {
        state = State.ERROR

        // API errors start from the generic server title, the message from getErrorMessage and an
        // error image with no background. A non-blank API title, certain API types or a code() of
        // 500 on the wrapped exception can then replace parts of that.
        if (exception is DralelixApiException) {
            progressTitle?.text = context.getString(R.string.text_error_title_server)
            progressMessage?.text = exception.getErrorMessage(context)
            if (!exception.apiTitle.isNullOrBlank()) {
                progressTitle?.text = exception.apiTitle
            }
            showImage(R.drawable.image_error)
            showBackground(false, 0)

            // For example apiType "not_found" swaps in the air balloon image over the space
            // background.
            exception.apiType?.let { apitype ->
                when (apitype) {
                    "system.busy", "error.converting.json", "not_found" -> {
                        showImage(R.drawable.ic_airballoon)
                        showBackground(true, R.drawable.img_space)
                    }
                }
            }

            exception.exception?.let {
                if (it.code() == 500) {
                    showImage(R.drawable.ic_airballoon)
                    showBackground(true, R.drawable.img_space)
                }
            }
        } else if (exception is UnknownHostException) {
            progressTitle?.text = context.getString(R.string.text_error_title_connection)
            progressMessage?.text = context.getString(R.string.text_error_message_connection)
            showImage(R.drawable.ic_connection_loss)
        } else if (exception is ConnectException) {
            progressTitle?.text = context.getString(R.string.text_error_title_connection)
            progressMessage?.text = context.getString(R.string.text_error_message_connection)
            showImage(R.drawable.ic_connection_loss)
        } else if (exception is SocketTimeoutException) {
            progressTitle?.text = context.getString(R.string.text_error_title_timeout)
            progressMessage?.text = context.getString(R.string.text_error_message_timeout)
            showImage(R.drawable.ic_connection_loss)
        } else if (exception is MalformedJsonException) {
            progressTitle?.text = context.getString(R.string.text_error_title_unknown)
            progressMessage?.text = context.getString(R.string.text_error_message_unknown)
            showImage(R.drawable.ic_airballoon)
            showBackground(true, R.drawable.img_space)
        } else if (exception is StreamResetException) {
            progressTitle?.text = context.getString(R.string.text_error_title_server_down)
            progressMessage?.text = context.getString(R.string.text_error_message_server_down)
            showImage(R.drawable.ic_airballoon)
            showBackground(true, R.drawable.img_space)
        } else {
            progressTitle?.text = context.getString(R.string.text_error_title_server)
            progressMessage?.text = context.getString(R.string.text_error_message_server)
            Log.e("ERROR_EXCEPTION", "$exception")
            showImage(R.drawable.ic_airballoon)
            showBackground(true, R.drawable.img_space)
        }

        // state is ERROR here, so this shows the button; the API checks below may hide it or
        // relabel it.
        showButton()

        if (exception is DralelixApiException) {
            exception.apiType?.let { apitype ->
                when (apitype) {
                    "not.support.category", "not.support.product", "not.support.order" -> {
                        showButton(false)
                    }
                    else -> {
                        showButton()
                    }
                }
            }

            // The reason is checked after apiType, so an Unauthorized reason shows the button
            // again even for a not.support type. It also relabels the button and sets UNAUTHORIZE,
            // so the next click posts a LOGIN navigation event.
            exception.apiReason?.let { reason ->
                when (reason) {
                    "Unauthorized" -> {
                        retryButton?.text = context.getString(R.string.button_txt_understand)

                        showButton()

                        state = State.UNAUTHORIZE
                    }
                }
            }
        }

        // This call comes last because state may now be UNAUTHORIZE; in either state the progress
        // bar hides and the title shows.
        showProgress()
    }

    private fun setDefaultRetrybutton() {
        retryButton?.text = context.getString(R.string.button_text_retry)
    }
}
