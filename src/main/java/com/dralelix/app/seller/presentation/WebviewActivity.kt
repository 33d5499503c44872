/*
 * Opens a URL given by intent extras in a WebView, with its progress and error state held in
 * WebviewViewModel. The client installed in onCreate hides the progress when a page finishes. For
 * a failed main-frame load it shows the connection error and raises the error flag, and the retry
 * listener clears the flag, shows progress and reloads. start builds the intent with the title,
 * URL and analytics screen name, and onResume logs that screen name.
 */
package com.dralelix.app.seller.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.R
import com.dralelix.app.seller.databinding.ActivityWebviewBinding
import com.dralelix.app.seller.di.component.WebviewComponent
import com.dralelix.app.seller.di.component.WebviewComponentImpl
import com.dralelix.app.seller.presentation.presenter.DataObservingView
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

/**
 * Shows a web page (help, or the page a push message names) with a progress bar while it loads
 * and the loading view with a retry when it fails.
 */
class WebviewActivity : BaseActivity(), DataObservingView, Loggable, ViewBindingHost<ActivityWebviewBinding>, ViewModelOwner<WebviewViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: ActivityWebviewBinding

    override val viewModel: WebviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WebviewViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_webview
    }

    override fun createComponent(): ResponseMarker {
        return WebviewComponentImpl.builder()
                .requestMarker(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun injectComponent() {
        componentAs(WebviewComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra the activity keeps its default title.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }

        binding.setWebviewViewModel(viewModel)
        binding.setLoadingViewModel(this)
        // JavaScript is on for every page this activity opens.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.hideProgress()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of sub-resources such as images or scripts are ignored, so one missing
                // file does not cover a page that otherwise loaded.
                if (request.isForMainFrame) {
                    viewModel.hideProgress()
                    binding.loadingView.showError(getString(R.string.text_error_title_connection),
                            getString(R.string.text_error_message_connection))
                    viewModel.getErrorVisible().set(true)
                }
            }
        }
        // Set after the WebViewClient is installed, so loading this URL reports to the progress
        // and error callbacks above; a missing extra sets null.
        viewModel.getUrl().set(intent.getStringExtra(EXTRA_URL))
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just once; without a screen name or a tracker nothing is
        // logged.
        intent.getStringExtra(EXTRA_SCREEN_NAME)?.let {
            AnalyticsManager.getInstance().tracker?.logScreenView(this, it)
        }
    }

    override fun getRetryListener(): LoadingView.OnRetryListener {
        return LoadingView.OnRetryListener {
            viewModel.getErrorVisible().set(false)
            viewModel.showProgress()
            // Reloads the page the WebView last tried, which is the one that failed.
            binding.webView.reload()
        }
    }

    companion object {
        // The same keys a push message with click_action OPEN_WEB carries in its data.
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
        const val EXTRA_SCREEN_NAME = "screen_name"

        /**
         * A null context starts nothing; the extras use the keys that onCreate and onResume read.
         */
        fun start(context: Context?, title: String, url: String, screenName: String) {
            context?.startActivity(Intent(context, WebviewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_SCREEN_NAME, screenName)
            })
        }
    }
}
