/*
 * Lets a seller choose a new date and add notes to extend an order's deadline, then submits that
 * request through ExtendTimeViewModel. onCreate reads the order id and timeout text from the
 * intent extras and fills the info summary. onClickSelectDate opens a date picker whose earliest
 * day comes from the timeout text, and the picked date goes into the shared calendar.
 * onClickConfirm asks for confirmation before submitExtend sends the order id, formatted date and
 * notes. Errors and loading state arrive as LiveData and are shown in the info layout and in a
 * bottom-sheet dialog.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.ordermanagement.LocaleHolder
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.ExtendTimeBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerExtendTimeComponent
import com.dralelix.app.seller.ordermanagement.component.ExtendTimeComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.DatePickerView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ExtendTimeViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class ExtendTimeActivity : BaseActivity(), DatePickerView, Loggable,
    ViewBindingHost<ExtendTimeBinding>, ViewModelOwner<ExtendTimeViewModel> {

    companion object {
    }

    override lateinit var binding: ExtendTimeBinding
    /**
     * Read from the ORDER_ID_PARAMS extra; submitExtend dereferences it with !!, so it must be set
     * before the seller confirms.
     */
    private var orderId: String? = null
    /**
     * Raw timeout text from the extras; it is parsed for a minimum date only when it contains
     * "WIB".
     */
    private var orderTimeout: String? = null
    private var loadingDialog: AppBottomSheetDialog? = null
    private var confirmDialog: AppBottomSheetDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: ExtendTimeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ExtendTimeViewModel::class.java)
    }

    /**
     * Holds the selected date and is shared by the listener, the picker, getNewDate,
     * updateDateText and the fallback in computeMinTime; it starts at the current time, so the
     * picker first opens on today.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Display format for txtDateValue; onClickSelectDate parses that text back with this same
     * formatter, so the two uses must stay in sync.
     */
    private val dateFormat = SimpleDateFormat(DateFormats.LONG_DATE_FORMAT, LocaleHolder.indonesianLocale)

    /**
     * Only year, month and day are set, so the time of day stays whatever the calendar already
     * held.
     */
    private var dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDateText()
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_extend_time

    override fun injectComponent() {
        componentAs(ExtendTimeComponent::class.java).inject(this)
    }

    override fun createComponent(): BaseComponent = DaggerExtendTimeComponent.builder()
        .appComponent(appComponent)
        .accountGraph(getProvidedComponent(AccountGraph::class.java))
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.page_title_extend))
        setHomeAsUpIndicator(R.drawable.ic_close_white)

        intent.extras?.let {
            orderId = it.getString("ORDER_ID_PARAMS")
            orderTimeout = it.getString("ORDER_TIMEOUT_PARAMS")

            // Fallback text for a missing or empty extra; it has no "WIB", so it never leads to a
            // computed minimum date.
            if (TextUtils.isEmpty(orderTimeout)) {
                orderTimeout = "pengiriman barang"
            }

            // On API 24 and above the flag-taking fromHtml is used; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewModel.infoSummary.set(Html.fromHtml(getString(R.string.order_extend_information, orderTimeout), Html.FROM_HTML_MODE_LEGACY))
            } else {
                viewModel.infoSummary.set(Html.fromHtml(getString(R.string.order_extend_information, orderTimeout)))
            }
        }
        // updateDateText later replaces this title once a date is picked.
        viewModel.dateTitle.set(getString(R.string.order_extend_select_date))

        // viewModel is created lazily, so its first access here needs viewModelFactory to be
        // injected already.
        observeErrors()
        observeLoadingState()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // If the tracker is null, no screen view is logged.
        AnalyticsManager.getInstance().tracker?.logScreenView(
            this,
            "OrderManagement/Paid/ExtendOrder"
        )
    }

    private fun observeErrors() {
        observeData(viewModel.getErrorsLiveData()) { exception ->
            exception?.let { showError(it.getErrorMessage(this)) }
        }
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is hidden and its reference dropped, so a repeated true loading state
        // builds a fresh non-cancelable dialog and does not stack them.
        loadingDialog?.hide()
        loadingDialog = null

        val message = getString(R.string.order_extend_loading)
        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(message)
            .isCancelable(false)
            .build()
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        // Only hides; the reference is kept until the next showLoadingDialog replaces it.
        loadingDialog?.hide()
    }

    private fun observeLoadingState() {
        observeData(viewModel.getLoadingStateLiveData()) { isLoading ->
            isLoading?.let { loading ->
                if (loading) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }
    }

    private fun submitExtend() {
        // Setting loading to true shows the progress dialog through observeLoadingState.
        viewModel.setLoading(true)
        // Each submission observes a new LiveData returned by extendOrder; null results are
        // ignored.
        observeData(viewModel.extendOrder(orderId!!, getNewDate(), getNotes())) { data ->
            data?.let {
                // On success, OrderManagementActivity opens on the paid-orders page with a success
                // message, and CLEAR_TOP removes activities above an existing instance. On failure
                // a non-null message goes to the info layout.
                if (it.success) {
                    val intent = Intent(this, OrderManagementActivity::class.java)
                    val extras = Bundle()
                    extras.putString(
                        "PAGE_SELECTION_PARAMS",
                        PaidOrdersFragment::class.java.simpleName
                    )
                    extras.putString(
                        "INFORMATION_PARAMS",
                        getString(R.string.order_extend_message_success)
                    )
                    intent.putExtras(extras)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } else {
                    it.message?.let { message -> showError(message) }
                }
            }
        }
    }

    private fun getNotes(): String {
        val notesEditText = binding.edtSellerNotes
        return notesEditText.text.toString()
    }

    private fun getNewDate(): String {
        // The submitted date uses DATE_FORMAT, not the longer display format held in dateFormat.
        val targetFormat = SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.indonesianLocale)
        return targetFormat.format(calendar.time)
    }

    override fun onClickConfirm(view: View) {
        // Any visible error banner is cleared before the date is checked.
        onCloseInfoLayout(null)
        // Empty date text means no date has been picked yet, because only updateDateText fills it.
        if (!TextUtils.isEmpty(binding.txtDateValue.text.toString())) {
            showConfirmDialog()
        } else {
            showSnackbar(binding.txtDateValue, getString(R.string.order_extend_warning))
        }
    }

    private fun showConfirmDialog() {
        // The positive button dismisses and then submits; the negative button only dismisses.
        confirmDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.order_extend_confirm_title))
            .setMessage(getString(R.string.order_extend_confirm_message))
            .setPositiveButton(getString(R.string.button_txt_sure), View.OnClickListener {
                confirmDialog?.dismiss()
                submitExtend()
            })
            .setNegativeButton(getString(R.string.button_txt_cancel), View.OnClickListener {
                confirmDialog?.dismiss()
            })
            .isCancelable(true)
            .build()
        confirmDialog?.show()
    }

    override fun onClickSelectDate(view: View) {
        KeyboardHelper.hideKeyboard(this, view)

        val dateNow = Calendar.getInstance()
        // Without a usable timeout, the earliest selectable day is now.
        var minDateMillis = dateNow.timeInMillis

        if (!TextUtils.isEmpty(binding.txtDateValue.text.toString())) {
            // When a date was already picked, the calendar is reset from the shown text, so the
            // picker reopens on that day.
            calendar.time = dateFormat.parse(binding.txtDateValue.text.toString())!!
            if (!TextUtils.isEmpty(orderTimeout) && orderTimeout!!.contains("WIB")) minDateMillis = computeMinTime(orderTimeout!!)
        } else if (!TextUtils.isEmpty(orderTimeout) && orderTimeout!!.contains("WIB")) {
            minDateMillis = computeMinTime(orderTimeout!!)
        }

        val dateDialog = DatePickerDialog(
            this,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The picker blocks days earlier than minDateMillis.
        dateDialog.datePicker.minDate = minDateMillis
        dateDialog.show()
    }

    // The earliest selectable date is the day after the parsed timeout.
    @SuppressLint("SimpleDateFormat")
    private fun computeMinTime(orderTimeout: String): Long {
        // The suffix is removed before parsing; the formatter has no locale, so month names are
        // read in the device's default locale.
        val minDateString = orderTimeout.replace(" WIB", "")
        val formatter = SimpleDateFormat("dd MMMM yyyy HH:mm:ss")

        val minDate = try {
            formatter.parse(minDateString)
        } catch (e: Exception) {
            // If parsing fails, the shared calendar's current time is used instead, so the minimum
            // becomes the day after the selected or initial date.
            calendar.time
        }

        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.timeInMillis = minDate!!.time
        // The calendar is lenient, so day 31 plus 1 in a 31-day month rolls to day 1 of the next
        // month; the time of day is kept.
        minDateCalendar.set(
            Calendar.DAY_OF_MONTH,
            minDateCalendar.get(Calendar.DAY_OF_MONTH) + 1
        )

        return minDateCalendar.timeInMillis
    }

    private fun updateDateText() {
        // The date text becomes visible, and the title switches to a different string to show that
        // a date is now set.
        binding.txtDateValue.text = dateFormat.format(calendar.time)
        binding.txtDateValue.visibility = View.VISIBLE
        viewModel.dateTitle.set(getString(R.string.txt_title_change_address))
    }

    private fun showError(message: String) {
        // Errors appear in the info layout; onCloseInfoLayout and onClickConfirm hide it again.
        viewModel.infoTitle.set(message)
        viewModel.infoVisible.set(true)
    }

    override fun onCloseInfoLayout(view: View?) {
        viewModel.infoVisible.set(false)
    }
}
