/*
 * Collects an invoice number and a logistic provider for one order, checks both, asks the seller
 * to confirm and then posts the receipt through LogisticServiceViewModel. The order id, current
 * provider, service, logistic id and store flag arrive as intent extras. A newly chosen provider
 * arrives as a LogisticHolder event, which replaces logisticId and the carrier name. The view
 * model's loading and error streams drive a progress bottom sheet and an inline info message. The
 * call order is onClickConfirm, then validateInput, then showConfirmDialog, then submitLogistic,
 * which on success returns to OrderManagementActivity with a success message.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.navigation.routes.NavigationRoutes
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.LogisticServiceBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerLogisticServiceComponent
import com.dralelix.app.seller.ordermanagement.presentation.logistic.LogisticHolder
import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class LogisticServiceActivity : BaseActivity(),
    LogisticChoiceView,
    Loggable,
    EventSubscriber<LogisticHolder>,
    ViewBindingHost<LogisticServiceBinding>,
    ViewModelOwner<LogisticServiceViewModel> {

    override lateinit var binding: LogisticServiceBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Required non-empty by validateInput, but no error text is shown when it is missing; the
     * confirm tap then does nothing.
     */
    private var orderId: String? = null
    /**
     * Starts from the extras and is replaced only in onEvent; validateInput and submitLogistic
     * read whichever value is current.
     */
    private var logisticId: String? = null
    private var logisticProvider: String? = null
    private var logisticService: String? = null
    /**
     * Stays null when the intent has no extras; otherwise getBoolean defaults it to false.
     */
    private var internationalStore: Boolean? = null
    private var progressDialog: AppBottomSheetDialog? = null
    /**
     * Resolved on first access, so viewModelFactory must already be injected by then;
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    override val viewModel: LogisticServiceViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LogisticServiceViewModel::class.java)
    }


    override fun injectComponent() {
        componentAs(DaggerLogisticServiceComponent::class.java).inject(this)
    }

    // Builds the Dagger component for this screen
    override fun createComponent(): BaseComponent {
        return DaggerLogisticServiceComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_logistic_service

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.page_title_logistic_service)
        setHomeAsUpIndicator(R.drawable.ic_close_white)
        // Subscribes before reading the extras, so a LogisticHolder event reaches onEvent while
        // this screen is alive.
        subscribeEvent(this, LogisticHolder::class.java)
        val extras = intent.extras
        if (extras != null) {
            orderId = extras.getString("ORDER_ID_PARAMS")
            logisticProvider = extras.getString("LOGISTIC_PROVIDER_PARAMS")
            logisticService = extras.getString("LOGISTIC_SERVICE_PARAMS")
            logisticId = extras.getString("LOGISTIC_ID_PARAMS")
            internationalStore = extras.getBoolean("INTERNATIONAL_STORE_PARAMS", false)
            // Provider and service labels are filled only when extras exist.
            populateFields()
        }
        observeErrors()
        observeLoading()
    }

    override fun onClickConfirm(view: View) {
        // Clears any earlier message so only the result of this attempt is shown.
        onCloseInfoLayout(null)
        validateInput()
    }

    private fun validateInput() {
        // Each check below runs even after an earlier one fails, so invoice and provider errors
        // can both appear at once.
        var valid = !TextUtils.isEmpty(orderId)

        // Reset first so an error that has since been fixed disappears.
        viewModel.invoiceError.set(null)
        if (TextUtils.isEmpty(viewModel.invoiceNumber.get())) {
            viewModel.invoiceError.set(getString(R.string.logistic_invoice_error))
            valid = false
        }

        viewModel.providerError.set(null)
        if (TextUtils.isEmpty(logisticId)) {
            viewModel.providerError.set(getString(R.string.logistic_provider_error))
            valid = false
        }

        // Example: invoice "INV1" with logisticId null sets providerError, valid ends false and no
        // dialog opens.
        if (valid) {
            showConfirmDialog()
        }
    }

    private fun showInfoLayout(msg: String) {
        viewModel.infoText.set(msg)
        viewModel.infoVisible.set(true)
    }

    override fun onCloseInfoLayout(view: View?) {
        viewModel.infoVisible.set(false)
    }

    override fun onClickLogisticChoice(view: View?) {
        // Passes the current selection and the store flag; nothing is read back through an
        // activity result, so logisticId changes only in onEvent.
        val intent = Intent(this, LogisticFilterActivity::class.java)
        intent.putExtra("LOGISTIC_ID_PARAMS", logisticId)
        intent.putExtra("INTERNATIONAL_STORE_PARAMS", internationalStore)
        startActivity(intent)
    }

    override fun onEvent(event: LogisticHolder) {
        Log.d(javaClass.name, "Event : $event")
        // Only the label update is delayed by 300 ms on the main thread; logisticId below is set
        // at once, so a confirm tap inside that window already uses the new id.
        android.os.Handler().postDelayed({
            viewModel.carrierName.set(event.logistic.logisticName)
        }, 300)
        logisticId = event.logistic.id.toString()
    }

    fun populateFields() {
        // The same 300 ms delay applies to the provider and service labels.
        android.os.Handler().postDelayed({
            viewModel.providerText.set(logisticProvider)
            viewModel.serviceText.set(logisticService)
        }, 300)
    }

    private fun observeErrors() {
        observeData(viewModel.errorState()) {
            // Null errors are ignored; others are turned into text and shown in the info layout.
            it?.let { showInfoLayout(it.getErrorMessage(this)) }
        }
    }

    private fun showProgress() {
        // Hides any earlier sheet before building a new one, so repeated loading states do not
        // stack visible sheets.
        progressDialog?.hide()
        progressDialog = null

        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(
                getString(R.string.order_consign_loading)
            )
            .isCancelable(false)
            .build()

        progressDialog?.show()
    }

    private fun hideProgress() {
        progressDialog?.hide()
    }

    private fun observeLoading() {
        observeData(viewModel.loadingState()) {
            it?.let {
                // A null state is skipped; true shows the sheet and false hides it.
                when {
                    it -> showProgress()
                    !it -> hideProgress()
                }
            }
        }
    }

    private fun submitLogistic() {
        // Loading is set before the request is observed, so the progress sheet appears straight
        // away.
        viewModel.setLoading(true)
        // These non-null assertions rely on validateInput having passed just before the dialog; a
        // null value here would throw.
        observeData(
            viewModel.postReceipt(
                orderId!!,
                logisticId!!,
                viewModel.invoiceNumber.get()!!
            )
        ) {
            it?.let {
                if (it.success) {
                    val attrib = mutableMapOf<String, String>()
                    // Falls back to the chosen carrier when the provider text is blank. Example:
                    // providerText "" and carrierName "X Express" give "X Express".
                    val logisticName =
                        (if (viewModel.providerText.get().isNullOrBlank())
                            viewModel.carrierName
                        else viewModel.providerText).get()

                    // The attribute is left out when no name is known.
                    logisticName?.let { attrib.put(NavigationRoutes.LogisticRoutes.LogisticNameHolder.name, it) }

                    // No event is logged when the tracker is null.
                    AnalyticsManager.getInstance().tracker?.logEvent("Success_Shipped_Product", attrib)

                    val intent = Intent(this, OrderManagementActivity::class.java)

                    val args = Bundle()
                    args.putString("PAGE_SELECTION_PARAMS", OrderListFragment::class.java.simpleName)
                    args.putString(
                        "INFORMATION_PARAMS",
                        getString(R.string.order_consign_message_success)
                    )
                    intent.putExtras(args)
                    // If OrderManagementActivity is already on the back stack, the activities
                    // above it, including this one, are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } else {
                    // A failure with no message leaves the screen unchanged.
                    it.message?.let { showInfoLayout(it) }
                }
            }
        }
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.input_invoice_agreement)
            .setPositiveButton(R.string.button_txt_next) { d, w ->
                submitLogistic()
                // Dismissed after submitting; the result arrives later through the observer.
                d.dismiss()
            }
            .setNegativeButton(R.string.button_txt_cancel) { d, w ->
                d.dismiss()
            }
            .create()
        dialog.show()
        // The dialog's message view exists only after show(), so this lookup must follow that
        // call.
        val msg = dialog.findViewById<TextView>(android.R.id.message)!!
        linkifyHtml(msg, getString(R.string.input_invoice_agreement))
    }

    private fun linkifyHtml(textView: TextView, html: String) {
        val text = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(text)
        // Collects every link span from the parsed HTML so each one can be swapped out.
        val urls = strBuilder.getSpans(0, text.length, URLSpan::class.java)
        for (span in urls) {
            replaceWithClickableSpan(strBuilder, span)
        }
        textView.text = strBuilder
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun replaceWithClickableSpan(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        // Each tap opens the in-app agreement dialog rather than the link's own target.
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                showSellerAgreement()
            }
        }

        // The new span takes the same range and flags before the original is removed, so the link
        // text stays clickable.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun showSellerAgreement() {
        // The agreement text is parsed as HTML, so its markup renders as styled text.
        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.seller_agreement_title))
            .setMessage(Html.fromHtml(getString(R.string.seller_agreement)))
            .setPositiveButton(getString(R.string.button_txt_close)) { dialog, _ ->
                dialog?.dismiss()
            }
            .create()
        dialog?.show()
    }

    companion object
}
