/*
 * Second step of seller registration in a stepper: it shows the form data gathered earlier and
 * submits it. Form values arrive as a RegisterFormEvent on the EventBus and are copied into the
 * view model's observable fields, and either a StoreEvents event or the submit button calls
 * submit. The view model's error, loading, shop-info and phone-verification streams drive the
 * progress dialog, snackbars, the VerificationActivity launch and, on success, a
 * StoreRegisteredEvent followed by StepChangedEvent(2). viewModelFactory must be injected and
 * binding set before the view model or views are touched.
 */
package com.dralelix.app.seller.member.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.RegisterSellerStep2Binding
import com.dralelix.app.seller.member.component.PresentationInjector
import com.dralelix.app.seller.member.component.RegisterSellerComponentFactory
import com.dralelix.app.seller.member.presentation.event.RegisterFormEvent
import com.dralelix.app.seller.member.presentation.event.StepChangedEvent
import com.dralelix.app.seller.member.presentation.event.StoreEvents
import com.dralelix.app.seller.member.presentation.event.StoreRegisteredEvent
import com.dralelix.app.seller.member.presentation.view.SubmitView
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import javax.inject.Inject

class RegisterSellerStep2Fragment : ComponentFragment(), SubmitView, Loggable,
        EventSubscriber<Any>, Step, ViewBindingHost<RegisterSellerStep2Binding>, ViewModelOwner<RegisterSellerStep2ViewModel> {

    /**
     * Filled by injectComponent through PresentationInjector; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backing store for the binding property; onViewCreated reads it, so it must be assigned by
     * then.
     */
    lateinit var sellerBinding: RegisterSellerStep2Binding

    private var navigator: OnStateChangedListener? = null

    /**
     * Kept so hideProgress can hide the dialog that showProgressDialog last built.
     */
    private var progressDialog: AppBottomSheetDialog? = null

    /**
     * Lazy, so the provider runs on first access and needs viewModelFactory to be injected by
     * then; later calls reuse the same instance.
     */
    val sellerViewModel: RegisterSellerStep2ViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegisterSellerStep2ViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(messageResourceId: Int): RegisterSellerStep2Fragment {
            // The resource id travels in the fragment arguments under the key "messageResourceId",
            // so the system can restore it when it recreates the fragment.
            val bundle = Bundle().apply { putInt("messageResourceId", messageResourceId) }
            return RegisterSellerStep2Fragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Builds the component from the app component and the provided MainGraph; injectComponent
     * later casts this component to PresentationInjector.
     */
    override fun createComponent(): ResponseMarker {
        return RegisterSellerComponentFactory.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent<MainGraph>(MainGraph::class.java))
                .build()
    }

    override var binding: RegisterSellerStep2Binding
        get() = sellerBinding
        set(binding) {
            sellerBinding = binding
        }

    override val viewModel: RegisterSellerStep2ViewModel
        get() = sellerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the event subscriptions, so a submit triggered by an
        // incoming event already has handlers for its loading, error and result data.
        observeErrors()
        observeLoadingState()
        observeShopInfo()
        observePhoneVerification()

        subscribeEvent<RegisterFormEvent>(this, RegisterFormEvent::class.java)

        subscribeEvent<StoreEvents>(this, StoreEvents::class.java)

        // The link points at an HTML page bundled in the app assets; setHtmlText turns it into a
        // span that opens the page in a dialog.
        val agreementText = "Saya telah membaca dan menyetujui <a href='file:///android_asset/html/perjanjian_penjual.html'>Perjanjian Penjual</a>"
        setHtmlText(sellerBinding.tvSellerAgreement, agreementText)
    }

    private fun observePhoneVerification() {
        // Null or unsuccessful results are ignored; activity!! throws if the fragment is no longer
        // attached when a success arrives.
        observeData(sellerViewModel.getPhoneVerification(), onChanged = { result ->
            if (result != null && result.success) {
                val message = result.message
                val phone = sellerViewModel.phone
                VerificationActivity.start(this@RegisterSellerStep2Fragment.activity!!, phone.get(), message, VerificationActivity.VerificationType.PHONE_VERIFICATION, VerificationActivity.VerificationFlag.OPEN_STORE, null)
            }
        })
    }

    private fun observeErrors() {
        observeData(sellerViewModel.getErrors(), onChanged = { error ->
            if (error != null) {
                if (error is DralelixApiException) {
                    // When the API reports an unverified mobile number, the error is not shown; a
                    // phone verification is requested for the entered phone, and the observer
                    // above opens VerificationActivity once a successful result is emitted. The
                    // early return also skips hideProgress.
                    val apiException = error as DralelixApiException?
                    if (apiException != null && apiException.apiType == "security.mobile.not.verified") {
                        sellerViewModel.requestVerification(sellerViewModel.phone.get(), VerificationType.OPEN_STORE_VERIFICATION)
                        return@observeData
                    }
                }
                // context is cast to Activity, so this fails if the fragment is detached.
                showSnackbar(sellerBinding.getRoot(), error.getErrorMessage(context as Activity))
                hideProgress()
            }
        })
    }

    private fun observeLoadingState() {
        // true builds a fresh progress dialog, false hides it, and null changes nothing.
        observeData(sellerViewModel.getLoading(), onChanged = { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    showProgressDialog()
                } else {
                    hideProgress()
                }
            }
        })
    }

    private fun observeShopInfo() {
        observeData(sellerViewModel.getShopInfo(), onChanged = { shopInfo ->
            if (shopInfo != null) {
                val shopName = shopInfo.shopName
                if (shopName != null) {
                    EventBus.send(StoreRegisteredEvent(shopName, shopInfo.memberAccount))
                    EventBus.send(StepChangedEvent(2))
                }
            }
        })
    }

    /**
     * Both flags always take the value of flag, so true enables submit and next together and false
     * disables both.
     */
    override fun setSubmitEnabled( flag:Boolean) {
        if (flag) {
            sellerViewModel.submitEnabled.set(true)
            sellerViewModel.nextEnabled.set(true)
        } else {
            sellerViewModel.submitEnabled.set(false)
            sellerViewModel.nextEnabled.set(false)
        }
    }

    override fun onClickSubmit(view: View) {
        sellerViewModel.submit()
    }


    override fun getViewLayoutResId(): Int = R.layout.fragment_register_seller_step2


    override fun injectComponent() {
        componentAs<PresentationInjector>(PresentationInjector::class.java).injectRegisterView(this)
    }

    override fun onEvent(event: Any) {
        if (event is RegisterFormEvent) {
            sellerViewModel.shopType.set(event.registerForm.shopType)
            sellerViewModel.name.set(event.registerForm.name)
            sellerViewModel.phone.set(event.registerForm.phoneNumber)
            sellerViewModel.shopName.set(event.registerForm.shopName)
            sellerViewModel.shopUrl.set("www.marketplace.example/store/" + event.registerForm.shopUrl)
            sellerViewModel.description.set(event.registerForm.shopDescription)
            sellerViewModel.address.set(event.registerForm.shopAddress)
            sellerViewModel.state.set(sellerViewModel.getRegionName(event.registerForm.stateId))
            sellerViewModel.city.set(sellerViewModel.getRegionName(event.registerForm.cityId))
            sellerViewModel.district.set(sellerViewModel.getRegionName(event.registerForm.districtId))
            sellerViewModel.postalCode.set(event.registerForm.postalCode)
            val shopImage = event.registerForm.shopImage
            // With no image in the form, the previous image and view model value are left
            // unchanged.
            if (shopImage != null) {
                sellerViewModel.shopImage.set(shopImage)
                sellerBinding.photoImage.setImageUrl(shopImage.ensureHttpUrl())
            }
        } else if (event is StoreEvents) {
            sellerViewModel.submit()
        }
    }

    override fun onError(error: VerificationError) {

    }

    /**
     * Returning null tells the stepper the step is valid, so moving forward is never blocked here.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {
        enableNextStep()
    }

    private fun showProgressDialog() {
        // Any dialog still shown is hidden before a new, non-cancelable one replaces it, so
        // repeated loading signals do not stack dialogs.
        if (progressDialog != null) {
            progressDialog!!.hide()
        }
        progressDialog = null
        val builder = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
        progressDialog = builder.withProgressBar(getString(R.string.progress_data_sending)).isCancelable(false).build()
        progressDialog?.show()
    }

    private fun enableNextStep() {
        navigator?.onStateChanged(true)
    }

    /**
     * Only hides the dialog; the reference stays until the next showProgressDialog replaces it.
     */
    private fun hideProgress() {
        if (progressDialog != null) {
            progressDialog!!.hide()
        }
    }

    /**
     * Replaces the default link behaviour: a tap loads the span's URL into a WebView shown in a
     * dialog titled with the linked text, e.g. "Perjanjian Penjual" for the agreement link.
     */
    private class UrlClickableSpan(private val context: Context, private val span: URLSpan, private val text: String) : ClickableSpan() {

        override fun onClick(view: View) {
            val webView = WebView(context)
            webView.loadUrl(span.url)
            val builder = AlertDialog.Builder(context)
            builder.setTitle(text)
                    .setView(webView)
                    .setCancelable(true)
                    .setPositiveButton(R.string.button_txt_close, DismissClickListener)
            builder.create().show()

        }

        /**
         * Shared stateless listener; the close button only dismisses the dialog.
         */
        private object DismissClickListener : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setHtmlText(tv: TextView, html: String) {
        // The parsed result is copied into a SpannableStringBuilder so its spans can be swapped;
        // with a null context, the original URL spans are kept as they are.
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val length = sequence.length
        val urls = strBuilder.getSpans(0, length, URLSpan::class.java!!)
        for (span in urls) {
            val context = context
            if (context != null) {
                replaceUrlSpan(context, strBuilder, span)
            }
        }
        tv.text = strBuilder
        // LinkMovementMethod is what routes taps on the text to the clickable spans; without it
        // the links would not respond.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    // Swaps a plain link span for one that opens the link in a dialog
    private fun replaceUrlSpan(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags are read before removeSpan, because once the span is removed its
        // positions can no longer be queried; the new span then covers exactly the same range with
        // the same flags.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val text = strBuilder.subSequence(start, end).toString()
        val clickable = UrlClickableSpan(context, span, text)
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
