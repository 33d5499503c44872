/*
 * Hosts the seller dashboard. After injection it binds DashboardViewModel, sets up the drawer with
 * the menu fragment, and subscribes to the view model's dashboard, error and unread-count streams.
 * Each resume reloads the dashboard and both counts, and the results flow back through those
 * observers into the header, the order counters and the toolbar badges. Taps on the dashboard and
 * the chat icon become NavigationEvents posted on the default EventBus, while the notification
 * icon starts its activity directly. The badges exist only once the options menu is built, so
 * counts that arrive earlier are applied at that point.
 */
package com.dralelix.app.seller.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.member.OrderStatus
import com.dralelix.app.module.biz.entities.member.ShopDashboard
import com.dralelix.app.seller.R
import com.dralelix.app.seller.databinding.DashboardBinding
import com.dralelix.app.seller.di.component.DaggerMainPageComponent
import com.dralelix.app.seller.di.component.MainPageComponent
import com.dralelix.app.seller.member.presentation.NotificationListActivity
import com.dralelix.app.seller.notification.BadgeDrawable
import com.dralelix.app.seller.ordermanagement.presentation.ConsignedOrdersFragment
import com.dralelix.app.seller.ordermanagement.presentation.PaidOrdersFragment
import com.dralelix.app.seller.ordermanagement.presentation.SuccessOrdersFragment
import com.dralelix.app.seller.presentation.presenter.DashboardHandler
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.firebase.iid.FirebaseInstanceId
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Main page after login: the shop dashboard, unread badges for notifications and conversations,
 * and MainMenuFragment as its drawer. A NEXT_ACTION extra (a Destination name) goes on to that
 * screen once the page is up.
 */
class MainPageActivity : BaseActivity(), DashboardHandler, Loggable, ViewBindingHost<DashboardBinding>, ViewModelOwner<DashboardViewModel> {

    /**
     * Filled by injectComponent; the lazy viewModel reads it on first use, so it must be injected
     * before onCreate touches viewModel, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: DashboardBinding

    override val viewModel: DashboardViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DashboardViewModel::class.java)
    }

    /**
     * Null until onCreateOptionsMenu runs; every update goes through a safe call, so a count that
     * arrives sooner is skipped here and picked up from the LiveData when the menu is built.
     */
    private var notificationBadge: BadgeDrawable? = null
    private var conversationBadge: BadgeDrawable? = null

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_main_page
    }

    /**
     * Built from the application component and the MainGraph the base activity provides;
     * injectComponent casts it back to MainPageComponent.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerMainPageComponent.builder()
                .setApplicationContext(appComponent)
                .setBaseModule(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun injectComponent() {
        componentAs(MainPageComponent::class.java).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setHandler(this)

        setSupportActionBar(binding.toolbar)
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.app_name, R.string.app_name)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // On recreation the FragmentManager restores the menu fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.menuContainer, MainMenuFragment())
                    .commit()
        }

        // Observers are registered once per activity instance; the loads they report on start in
        // onResume.
        observeDashboard()
        observeErrors()
        observeCounts()
        sendPushToken()

        // Destination.valueOf throws IllegalArgumentException for a name that is not a Destination
        // constant; a missing extra posts nothing.
        intent.getStringExtra(NEXT_ACTION)?.let { next ->
            EventBus.getDefault().post(NavigationEvent(this, Destination.valueOf(next)))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so the counts and order totals refresh after another
        // screen was visited.
        viewModel.loadDashboard()
        viewModel.loadUnreadCounts()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main_page, menu)
        notificationBadge = attachBadge(menu.findItem(R.id.action_notification))
        conversationBadge = attachBadge(menu.findItem(R.id.action_chat))
        // Applies the counts the LiveData already holds, since observer updates before this point
        // found no badge.
        viewModel.notificationCount.value?.let { notificationBadge?.setCount(it.toString()) }
        viewModel.conversationCount.value?.let { conversationBadge?.setCount(it.toString()) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_notification -> {
                startActivity(Intent(this, NotificationListActivity::class.java))
                true
            }
            R.id.action_chat -> {
                EventBus.getDefault().post(NavigationEvent(this, Destination.CHAT_LIST))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun attachBadge(item: MenuItem): BadgeDrawable {
        val badge = BadgeDrawable(this)
        // Stacks the badge over the item's icon in one LayerDrawable; an item without an icon gets
        // the placeholder, so the badge still has a layer beneath it.
        item.icon = LayerDrawable(arrayOf(item.icon ?: ContextCompat.getDrawable(this, R.drawable.ic_menu_placeholder), badge))
        return badge
    }

    private fun observeDashboard() {
        observeData(viewModel.dashboard) { dashboard ->
            dashboard?.let { showDashboard(it) }
        }
    }

    private fun showDashboard(dashboard: ShopDashboard) {
        // A dashboard without shop detail leaves the name and ratings as they were.
        dashboard.shopDetail?.let {
            binding.txtShopName.text = it.shopName
            binding.ratingProduct.rating = it.itemScore
            binding.ratingService.rating = it.serviceScore
            binding.ratingShipping.rating = it.deliveryScore
        }
        // A missing map or status shows 0; for example, a map holding only PAID mapped to 3 shows
        // 3, 0 and 0.
        val orders = dashboard.shopOrderDetail ?: emptyMap()
        binding.txtOrderPaid.text = (orders[OrderStatus.PAID] ?: 0).toString()
        binding.txtOrderConsign.text = (orders[OrderStatus.CONSIGN] ?: 0).toString()
        binding.txtOrderSuccess.text = (orders[OrderStatus.SUCCESS] ?: 0).toString()
    }

    private fun observeErrors() {
        // Errors show in the loading view, whose retry (getRetryListener) reloads only the
        // dashboard, not the counts.
        observeData(viewModel.error) { error ->
            error?.let { binding.loadingView.showError(it) }
        }
    }

    private fun observeCounts() {
        observeData(viewModel.notificationCount) { count ->
            count?.let { notificationBadge?.setCount(it.toString()) }
        }
        observeData(viewModel.conversationCount) { count ->
            count?.let { conversationBadge?.setCount(it.toString()) }
        }
    }

    /**
     * Without a Firebase app there is no token to send; the messaging service sends a new one.
     */
    private fun sendPushToken() {
        try {
            // The token arrives later through the success listener; a failed task has no listener
            // here, so nothing is sent in that case.
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { viewModel.sendPushToken(it.token) }
        } catch (exception: IllegalStateException) {
            // Firebase is not set up
        }
    }

    override fun getRetryListener(): LoadingView.OnRetryListener {
        return LoadingView.OnRetryListener { viewModel.loadDashboard() }
    }

    override fun onClickAddProduct(view: View) {
        EventBus.getDefault().post(NavigationEvent(this, Destination.ADD_PRODUCT))
    }

    override fun onClickPaidOrder(view: View) {
        openOrders(PaidOrdersFragment::class.java.simpleName)
    }

    override fun onClickConsignOrder(view: View) {
        openOrders(ConsignedOrdersFragment::class.java.simpleName)
    }

    override fun onClickFinishOrder(view: View) {
        openOrders(SuccessOrdersFragment::class.java.simpleName)
    }

    /**
     * The page key is the fragment's simple class name, passed under PAGE_SELECTION_PARAMS with
     * the ORDER_MANAGEMENT destination.
     */
    private fun openOrders(page: String) {
        val event = NavigationEvent(this, Destination.ORDER_MANAGEMENT)
        event.extras = Bundle().apply { putString("PAGE_SELECTION_PARAMS", page) }
        EventBus.getDefault().post(event)
    }

    override fun onClickOnShelf(view: View) {
        EventBus.getDefault().post(NavigationEvent(this, Destination.ON_SHELF_LISTING_MANAGEMENT))
    }

    override fun onClickOffShelf(view: View) {
        EventBus.getDefault().post(NavigationEvent(this, Destination.OFF_SHELF_LISTING_MANAGEMENT))
    }

    override fun onClickDompetDralelix(view: View) {
        EventBus.getDefault().post(NavigationEvent(this, Destination.WITHDRAWAL))
    }

    override fun onClickCloseInformation(view: View) {
        // Only hides the view; nothing records it, so a new instance of the activity shows the
        // layout as inflated.
        binding.infoLayout.visibility = View.GONE
    }

    companion object {
        const val NEXT_ACTION = "NEXT_ACTION"
    }
}
