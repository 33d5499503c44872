/*
 * Shows an onboarding screen that asks the user to open a store, with an optional information
 * message passed in through the launch intent. The activity builds its Dagger component from the
 * app component and the provided MainGraph, which supplies the view model factory that
 * OpenStoreViewModel is created through. The open-store action starts RegisterSellerActivity. The
 * logout action and the back button both open the same confirmation sheet. Confirming replaces it
 * with a non-cancelable progress sheet and passes the logout, with the device's Android ID, to the
 * view model.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.OpenStoreBinding
import com.dralelix.app.seller.member.component.DaggerOpenStoreComponentBuilder
import com.dralelix.app.seller.member.component.OpenStoreComponent
import com.dralelix.app.seller.member.presentation.view.ProfileView
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class OpenStoreActivity:
        BaseActivity(),
        ProfileView,
        ViewBindingHost<OpenStoreBinding>,
        ViewModelOwner<OpenStoreViewModel> {

    override lateinit var binding: OpenStoreBinding
    /**
     * Created on first read through viewModelFactory, so injection must already have run by then.
     * Because it is scoped to this activity, the same instance survives configuration changes.
     */
    override val viewModel: OpenStoreViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OpenStoreViewModel::class.java)
    }

    /**
     * Kept as a field so the sheet's own button callbacks can dismiss it. Each call to
     * onClickLogout builds and stores a new sheet.
     */
    private var dialog: AppBottomSheetDialog? = null
    /**
     * At most one progress sheet is kept, because showProgress hides and drops any previous one
     * before building another.
     */
    private var progressDialog: AppBottomSheetDialog? = null

    @Inject
    lateinit var  viewModelFactory: ViewModelProvider.Factory

    override fun injectComponent() {
        this.componentAs(OpenStoreComponent::class.java)
                .inject(this)
    }

    override fun createComponent(): Any {
        return DaggerOpenStoreComponentBuilder.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun getViewLayoutResId(): Int  = R.layout.activity_open_store

    override fun onCloseInfoLayout(view: View) {

        // Hides the info block by clearing the observable flag on the view model rather than by
        // changing the view directly.
        viewModel.storeVisibility.set(false)
    }

    override fun onClickOpenStore(view: View) {
        startActivity(Intent(this, RegisterSellerActivity::class.java))
    }

    /**
     * The view is nullable because onBackPressed calls this with null, so the parameter must not
     * be used here.
     */
    override fun onClickLogout(view: View?) {
        dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .setTitle("Keluar")
                .setMessage("Anda yakin ingin keluar?")
                .setNegativeButton(getString(R.string.button_txt_no)){
                    dialog?.dismiss()
                }
                .setPositiveButton(getString(R.string.button_txt_yes)){
                    dialog?.dismiss()
                    showProgress("Keluar")
                    // Passes this activity and the Android ID; the progress sheet stays up, since
                    // this screen never dismisses it afterwards.
                    viewModel.logout(this, readAndroidId())
                }
                .isCancelable(true)
                .build()
        dialog?.show()
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun showProgress(message: String){
        if (progressDialog != null){
            progressDialog?.hide()
            progressDialog = null
        }

        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .withProgressBar(message)
                .isCancelable(false)
                .build()

        progressDialog?.show()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs only for a non-blank extra. A missing, null or blank extra leaves the view
        // model untouched.
        if (intent.getStringExtra("INFORMATION_PARAMS").isNullOrBlank().not())
            viewModel.loadInformation(intent.getStringExtra("INFORMATION_PARAMS"))
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        AnalyticsManager.getInstance().tracker?.logScreenView(this, "OnboardingRegister")
    }

    // Leaving this screen goes through the logout confirmation.
    override fun onBackPressed() {
        onClickLogout(null)
    }

    companion object{
        /**
         * The param may be null, for example start(activity, null); onCreate then skips loading
         * because null counts as blank.
         */
        fun start(activity: Activity, param: String?){
            val intent = Intent(activity, OpenStoreActivity::class.java)
            intent.putExtra("INFORMATION_PARAMS", param)
            activity.startActivity(intent)
        }
    }
}
