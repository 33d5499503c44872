/*
 * Builds the seller's drawer menu and reacts to taps on it. Group labels and icons come from
 * parallel resource arrays, and each group's click handler routes by comparing its label with
 * string resources. Only the product and transaction groups carry expandable sub items. Dagger
 * fills the injected view model factory, and the lazy view model reads it, so injection must
 * finish before the view model is first used. Once the view is created, the menu is built, the
 * member account is observed to fill the header and join push topics, and the version label is
 * set. Logout confirms in a bottom sheet, shows a progress sheet, drops topics, clears
 * notifications and asks the view model to log out with the device's Android ID.
 */
package com.dralelix.app.seller.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.chat.presentation.ChatListActivity
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.BuildConfig
import com.dralelix.app.seller.R
import com.dralelix.app.seller.base.SellerConstants
import com.dralelix.app.seller.databinding.MainMenuBinding
import com.dralelix.app.seller.di.component.DaggerMainMenuComponent
import com.dralelix.app.seller.di.component.MainMenuComponent
import com.dralelix.app.seller.address.presentation.AddressListActivity
import com.dralelix.app.seller.feedback.presentation.FeedbackListActivity
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity
import com.dralelix.app.seller.logisticmanagement.presentation.LogisticListAcivity
import com.dralelix.app.seller.notification.NotificationHelper
import com.dralelix.app.seller.ordermanagement.presentation.ClosedOrderListFragment
import com.dralelix.app.seller.ordermanagement.presentation.ConsignedOrdersFragment
import com.dralelix.app.seller.ordermanagement.presentation.OrderListFragment
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity
import com.dralelix.app.seller.ordermanagement.presentation.PaidOrdersFragment
import com.dralelix.app.seller.ordermanagement.presentation.PurchasedOrdersFragment
import com.dralelix.app.seller.ordermanagement.presentation.SuccessOrdersFragment
import com.dralelix.app.seller.presentation.expandable.DrawerExpandableItem
import com.dralelix.app.seller.presentation.presenter.MainMenuView
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.firebase.messaging.FirebaseMessaging
import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.listeners.OnClickListener
import javax.inject.Inject

class MainMenuFragment : ComponentFragment(), MainMenuView, Loggable, ViewBindingHost<MainMenuBinding>, ViewModelOwner<MainMenuViewModel> {

    /**
     * Filled by injectComponent; the lazy viewModel reads it on first access, so touching
     * viewModel before injection fails on an uninitialized lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned through the ViewBindingHost inflation path, so it is only usable from onViewCreated
     * onward; initAdapters and bindUserProfile both depend on that.
     */
    override lateinit var binding: MainMenuBinding
    override fun setViewBinding(view: View) {
        // Delegates explicitly to the ViewBindingHost default, which is the implementation that
        // assigns binding.
        super<ViewBindingHost>.setViewBinding(view)
    }

    /**
     * Created in initAdapters; null before the view exists, which is why every use goes through a
     * safe call.
     */
    private var groupAdapter: FastItemAdapter<IItem<*, *>>? = null
    private var expandableAdapter: ExpandableExtension<IItem<*, *>>? = null
    /**
     * Kept so that a second showProgress hides the previous progress sheet before replacing it.
     */
    private var progressDialog: AppBottomSheetDialog? = null
    /**
     * Shared by the logout sheet and the message sheet; button lambdas dismiss whatever sheet this
     * field holds at click time, which is the one just shown.
     */
    private var dialog: AppBottomSheetDialog? = null

    /**
     * ViewModelProviders scopes the instance to this fragment, so repeated access and
     * configuration changes return the same view model.
     */
    override val viewModel: MainMenuViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MainMenuViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int {
        return R.layout.fragment_main_menu
    }

    /**
     * Combines the application component with the MainGraph component provided by the host;
     * injectComponent later casts the result back to MainMenuComponent.
     */
    override fun createComponent(): ResponseMarker {
        return DaggerMainMenuComponent.builder()
                .setApplicationContext(appComponent)
                .setBaseModule(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun inflateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?, layoutResID: Int): View {
        return super<ViewBindingHost>.inflateContentViewBinding(inflater, container, layoutResID)
    }

    override fun <T : Any?> observeData(data: LiveData<T>, onChanged: (T) -> Unit) {
        // Uses the MainMenuView default, which receives each LiveData value through the given
        // lambda.
        super<MainMenuView>.observeData(data, onChanged)
    }

    override fun <T : Any?> observeData(data: LiveData<T>, observer: Observer<T>) {
        super<MainMenuView>.observeData(data, observer)
    }

    override fun setContentViewBinding(activity: Activity, layoutResID: Int) {
        super<ViewBindingHost>.setContentViewBinding(activity, layoutResID)
    }

    /**
     * Populates viewModelFactory; must run before anything reads viewModel.
     */
    override fun injectComponent() {
        componentAs(MainMenuComponent::class.java).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is built first because it needs binding.menuList, and observing the user may
        // immediately push a value into the header views.
        initAdapters(savedInstanceState)

        observeUser()

        val buildVariant = BuildConfig.BUILD_TYPE
        val buildFlavor = BuildConfig.FLAVOR
        // Example: with VERSION_NAME 2.3 and VERSION_CODE 45, a release prod build shows "v 2.3";
        // any other type or flavor shows "v 2.3 (45)".
        if (buildVariant == "release" && buildFlavor == "prod") {
            viewModel.label.set("v ${BuildConfig.VERSION_NAME}")
        } else {
            viewModel.label.set("v ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})")
        }

    }

    private fun initAdapters(savedInstanceState: Bundle?) {
        groupAdapter = FastItemAdapter()
        expandableAdapter = ExpandableExtension()
        // The expandable extension is registered before any items are added, so group items with
        // sub items can expand and collapse.
        groupAdapter?.addExtension(expandableAdapter!!)

        val recyclerView = binding.menuList
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = groupAdapter

        val groupItems = ArrayList<IItem<*, *>>()
        // Labels and icons are paired by index, so both arrays must list entries in the same
        // order.
        val groupMenu = context?.resources?.getStringArray(R.array.grup_menu)
        val iconArray = context?.resources?.obtainTypedArray(R.array.grup_menu_icon)
        // LinkedHashMap keeps the resource order for the menu; if two labels are equal, they
        // collapse into one entry holding the later icon.
        val iconMap = LinkedHashMap<String, Drawable>()

        if (groupMenu != null) {
            for (i in groupMenu.indices) {
                val str = groupMenu[i]!!
                // The non-null assertion throws if the icon array is missing or has no drawable at
                // this index.
                val iconId = iconArray?.getDrawable(i)!!
                iconMap[str] = iconId
            }
        }
        // Each distinct label becomes exactly one top-level item, in resource order.
        for (key in iconMap.keys) {
            val groupTabItem = DrawerExpandableItem<IItem<*, *>, IItem<*, *>>()
                    .setIcon(iconMap[key]!!)
                    .setItemClickListener(object : OnClickListener<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>> {

                        override fun onClick(v: View?, adapter: IAdapter<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>>?, item: DrawerExpandableItem<IItem<*, *>, IItem<*, *>>?, position: Int): Boolean {
                            // Routing is by display text, so changing any of these string
                            // resources changes which handler runs. Product and transaction do
                            // nothing here because their sub items handle taps, and an unmatched
                            // label falls through to the unavailable dialog.
                            if (key == getString(R.string.mn_group_home))
                                onSendEvent()
                            else if (key == getString(R.string.mn_group_product)) {
                                // handled by its sub items
                            } else if (key == getString(R.string.mn_group_transaction)) {
                                // handled by its sub items
                            } else if (key == getString(R.string.mn_group_inbox)) {
                              openChat()
                            } else if (key == getString(R.string.mn_group_setting_logistic)) {
                                openLogisticList()
                            } else if (key == getString(R.string.mn_group_setting_address)) {
                                openAddressList()
                            } else if (key == getString(R.string.mn_group_notification)) {
                                openNotificationSettings()
                            } else if (key == getString(R.string.mn_group_help)) {
                                openHelpWebsite()
                            } else if (key == getString(R.string.mn_group_setting_testimoni)) {
                                openFeedbackList()
                            }else if(key== getString(R.string.mn_group_bugreporting)) {
                                openBugReporting()
                            }else if (key == getString(R.string.mn_group_logout)) {
                                showLogoutDialog()
                            } else {
                                showTemporarilyUnavailable()
                            }
                            return true
                        }
                    })
            // The refund label is placed in the sub-description slot, not the name slot, and so it
            // renders differently from the other groups.
            if (key == getString(R.string.mn_group_refund))
                groupTabItem.setSubDescription(key)
            else
                groupTabItem.setName(key)

            // Only the logout group calls showLines.
            if (key==getString(R.string.mn_group_logout))
                groupTabItem.showLines()

            val items = ArrayList<Any?>()

            // Product sub items come from their own string array; the assertion throws if the
            // context is gone and the array is null.
            if (key == getString(R.string.mn_group_product)) {
                val strings = context?.resources?.getStringArray(R.array.grup_menu_product)
                for (s in strings!!) {
                    val tabItem = DrawerExpandableItem<IItem<*, *>, IItem<*, *>>()
                    tabItem.setDescription(s)
                    tabItem.setItemClickListener(object : OnClickListener<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>> {
                        override fun onClick(v: View?, adapter: IAdapter<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>>?, item: DrawerExpandableItem<IItem<*, *>, IItem<*, *>>?, position: Int): Boolean {
                            // Posts the shared event first, then picks the screen by comparing the
                            // sub item's text with the product strings; unmatched text shows the
                            // unavailable dialog.
                            EventBus.send(SellerConstants())
                            if (s == getString(R.string.mn_product_add)) {
                                openAddProduct()
                            } else if (s == getString(R.string.mn_product_onShelf)) {
                                openListingOnSalesScreen()
                            } else if (s == getString(R.string.mn_product_offShelf)) {
                                openListingInStorageScreen()
                            } else {
                                showTemporarilyUnavailable()
                            }
                            return true
                        }
                    })

                    items.add(tabItem)
                }
            }
            if (key == getString(R.string.mn_group_transaction)) {
                val strings = context?.resources?.getStringArray(R.array.grup_menu_transaction)
                for (s in strings!!) {
                    val tabItem = DrawerExpandableItem<IItem<*, *>, IItem<*, *>>()
                    tabItem.setDescription(s)
                    tabItem.setItemClickListener(object : OnClickListener<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>> {
                        override fun onClick(v: View?, adapter: IAdapter<DrawerExpandableItem<IItem<*, *>, IItem<*, *>>>?, item: DrawerExpandableItem<IItem<*, *>, IItem<*, *>>?, position: Int): Boolean {
                            EventBus.send(SellerConstants())
                            // A Handler created without a looper binds to the calling thread, here
                            // the UI thread of the click, so the order screen opens 200 ms after
                            // the event is posted.
                            val handler = android.os.Handler()
                            handler.postDelayed({
                                openOrderManagement(s)
                            }, 200)


                            return true
                        }
                    })

                    items.add(tabItem)
                }
            }

            // Groups other than product and transaction receive an empty list, so they have no
            // children to expand.
            groupTabItem.withSubItems(items)

            groupItems.add(groupTabItem)
        }
        groupAdapter?.add(groupItems)

        // Collapse runs before the saved state is restored, so expansion from a saved bundle wins;
        // a null bundle leaves every group collapsed.
        expandableAdapter?.collapse()
        groupAdapter?.withSavedInstanceState(savedInstanceState)

        // The typed array is recycled only after every getDrawable call, because it must not be
        // read after recycling.
        iconArray?.recycle()

    }

    /**
     * Tells OrderManagementActivity which tab to show by passing a fragment's simple class name
     * under PAGE_SELECTION_PARAMS. For example, the paid label sends "PaidOrdersFragment", and any
     * label that matches none of the five falls back to "OrderListFragment".
     */
    private fun openOrderManagement(s: String) {
        val intent = Intent(context, OrderManagementActivity::class.java)
        val bundle = Bundle()
        if (s == getString(R.string.mn_transaction_placed)) {
            bundle.putString("PAGE_SELECTION_PARAMS",PurchasedOrdersFragment::class.java.simpleName)
        } else if (s == getString(R.string.mn_transaction_paid)) {
            bundle.putString("PAGE_SELECTION_PARAMS",PaidOrdersFragment::class.java.simpleName)
        } else if (s == getString(R.string.mn_transaction_consign)) {
            bundle.putString("PAGE_SELECTION_PARAMS",ConsignedOrdersFragment::class.java.simpleName)
        } else if (s == getString(R.string.mn_transaction_success)) {
            bundle.putString("PAGE_SELECTION_PARAMS",SuccessOrdersFragment::class.java.simpleName)
        } else if (s == getString(R.string.mn_transaction_closed)) {
            bundle.putString("PAGE_SELECTION_PARAMS",ClosedOrderListFragment::class.java.simpleName)
        }else{
            bundle.putString("PAGE_SELECTION_PARAMS",OrderListFragment::class.java.simpleName)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Posts the shared event, then opens the Instabug bug reporter one second later on the UI
     * thread.
     */
    private fun openBugReporting() {
        EventBus.send(SellerConstants())
        val handler = android.os.Handler()
        handler.postDelayed({
        BugReporting.invoke()
        }, 1000)

    }

    private fun openChat() {
        EventBus.send(SellerConstants())
        // Skipped silently if the fragment is no longer attached to a context.
        context?.let { ChatListActivity.start(it) }
    }

    private fun openAddressList() {
        EventBus.send(SellerConstants())
        context?.let { AddressListActivity.start(it) }
    }

    /**
     * Unlike most menu actions, this one posts no SellerConstants event before opening the
     * notification settings screen.
     */
    private fun openNotificationSettings() {
        context?.apply {
            val openIntent = Intent(this, NotificationSettingActivity::class.java)
            this.startActivity(openIntent)
        }
    }

    /**
     * Navigation goes through the greenrobot default bus, separate from the framework EventBus,
     * with extras naming the in-storage listing screen as the destination page.
     */
    private fun openAddProduct() {
        context?.let {
            val e = NavigationEvent(it,Destination.ADD_PRODUCT)
            val bundle = Bundle()
            bundle.putString("DESTINATION_PAGE_PARAMS", ListingManagementInStorageActivity::class.java.simpleName)
            e.extras = bundle
            org.greenrobot.eventbus.EventBus.getDefault().post(e)
        }
    }

    private fun openLogisticList() {
        EventBus.send(SellerConstants())
        context?.let { LogisticListAcivity.start(it) }
    }

    private fun onSendEvent() {
        EventBus.send(SellerConstants())
    }

    private fun openHelpWebsite() {
        // Opens a web view with a fixed title and address; the shared event is posted after the
        // screen is started.
        WebviewActivity.start(context, "Bantuan", "http://m.shop.example/foot/hubungiKami", "Bantuan")

        EventBus.send(SellerConstants())
    }

    private fun openFeedbackList() {
        EventBus.send(SellerConstants())
        context?.let { FeedbackListActivity.start(it) }
    }

    /**
     * Casting context to AppCompatActivity requires the host to be one; any other host throws
     * ClassCastException.
     */
    private fun showLogoutDialog() {
        EventBus.send(SellerConstants())
        dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
                .setTitle("Keluar")
                .setMessage("Anda yakin ingin keluar?")
                .setNegativeButton(getString(R.string.button_txt_no)) {
                    dialog?.dismiss()
                }.setPositiveButton(getString(R.string.button_txt_yes)) {
                    dialog?.dismiss()
                    // The progress sheet cannot be cancelled and is not dismissed in this method.
                    showProgress("Keluar")

                    try {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("announcement")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("announcement-buyer")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("announcement-seller")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("device-android")
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("dralelix-seller")
                    } catch (e: IllegalStateException) {
                        // no FirebaseApp in this process (not set up): there are no topics to drop
                    }
                    val notificationHelper = NotificationHelper(context)
                    notificationHelper.cancelAll2()
                    // Asserts a context, so tapping yes after detachment throws; the Android ID
                    // goes along with the logout request.
                    viewModel.logout(context!!,readAndroidId())
                    // Clears the Instabug identity set in bindUserProfile.
                    Instabug.logoutUser()

                }.isCancelable(true)
                .build()
        dialog?.show()
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId():String{
        // Reads the per-device ANDROID_ID setting through the activity's content resolver.
        return Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun showProgress(message: String) {
        // Hides the previous sheet and drops the reference, so at most one progress sheet is
        // tracked at a time.
        progressDialog?.hide()
        progressDialog = null
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(activity as AppCompatActivity)
                .withProgressBar(message)
                .isCancelable(false)
                .build()
        progressDialog?.show()
    }

    private fun showTemporarilyUnavailable() {
        EventBus.send(SellerConstants())
        val title = getString(R.string.temporarily_unavailable)
        val message = getString(R.string.temporarily_unavailable_message)
        val buttonText = getString(R.string.button_txt_understand)
        showMessageDialog(title, message, buttonText)

    }

    private fun showMessageDialog(title: String, message: String, buttonText: String) {
        // The neutral button dismisses through the shared dialog field, which holds this sheet
        // once it is built.
        dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity).setTitle(title).setMessage(message).setNetralButton(buttonText) { dialog?.dismiss() }.isCancelable(true).build()
        dialog?.show()
    }

    private fun observeUser() {
        // Null account values are ignored, so the header and topics stay unchanged until a real
        // account arrives.
        observeData(viewModel.getMemberAccount()) {
            if (it != null) {
                bindUserProfile(it)

                try {
                FirebaseMessaging.getInstance().subscribeToTopic("announcement")
                // Every account joins "announcement"; a seller account also joins
                // "announcement-seller" and any other joins "announcement-buyer".
                FirebaseMessaging.getInstance().subscribeToTopic(if (it.seller) "announcement-seller" else "announcement-buyer")
                } catch (e: IllegalStateException) {
                    // no FirebaseApp in this process (not set up): push topics wait for it
                }
            }
        }
    }

    private fun openListingOnSalesScreen() {
        startActivity(Intent(context, ListingManagementOnSalesActivity::class.java))
    }

    private fun openListingInStorageScreen() {
        startActivity(Intent(context, ListingManagementInStorageActivity::class.java))
    }

    private fun bindUserProfile(it: MemberAccount) {

        val profilePictureUrl = it.profilePictureUrl
        // The avatar is set only when a URL is present, normalized with ensureHttpUrl and shown as
        // a circle; otherwise the current image stays.
        if (profilePictureUrl != null) {
            binding.userAvatar.setImageUrl(profilePictureUrl.ensureHttpUrl(), ImageOptions.CornerStyle.CIRCLE)
        }

        // Name and email are set even when null.
        binding.userName.setText(it.memberNickName)
        binding.userEmail.setText(it.memberEmail)

        // A null nickname or email is passed to Instabug as an empty string.
        Instabug.identifyUser(it.memberNickName ?: "",it.memberEmail ?: "")
        // Marks the Instabug session as logged in alongside the identity above.
        Instabug.setUserAttribute("LoggedIn","True")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
