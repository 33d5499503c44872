/*
 * Shows a paged list of orders for a start and end date, filtered by the OrderStatus that
 * getFilterType returns. The date pickers, swipe-to-refresh, the loading view's retry and the
 * endless scroll listener each end in loadOrders. loadOrders refuses ranges over 30 days and
 * otherwise asks the view model to fetch with the filter and two formatted date strings. Results
 * arrive through LiveData observed from onViewCreated: a first page replaces the adapter data, and
 * later pages are appended. The two Calendar fields are the shared state: pickers write them, the
 * labels mirror them, and the request strings are built from them.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.orderstatus.OrderStatus
import com.dralelix.app.seller.ordermanagement.LocaleHolder
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderListBinding
import com.dralelix.app.seller.ordermanagement.component.OrderListComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderListView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderListAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderListViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open so subclasses can override getFilterType; the base value NONE also turns on row actions in
 * onViewCreated.
 */
open class OrderListFragment : ComponentFragment(), OrderListView, Loggable,
    ViewBindingHost<OrderListBinding>, ViewModelOwner<OrderListViewModel> {

    /**
     * Filled by injectComponent; must be set before viewModel is first read, because the lazy
     * delegate uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: OrderListAdapter

    override lateinit var binding: OrderListBinding

    /**
     * Kept in a field so the dialog's own neutral button can dismiss the same instance.
     */
    private var loadingDialog: AppBottomSheetDialog? = null

    /**
     * Created on first access and scoped to this fragment, so later reads share one view model and
     * its paging state.
     */
    override val viewModel: OrderListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[OrderListViewModel::class.java]
    }

    /**
     * Both calendars start at the current instant; onViewCreated moves the start back, and the
     * pickers rewrite only year, month and day.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()

    /**
     * Used for the visible labels and to parse them back in the picker handlers, so label text
     * must stay in this format.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(DateFormats.LONG_DATE_FORMAT, LocaleHolder.indonesianLocale)

    private var filterType: OrderStatus = OrderStatus.NONE

    /**
     * Stores the picked start date, refreshes its label, and reloads from the first page with the
     * full loading view.
     */
    private val startDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        startCalendar.set(Calendar.YEAR, year)
        startCalendar.set(Calendar.MONTH, month)
        startCalendar.set(Calendar.DAY_OF_MONTH, day)

        updateStartDateText()

        // The page is reset first so the new range is not fetched at the old page number.
        viewModel.resetPage()
        loadOrders(true)
    }

    private val endDateListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        endCalendar.set(Calendar.YEAR, year)
        endCalendar.set(Calendar.MONTH, month)
        endCalendar.set(Calendar.DAY_OF_MONTH, day)

        updateEndDateText()

        viewModel.resetPage()
        loadOrders(true)
    }

    override fun getAdapterWrapper() = listAdapter

    override fun getLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Retry from the error or empty view restarts at the first page and shows the loading view
     * again.
     */
    override fun getLoadingView() = object : LoadingView.OnRetryListener {
        override fun onRetry() {
            viewModel.resetPage()
            loadOrders(true)
        }
    }

    open fun getFilterType() = this.filterType

    /**
     * The cast throws if the recycler uses another layout manager type; observeOrders only calls
     * this when a layout manager is set.
     */
    private fun createPageScrollListener(): EndlessScrollListener {
        return object : EndlessScrollListener(
            binding.recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Fetches more only when fewer rows are shown than the total count, the last page
                // is not reached, and no page request is pending. For example, 20 rows, a count of
                // 45 and no pending load request page + 1.
                if ((totalItemsCount < viewModel.getCount().value!!) and !viewModel.lastPage.get()!!
                    && !viewModel.progressVisible.get()!!) {

                    // progressVisible acts as the pending-request guard, so repeated scroll
                    // callbacks don't start duplicate loads; observeOrders clears it when results
                    // arrive.
                    viewModel.progressVisible.set(true)
                    binding.progressBar.show()

                    viewModel.page = viewModel.page + 1
                    // Passes false so the bottom progress bar shows instead of the full-screen
                    // loading view.
                    loadOrders(false)
                }
            }

            override fun onScrolled(position: Int, view: RecyclerView?) {}
        }
    }

    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        // Reloads from the first page without the loading view, because the swipe spinner is
        // already visible.
        return SwipeRefreshLayout.OnRefreshListener {
            viewModel.resetPage()
            loadOrders(false)
        }
    }

    override fun createComponent(): BaseComponent {
        return OrderListComponent.builder()
            .appComponent(appComponent)
            .accountGraph(getProvidedComponent(AccountGraph::class.java))
            .build()
    }

    override fun injectComponent() {
        componentAs(OrderListComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.fragment_order_list
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        //RETRIEVE ARGUMENT
        val args = arguments
        // The optional argument becomes the view model keyword and also sets emptyVisible.
        if (args != null) {
            if (args.containsKey("INFORMATION_PARAMS")) {
                setFilterKeyword(args.getString("INFORMATION_PARAMS")!!)
            }
        }

        // The default range starts one month before the end date plus one day, so the span stays
        // within the 30-day limit in loadOrders. For example, 15 March gives 16 February. Calendar
        // is lenient by default, so January rolls back to December of the previous year, and a day
        // past month end rolls forward.
        startCalendar.timeInMillis = endCalendar.timeInMillis
        startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) - 1)
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) + 1)
        // Labels are written after the range is computed so they match the dates the first query
        // uses.
        updateStartDateText()
        updateEndDateText()

        setupSwipeRefresh()

        // Row actions are enabled only for the unfiltered list.
        if (getFilterType() == OrderStatus.NONE) {
            getAdapterWrapper().setShowAction(true)
        }

        // Order matters: observeOrders runs the first query with the range set above.
        observeLoadingState()
        observeErrors()
        observeOrders()
        observeOrderTotal()
    }

    /**
     * withLoading true shows the full loading view through the loading observer; false leaves the
     * refresh spinner or bottom bar as the only indicator.
     */
    fun loadOrders(withLoading: Boolean) {
        // Ranges longer than 30 days are not loaded; a hint is shown instead.
        if (TimeUnit.MILLISECONDS.toDays(endCalendar.timeInMillis - startCalendar.timeInMillis) > 30) {
            viewModel.enablePaging()
            binding.loadingView.showEmpty(
                getString(R.string.order_filter_text_title),
                getString(R.string.order_filter_text_hint),
                "",
                R.drawable.icons_order_history,
                false
            )
            // Returns without setting loading, so no request is made for the blocked range.
            return
        }

        if (withLoading) viewModel.setLoading(true)

        // The returned value is ignored here; only the one from observeOrders is observed.
        viewModel.loadOrders(getFilterType(), getStartDateString(), getEndDateString())
    }

    private fun observeErrors() {
        observeData(viewModel.getError()) { error ->
            error?.run {

                // Clears rows before showing the error so stale orders do not stay under it.
                getAdapterWrapper().setData(arrayListOf())
                viewModel.enablePaging()
                binding.loadingView.showError(this)
            }
        }
    }

    private fun observeLoadingState() {
        observeData(viewModel.getLoading()) { loading ->
            loading?.run {

                // true shows the full loading view; false only stops the swipe spinner and
                // disables paging, leaving the content view to the order observer.
                if (this) {

                    viewModel.enablePaging()
                    binding.loadingView.showLoading()
                } else {
                    binding.swipeProductList.isRefreshing = this

                    viewModel.disablePaging()
                }
            }
        }
    }

    /**
     * Sets loading and starts the initial query at once; firstPage decides whether each emission
     * replaces or extends the list.
     */
    private fun observeOrders() {
        viewModel.setLoading(true)
        observeData(viewModel.loadOrders(getFilterType(), getStartDateString(), getEndDateString())) { orders ->
            orders?.run {

                if (viewModel.firstPage.get()!!) {
                    if (isEmpty()) {

                        viewModel.enablePaging()

                        val sdf = SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.indonesianLocale)
                        // True only when the end date's request string equals today's, and passed
                        // as the final showEmpty flag.
                        val lastDate = getEndDateString() == sdf.format(Calendar.getInstance().timeInMillis)

                        binding.loadingView.showEmpty(
                            getString(R.string.oops),
                            getString(R.string.order_filter_text_empty_message, binding.txtOrderTitle.text.toString(), binding.txtsearchNegotiation.text.toString()),
                            getString(R.string.button_text_retry),
                            R.drawable.icons_order_history,
                            lastDate
                        )
                    }

                    // Set even when empty so an earlier range's rows are cleared.
                    getAdapterWrapper().setData(this)

                    // Replaces any previous scroll listener with a fresh one for each new first
                    // page.
                    binding.recyclerView.clearOnScrollListeners()
                    binding.recyclerView.layoutManager?.run {
                        binding.recyclerView.addOnScrollListener(createPageScrollListener())
                    }
                } else {
                    getAdapterWrapper().addData(this)
                }

                // Clearing progressVisible reopens onLoadMore for the next page.
                binding.progressBar.hide()
                viewModel.progressVisible.set(false)

                binding.swipeProductList.isRefreshing = false
            }
        }
    }

    private fun observeOrderTotal() {
        // The count feeds the total label and is also the upper bound checked in onLoadMore.
        observeData(viewModel.getCount()) { count ->
            count?.run {
                showOrderTotal(this)
            }
        }
    }

    /**
     * Opens the start-date picker at the displayed start date; parse throws if the label does not
     * match dateFormat.
     */
    override fun onClickFilter(view: View) {
        startCalendar.time = dateFormat.parse(binding.txtOrderTitle.text.toString())
        val startPickerDialog = DatePickerDialog(requireContext(), startDateListener,
            startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH))

        val datePicker = startPickerDialog.datePicker
        // The start cannot pass the end date; earlier starts are allowed and are checked against
        // the 30-day limit in loadOrders.
        datePicker.maxDate = endCalendar.timeInMillis
        startPickerDialog.show()
    }

    /**
     * Opens the end-date picker, bounded between the current start date and now.
     */
    override fun onClickRetry(view: View) {
        endCalendar.time = dateFormat.parse(binding.txtsearchNegotiation.text.toString())
        val endPickerDialog = DatePickerDialog(requireContext(), endDateListener,
            endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH))

        val datePicker = endPickerDialog.datePicker
        datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePicker.minDate = startCalendar.timeInMillis
        endPickerDialog.show()
    }

    override fun onClickRefresh(view: View) {

        // The hint shows only when loading is exactly false; true or a never-set value does
        // nothing.
        if (viewModel.getLoading().value == false) {
            showFilterHintDialog()
        }
    }

    override fun onClickSort(view: View) {
        // Only hides the empty state flag; no reload happens here.
        viewModel.emptyVisible.set(false)
    }

    private fun updateStartDateText() {
        binding.txtOrderTitle.text = dateFormat.format(startCalendar.time)
    }

    private fun updateEndDateText() {
        binding.txtsearchNegotiation.text = dateFormat.format(endCalendar.time)
    }

    private fun getStartDateString(): String {
        // Request dates use DATE_FORMAT, unlike the longer label format; a new formatter is built
        // on each call.
        return SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.indonesianLocale).format(startCalendar.time)
    }

    private fun getEndDateString(): String {
        return SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.indonesianLocale).format(endCalendar.time)
    }

    private fun showOrderTotal(count: Int) {
        binding.txtOrderTotalTitle.text = getString(R.string.order_paid_txt_ordertotal, count)
    }

    private fun showFilterHintDialog() {
        val orderDialogTitle = getString(R.string.order_filter_text_title)
        val orderDialogMessage = getString(R.string.order_filter_text_hint)
        // Requires the host activity to be an AppCompatActivity, or the cast throws.
        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(activity as AppCompatActivity)
            .setTitle(orderDialogTitle)
            .setMessage(orderDialogMessage)
            .setNetralButton(getString(R.string.button_txt_understand), View.OnClickListener {
                loadingDialog?.run {
                    loadingDialog!!.dismiss()
                }
            })
            .isCancelable(true)
            .build()
        loadingDialog?.run {
            loadingDialog!!.show()
        }
    }

    private fun setupSwipeRefresh() {
        binding.loadingView.setOnRetryListener(getLoadingView())

        // context!! throws if the fragment is detached.
        binding.swipeProductList.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.primaryRed))
        binding.swipeProductList.setOnRefreshListener(createRefreshListener())
    }

    private fun setFilterKeyword(keyword: String) {
        // Also sets emptyVisible, the flag onClickSort clears.
        viewModel.keyword.set(keyword)

        viewModel.emptyVisible.set(true)
    }
}
