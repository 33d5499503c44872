/*
 * Lets the user turn two notification preferences on or off, then save them. On create, the screen
 * starts observing the view model's error, loading, settings and result streams, shows a progress
 * sheet and asks the view model to load the current setting. Loaded values are written into the
 * two switches. The switch listeners copy each change into `accountActivityEnabled` and
 * `orderStatusEnabled`, and `onClickSave` sends that pair to the view model. The progress sheet is
 * closed when loading turns false, and any non-null save result finishes the activity.
 */
package com.dralelix.app.seller.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.R
import com.dralelix.app.seller.databinding.NotificationSettingBinding
import com.dralelix.app.seller.di.component.DaggerNotificationSettingComponent
import com.dralelix.app.seller.di.component.NotificationSettingComponent
import com.dralelix.app.seller.presentation.presenter.NotificationSettingHandler
import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class NotificationSettingActivity : BaseActivity(), NotificationSettingHandler, Loggable, ViewBindingHost<NotificationSettingBinding>, ViewModelOwner<NotificationSettingViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createComponent(): ResponseMarker = getComponent()

    override lateinit var binding: NotificationSettingBinding

    /**
     * Holds the progress sheet currently on screen, if any. `showProgressDialog` hides and
     * replaces it, so at most one sheet from this activity is shown at a time.
     */
    private var progressDialog: AppBottomSheetDialog? = null
    override val viewModel: NotificationSettingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NotificationSettingViewModel::class.java)
    }

    /**
     * These are the values sent by `onClickSave`, and both start as true. The switch listeners
     * overwrite them on a user toggle and also when `observeSettings` sets a loaded value that
     * differs from the switch's current state.
     */
    private var accountActivityEnabled = true
    private var orderStatusEnabled = true

    override fun injectComponent() {
        componentAs(NotificationSettingComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_notification_setting
    }

    fun getComponent(): ResponseMarker = DaggerNotificationSettingComponent.builder()
            .setApplicationContext(appComponent)
            .setBaseModule(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Kelola Notifikasi"

        // Any change to this switch sets `enabledState` to true, whether the user or
        // `observeSettings` made it.
        binding.androidPushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.enabledState.set(true)
            accountActivityEnabled = isChecked
        }

        binding.smsEmailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.enabledState.set(true)
            orderStatusEnabled = isChecked
        }

        observeErrors()
        observeLoading()
        observeSettings()
        observeFinish()

        // The sheet can't be cancelled by the user, so it stays until `observeLoading` receives
        // false and calls `hideProgressDialog`.
        showProgressDialog(getString(R.string.title_loading))
        viewModel.loadNotificationSetting()
    }

    override fun onClickSave(view: View) {
        showProgressDialog(getString(R.string.notification_setting_message_save))
        viewModel.saveNotificationSetting(accountActivityEnabled, orderStatusEnabled)
    }

    override fun onCloseInfoLayout(view: View) {
        viewModel.hideMessage()
    }

    private fun observeErrors() {
        observeData(viewModel.error) { error ->
            error?.let {
                viewModel.showMessage(it.getErrorMessage(this))
            }
        }
    }

    private fun observeLoading() {
        // A true value only clears the info message and leaves the progress sheet alone. A false
        // value hides the sheet opened by `onCreate` or `onClickSave`.
        observeData(viewModel.loading) { loading ->
            loading?.let { show ->
                if (show) viewModel.hideMessage() else hideProgressDialog()
            }
        }
    }

    private fun observeSettings() {
        observeData(viewModel.notificationSetting) { settings ->
            settings?.let {
                binding.androidPushSwitch.isChecked = it.accountActivity
                binding.smsEmailSwitch.isChecked = it.orderStatus
                // This must come after the two `isChecked` writes. Those writes can fire the
                // listeners, which set `enabledState` to true, so resetting it here leaves it
                // false right after a load.
                viewModel.enabledState.set(false)
            }
        }
    }

    private fun observeFinish() {
        // Finishing depends only on a non-null result. The content of `settings` is never read.
        observeData(viewModel.notificationResult) { settings ->
            settings?.let {
                finish()
            }
        }
    }

    private fun showProgressDialog(message: String) {
        progressDialog?.hide()
        progressDialog = null
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .withProgressBar(message)
                .isCancelable(false)
                .build()
        progressDialog?.show()
    }

    private fun hideProgressDialog() {
        progressDialog?.hide()
    }
}
