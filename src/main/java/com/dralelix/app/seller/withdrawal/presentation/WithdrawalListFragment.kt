/*
 * Shows a paged withdrawal history list for one HistoryFilter and date range; subclasses pick the
 * filter by overriding filterType. onViewCreated sets a default range ending now, writes the
 * formatted dates into the view model, wires the retry and swipe-refresh listeners, and subscribes
 * to error, loading and list LiveData. Reloads go through loadWithdrawals, which refuses ranges
 * longer than 30 days. Each list result either replaces the adapter data and re-arms endless
 * scrolling, or is appended as a further page, depending on the view model's isError flag. The two
 * Calendar fields are shared state read by the date pickers, the filter dialog and every fetch.
 */
package com.dralelix.app.seller.withdrawal.presentation

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.dralelix.app.module.base.constants.DateFormats
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util.EndlessScrollListener
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.withdrawal.HistoryFilter
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalItem
import com.dralelix.app.seller.withdrawal.LocaleHolder
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalListBinding
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView
import com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalListAdapter
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class WithdrawalListFragment :
        ComponentFragment(),
        WithdrawalListView,
        Loggable,
        ViewBindingHost<WithdrawalListBinding>,
        ViewModelOwner<WithdrawalListViewModel> {

    override lateinit var binding: WithdrawalListBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is read only on first access; touching viewModel before
     * injectComponent has run fails on the uninitialized lateinit factory.
     */
    override val viewModel: WithdrawalListViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(WithdrawalListViewModel::class.java)
    }


    @Inject
    lateinit var listAdapter: WithdrawalListAdapter

    /**
     * Both calendars start at the current time; endCalendar is the range end, and startCalendar is
     * derived from it in onViewCreated.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()
    /**
     * Long format used for the view model's display strings, which the pickers parse back;
     * requests use DATE_FORMAT instead.
     */
    private val dateFormat: SimpleDateFormat =
            SimpleDateFormat(DateFormats.LONG_DATE_FORMAT, LocaleHolder.getLocale())

    override val adapter: WithdrawalListAdapter get() = listAdapter

    /**
     * Each read builds a new LinearLayoutManager.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Each read builds a new listener; retry goes back to the first page and reloads with the full
     * loading view.
     */
    override val loadingState: LoadingView.OnRetryListener
        get() = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                viewModel.resetPage()
                loadWithdrawals(true)
            }
        }

    /**
     * Base class lists every entry; subclasses override this to narrow the list.
     */
    open val filterType: HistoryFilter get() = HistoryFilter.ALL

    override fun getViewLayoutResId(): Int = R.layout.fragment_withdrawal_list

    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

    override fun createComponent(): ResponseMarker {
        return buildComponent()
    }

    /**
     * Builds the feature component from the app component and the provided MainGraph;
     * injectComponent then uses it as a WithdrawalFeatureComponent.
     */
    fun buildComponent(): ResponseMarker {
        return WithdrawalComponentImpl
                .builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default range: one month back plus one day, so 15 August gives 16 July, which is exactly
        // 30 days and passes the limit in loadWithdrawals.
        startCalendar.timeInMillis = endCalendar.timeInMillis
        startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) - 1)
        startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) + 1)

        // The pickers later parse these view-model strings, so they must be set before any picker
        // opens.
        syncStartDateField()
        syncEndDateField()

        setupViews()

        observeErrors()
        observeLoading()
        // observeList also issues the first fetch.
        observeList()

    }

    fun loadWithdrawals(refresh: Boolean) {
        // toDays truncates, so 30 days and 23 hours counts as 30 and is allowed, while 31 full
        // days is refused.
        val diff = endCalendar.timeInMillis - startCalendar.timeInMillis
        // the selected range may span at most 30 days
        if (TimeUnit.MILLISECONDS.toDays(diff) > 30L) {
            // An over-long range shows an empty state with the expired-filter message and no
            // button text, and no fetch is made.
            viewModel.showLoadingView()
            binding.loadingView.apply {
                showEmpty(
                        getString(R.string.oops),
                        getString(R.string.withdraw_filter_expired),
                        "",
                        R.drawable.ic_withdrawal_empty,
                        false)
            }
        } else {
            // refresh=true asks for the full loading view; swipe refresh and paging pass false
            // because their own indicators show progress.
            if (refresh) {
                viewModel.setLoading(true)
            }

            viewModel.fetchWithdrawalList(filterType, getStartDateString(), getEndDateString())
        }
    }

    private fun observeErrors() {
        // Errors clear the list before showing the error view, whose retry button uses
        // loadingState.
        observeData(viewModel.getErrorLiveData()) { exception: Exception? ->
            exception?.let {
                listAdapter.setData(mutableListOf())
                viewModel.showLoadingView()
                binding.loadingView.showError(exception)
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.getLoadingLiveData()) { loading: Boolean? ->
            loading?.let {
                // true shows the full loading view; false stops the swipe spinner and hides the
                // loading view.
                if (loading) {
                    viewModel.showLoadingView()
                    binding.loadingView.showLoading()
                } else {
                    // it is false in this branch, so this stops the swipe spinner.
                    binding.swipeRefresh.isRefreshing = it
                    viewModel.hideLoadingView()
                }
            }
        }
    }

    private fun observeList() {
        // Turns loading on before subscribing so the first fetch shows the loading view.
        viewModel.setLoading(true)
        observeData(viewModel.fetchWithdrawalList(filterType, getStartDateString(), getEndDateString())) { list: List<WithdrawalItem>? ->
            list?.let {
                // isError chooses between replacing and appending; the !! throws if the observable
                // holds null.
                if (viewModel.isError().get()!!) {
                    // An empty result shows the empty state with a retry button; the last argument
                    // is true only when the range ends today.
                    if (!list.isNotEmpty()) {
                        viewModel.showLoadingView()
                        val sdf = SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.getLocale())
                        val isToday = getEndDateString() == sdf.format(Calendar.getInstance().timeInMillis)
                        binding.loadingView.apply {
                            showEmpty(
                                    getString(R.string.withdraw_list_empty_title),
                                    getString(R.string.withdraw_list_empty_message),
                                    getString(R.string.button_text_retry),
                                    R.drawable.ic_withdrawal_empty,
                                    isToday)
                        }
                    }
                    // Replaces the adapter contents, even with an empty list.
                    listAdapter.setData(it)

                    // Clears old listeners so scroll listeners do not pile up and the page counter
                    // starts fresh; createScrollListener casts the layout manager, which would
                    // fail on null.
                    binding.recyclerView.clearOnScrollListeners()
                    if (binding.recyclerView.layoutManager != null) {
                        binding.recyclerView.addOnScrollListener(createScrollListener())
                    }

                } else {
                    // Otherwise the result is appended as the next page.
                    listAdapter.addData(it)
                }
                binding.progressBar.hide()
                // Clears the flag that onLoadMore sets as a lock, so the next page can be
                // requested.
                viewModel.isEmpty().set(false)
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun showStartDatePicker(view: View) {
        val listener =
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    startCalendar[Calendar.YEAR] = year
                    startCalendar[Calendar.MONTH] = month
                    startCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val buttonStartDate = view.findViewById<Button>(R.id.buttonStartDate)
                    buttonStartDate?.text = getStartDateString()
                    syncStartDateField()
                }
        // Re-reads the start date from the view model's display string so the picker opens on the
        // stored date.
        startCalendar.time = dateFormat.parse(viewModel.getStartDate().get().toString())

        val startPickerDialog = DatePickerDialog(
                context!!,
                listener,
                startCalendar[Calendar.YEAR],
                startCalendar[Calendar.MONTH],
                startCalendar[Calendar.DAY_OF_MONTH])
        // The start date cannot be after the current end date.
        startPickerDialog.datePicker.maxDate = endCalendar.timeInMillis

        startPickerDialog.show()
    }

    private fun showEndDatePicker(view: View) {
        val listener =
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    endCalendar[Calendar.YEAR] = year
                    endCalendar[Calendar.MONTH] = month
                    endCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    val buttonEndDate = view.findViewById<Button>(R.id.buttonEndDate)
                    buttonEndDate?.text = getEndDateString()
                    syncEndDateField()
                }
        endCalendar.time = dateFormat.parse(viewModel.getEndDate().get().toString())

        val endPickerDialog = DatePickerDialog(
                context!!,
                listener,
                endCalendar[Calendar.YEAR],
                endCalendar[Calendar.MONTH],
                endCalendar[Calendar.DAY_OF_MONTH])
        // The end date must fall between the start date and now.
        endPickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        endPickerDialog.datePicker.minDate = startCalendar.timeInMillis
        endPickerDialog.show()
    }

    private fun syncStartDateField() {
        viewModel.getStartDate().set(dateFormat.format(startCalendar.time))
    }

    private fun syncEndDateField() {
        viewModel.getEndDate().set(dateFormat.format(endCalendar.time))
    }

    private fun setupViews() {
        binding.loadingView.setOnRetryListener(loadingState)
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.primaryRed))
        binding.swipeRefresh.setOnRefreshListener(createRefreshListener())
    }

    /**
     * Short request format, also used for the isToday comparison; a new formatter is built on each
     * call.
     */
    private fun getStartDateString(): String {
        return SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.getLocale()).format(startCalendar.time)
    }

    private fun getEndDateString(): String {
        return SimpleDateFormat(DateFormats.DATE_FORMAT, LocaleHolder.getLocale()).format(endCalendar.time)
    }

    private fun createScrollListener(): EndlessScrollListener =
            object : EndlessScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {

                override fun onLoadMore(
                        page: Int,
                        totalItemsCount: Int,
                        view: RecyclerView) {

                    // Runs only when no page is loading and the lock is clear; it sets isEmpty as
                    // the lock until the next list result resets it, then requests the following
                    // page.
                    if (!viewModel.isLoadingMore().get()!! && !viewModel.isEmpty().get()!!) {
                        viewModel.isEmpty().set(true)
                        viewModel.getIsFirstPage().set(true)
                        viewModel.setPage(viewModel.getPage() + 1)
                        loadWithdrawals(false)
                    }
                }

                // Required override; scroll offsets are not used.
                override fun onScrolled(dx: Int, view: RecyclerView) {
                    // don't need to do anything here
                }
            }

    private fun createRefreshListener(): SwipeRefreshLayout.OnRefreshListener =
            SwipeRefreshLayout.OnRefreshListener {
                // Back to the first page; refresh is false because the swipe spinner already shows
                // progress.
                viewModel.resetPage()
                loadWithdrawals(false)
            }

    override fun onClickDetail(view: View) {
        // Without a context no dialog is built and nothing happens.
        val dialog = context?.let { BottomSheetDialog(it, com.dralelix.app.module.base.R.style.TransparentBottomSheetDialogTheme) }
        if (dialog != null) {
            dialog.setContentView(R.layout.dialog_filter)

            val startDate = dialog.findViewById<Button>(R.id.buttonStartDate)!!
            startDate.text = getStartDateString()
            val endDate = dialog.findViewById<Button>(R.id.buttonEndDate)!!
            endDate.text = getEndDateString()

            dialog.findViewById<Button>(R.id.buttonStartDate)!!.setOnClickListener {
                showStartDatePicker(it)
            }
            dialog.findViewById<Button>(R.id.buttonEndDate)!!.setOnClickListener {
                showEndDatePicker(it)
            }
            // Applying the filter resets paging, marks the list as filtered, reloads with the full
            // loading view and closes the dialog.
            dialog.findViewById<Button>(R.id.buttonFilter)!!.setOnClickListener {
                viewModel.resetPage()
                viewModel.isFiltered().set(true)
                loadWithdrawals(true)
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on each resume with the current filter and range, without resetting the
        // page.
        viewModel.fetchWithdrawalList(filterType, getStartDateString(), getEndDateString())
    }
}
