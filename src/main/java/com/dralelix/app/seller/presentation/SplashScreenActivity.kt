/*
 * Runs the launch version check. It subscribes to the view model's loading, error and update
 * streams, then asks it to check BuildConfig.VERSION_NAME together with API_VERSION. Loading
 * toggles the view model's spinner and errors become a message, with the reload button repeating
 * the check. An update answer either swaps the content to the update screen or, when no update is
 * flagged, starts OnboardingActivity and finishes.
 */
package com.dralelix.app.seller.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.dralelix.app.module.base.component.NavigationComponent
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.biz.entities.update.UpdateInfo
import com.dralelix.app.seller.BuildConfig
import com.dralelix.app.seller.R
import com.dralelix.app.seller.StoreLauncher
import com.dralelix.app.seller.databinding.ActivityUpdateBinding
import com.dralelix.app.seller.databinding.SplashScreenBinding
import com.dralelix.app.seller.di.component.SplashScreenComponent
import com.dralelix.app.seller.di.component.SplashScreenComponentImpl
import com.dralelix.app.seller.presentation.presenter.ItemPresenter
import com.dralelix.app.seller.presentation.presenter.SplashPresenter
import com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

/**
 * Launcher: checks the app version with the server, offers the update when one is out, and
 * otherwise goes on to the onboarding screen, which sends a returning user to login (and login
 * to the main page when a session is kept).
 */
class SplashScreenActivity : BaseActivity(), SplashPresenter, ItemPresenter, Loggable, ViewBindingHost<SplashScreenBinding>, ViewModelOwner<SplashScreenViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: SplashScreenBinding

    override val viewModel: SplashScreenViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SplashScreenViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_splash_screen
    }

    override fun createComponent(): ResponseMarker {
        return SplashScreenComponentImpl.builder()
                .requestMarker(appComponent)
                .navigationComponent(getProvidedComponent(NavigationComponent::class.java))
                .build()
    }

    override fun injectComponent() {
        componentAs(SplashScreenComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers come first, so the answer to checkVersion, which runs at the end of
        // onCreate, already has a subscriber.
        observeLoading()
        observeErrors()
        observeUpdate()
        checkVersion()
    }

    override fun onClickReload(view: View) {
        checkVersion()
    }

    private fun checkVersion() {
        // Sends both the app's own version name and the API version; the same request runs again
        // from onClickReload after an error.
        viewModel.checkUpdate(BuildConfig.VERSION_NAME, API_VERSION)
    }

    private fun observeLoading() {
        // A null value is ignored; true shows the spinner and false hides it.
        observeData(viewModel.loading) { loading ->
            loading?.let { if (it) viewModel.showSpinner() else viewModel.hideSpinner() }
        }
    }

    private fun observeErrors() {
        observeData(viewModel.error) { error ->
            error?.let { viewModel.showMessage(it.getErrorMessage(this)) }
        }
    }

    private fun observeUpdate() {
        observeData(viewModel.update) { update ->
            update?.let {
                // An update flag of true means a newer version exists; otherwise the app continues
                // straight to onboarding.
                if (it.update) showUpdate(it) else goOn()
            }
        }
    }

    /**
     * The update screen replaces the splash; a forced update leaves no way past it but the store.
     */
    private fun showUpdate(update: UpdateInfo) {
        // Replaces the splash layout with the update layout, so the splash binding's views leave
        // the screen; the update binding gets this activity as its model.
        val updateBinding = DataBindingUtil.setContentView<ActivityUpdateBinding>(this, R.layout.activity_update)
        updateBinding.setModel(this)
        updateBinding.titleText.text = getString(R.string.update_title, update.version)
        // A server message is shown when present, otherwise the stock update text.
        updateBinding.subtitleText.text = update.message ?: getString(R.string.update_message)
        updateBinding.actionButton.setOnClickListener { StoreLauncher.openStore(this) }
        // For an optional update the icon stays visible, and tapping it skips the update through
        // goOn.
        updateBinding.iconImage.visibility = if (update.forceUpdate) View.GONE else View.VISIBLE
        updateBinding.iconImage.setOnClickListener { goOn() }
    }

    private fun goOn() {
        startActivity(Intent(this, OnboardingActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back from onboarding does
        // not return here.
        finish()
    }

    companion object {
        // The API version the seller client speaks, the same one its web clients are built with.
        const val API_VERSION = "0.0.5"
    }
}
