/*
 * Receives Firebase Cloud Messaging pushes and new registration tokens for the seller app, and
 * turns data messages into system notifications. onCreate must run first: it stores the
 * application, which the component getters read, then creates the interactors and helper that
 * every later callback reaches through nullable fields. A message must pass the isTokenExpired
 * gate and a title and body check in onMessageReceived. handleDataMessage then maps click_action
 * to a target activity, wraps it in a back-stack PendingIntent and posts it through
 * NotificationHelper under an id chosen per type, adding a summary through showSummaryNotification
 * for some types. Each new token is sent to the server from a coroutine and registered with
 * Instabug.
 */
package com.dralelix.app.seller.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import android.util.Log
import com.dralelix.app.chat.presentation.ChatDetailActivity
import com.dralelix.app.chat.presentation.ChatListActivity
import com.dralelix.app.chat.presentation.model.StringPair
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor
import com.dralelix.app.seller.di.component.FirebaseMessagingComponent
import com.dralelix.app.seller.di.component.FirebaseServiceComponentImpl
import com.dralelix.app.seller.member.presentation.NotificationDetailActivity
import com.dralelix.app.seller.member.presentation.NotificationListActivity
import com.dralelix.app.seller.notification.NotificationHelper
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity
import com.dralelix.app.seller.presentation.MainPageActivity
import com.dralelix.app.seller.presentation.SplashScreenActivity
import com.dralelix.app.seller.presentation.WebviewActivity
import com.dralelix.framework.core.base.BaseMultidexApplication
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.internal.ComponentRegistry
import com.dralelix.framework.core.markers.RequestMarker
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.instabug.library.Instabug
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Firebase service
 */
class DralelixFirebaseMessagingService : FirebaseMessagingService(), ComponentProvider<ResponseMarker> {
    /**
     * Set in onCreate. Until then the component getters below find null and throw
     * IllegalStateException.
     */
    private var application: BaseMultidexApplication? = null
    /**
     * Builds the service's graph from the application's RequestMarker component and its registered
     * MainGraph, so this succeeds only after application has been set.
     */
    override fun createComponent(): ResponseMarker {
        return FirebaseServiceComponentImpl.builder()
                .requestMarker(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    /**
     * Built once, on first access; later reads reuse the same instance.
     */
    override val component: ResponseMarker by lazy { createComponent() }

    /**
     * Evaluated again on every access. A null application and a failed cast both end in the same
     * exception.
     */
    @Suppress("UNCHECKED_CAST")
    private val appComponent: RequestMarker
        get() = (application as? ComponentProvider<RequestMarker>)?.component
                ?: throw IllegalStateException("Application must implements ComponentOwner<AppComponent>")

    /**
     * Looks up a component of the given class in the application's ComponentRegistry. A null
     * result is reported with the same exception as a missing registry.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getProvidedComponent(clazz: Class<T>): T =
            (application as? ComponentRegistry)
                    ?.getComponent(clazz)
                    ?: throw IllegalStateException("Application must implements ComponentProvider")

    private fun injectMembers() {
        componentAs(FirebaseMessagingComponent::class.java).inject(this)
    }
    
    /**
     * These four are assigned in onCreate. Each callback reaches them with ?., so if one is null
     * the step that needs it is skipped without an error.
     */
    private var loginInteractor: IsTokenExpiredInteractor? = null
    private var notificationInteractor: GetNotificationByFcmIdInteractor? = null
    private var userProfileInteractor: GetMemberAccountInteractor? = null
    private var notificationHelper: NotificationHelper? = null

    /**
     * Shared across the process and thread-safe through AtomicInteger. The first id handed out is
     * 2, because incrementAndGet adds before it returns. The counter starts again at 1 whenever
     * the process restarts.
     */
    object NotificationIdGenerator {
        private val idCounter = AtomicInteger(1)
        fun nextId() = idCounter.incrementAndGet()
    }

    override fun onCreate() {
        // Must come before injectMembers and the MainGraph lookups, because they read application.
        application = applicationContext as BaseMultidexApplication
        injectMembers()
        super.onCreate()
        // Each interactor is built directly from MainGraph's repositories; preferenceRepository
        // backs both the token check and the member account.
        loginInteractor = IsTokenExpiredInteractor(getProvidedComponent(MainGraph::class.java).preferenceRepository())
        notificationInteractor = GetNotificationByFcmIdInteractor(getProvidedComponent(MainGraph::class.java).notificationRepository())
        userProfileInteractor = GetMemberAccountInteractor(getProvidedComponent(MainGraph::class.java).preferenceRepository())
        notificationHelper = NotificationHelper(this)

        // Topic subscriptions happen only when isTokenExpired() returns true. Otherwise this
        // method subscribes to nothing.
        loginInteractor?.takeIf { it.isTokenExpired() }?.apply {
            try {
            // subscribe all topic
            FirebaseMessaging.getInstance().subscribeToTopic("announcement")
            FirebaseMessaging.getInstance().subscribeToTopic("device-android")
            FirebaseMessaging.getInstance().subscribeToTopic("dralelix-seller")

            // The stored account's seller flag picks exactly one of the two audience topics, added
            // to the three common ones above.
            userProfileInteractor?.apply {
                val account = this.fetchMemberAccount()
                if (account.seller) {
                    FirebaseMessaging.getInstance().subscribeToTopic("announcement-seller")
                } else {
                    FirebaseMessaging.getInstance().subscribeToTopic("announcement-buyer")
                }
            }
            } catch (e: IllegalStateException) {
                // no FirebaseApp in this process (not set up): push topics wait for it
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        /*
        Two kinds of data messages are handled here:

        1. Order, chat and announcement messages, whose data carries keys like
            title:
            body:
            id:
            click_action:
            img_url:

        2. Instabug messages, which are only passed on to Instabug.showNotification.

        Messages without a title or body are ignored.
         */

        loginInteractor?.takeIf { it.isTokenExpired() }?.also {
            // Reached only when isTokenExpired() returned true. Only the data map is read, so a
            // message with empty data is logged and then dropped.
            remoteMessage?.let {
                // Handle data payload of FCM messages.
                Log.d(TAG, "From: " + it.from)

                if (it.data.isNotEmpty()) {
                    Log.d(TAG, "Message data payload: ${it.data}")
                    val title = it.data["title"]
                    // This return exits onMessageReceived itself. A missing or blank title, or a
                    // missing or blank body at the next check, stops all handling, Instabug
                    // messages included.
                    if (title.isNullOrBlank()) return
                    val body = it.data["body"]
                    if (body.isNullOrBlank()) return
                    handleDataMessage(it.data)
                }
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param data FCM message data received.
     */
    private fun handleDataMessage(data: Map<String, String>) {

        // Instabug messages are passed on whole and never reach the click_action routing below.
        if (Instabug.isInstabugNotification(data)) {
            Instabug.showNotification(data)
            return
        }

        // Stays null when data has no click_action; in that case no notification is built at all.
        var intent: Intent? = null
        var importArgs: String? = null
        // Starts as an empty string, not null, and changes only when click_action is present.
        var action: String? = ""

        // add parent activity, when pressing back, user will go to MainPageActivity instead of exit app
        val main = Intent(this,
                MainPageActivity::class.java)

        // Maps click_action to the screen to open. importArgs is set only for announcement detail,
        // order detail and chat, the three types that showSummaryNotification has a list screen
        // for. Any other value falls back to SplashScreenActivity.
        data["click_action"]?.let { clickAction ->
            action = clickAction
            when (clickAction) {
                "OPEN_ANNOUNCEMENT_DETAIL" -> {
                    importArgs = "DRALELIX_ANNOUNCEMENT_SELLER"
                    intent = Intent(this,
                            NotificationDetailActivity::class.java)
                }
                "OPEN_ORDER_DETAIL" -> {
                    importArgs = "DRALELIX_ORDER_SELLER"
                    intent = Intent(this, OrderDetailActivity::class.java)
                }
                "REMINDER" -> {
                    intent = Intent(this,
                            NotificationDetailActivity::class.java)
                }
                "EXTEND_PERIOD" -> {
                    intent = Intent(this,
                            NotificationDetailActivity::class.java)
                }
                "REFUND" -> {
                    intent = Intent(this,
                            NotificationDetailActivity::class.java)
                }
                "OPEN_CHAT_DETAIL" -> {
                    importArgs = "DRALELIX_CONVERSATION"
                    intent = Intent(this, ChatDetailActivity::class.java)
                }
                "OPEN_WEB" -> {
                    intent = Intent(this,
                            WebviewActivity::class.java)
                }
                else -> {
                    intent =
                            Intent(this, SplashScreenActivity::class.java)
                }
            }
            // Setting the action also keeps intents for different click_actions distinct under
            // Intent.filterEquals.
            intent?.action = clickAction
        }

        // write payload from server to intent, throw intent to next activity
        data.entries.forEach {
            // Every payload pair, title and body included, becomes a string extra, so the opened
            // screen receives raw server fields such as id or order_id.
            intent?.putExtra(it.key, it.value)
        }

        intent?.apply {
            // With FLAG_ACTIVITY_CLEAR_TOP, an instance of the target activity already in the task
            // is reused and the activities above it are cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The back stack puts MainPageActivity, with its declared parents, beneath the target.
            // Each notification gets a fresh request code because Android ignores extras when it
            // matches PendingIntents, and FLAG_UPDATE_CURRENT would otherwise overwrite the extras
            // of earlier notifications.
            val contentIntent = TaskStackBuilder.create(this@DralelixFirebaseMessagingService)
                    .addNextIntentWithParentStack(main)
                    .addNextIntent(this)
                    .getPendingIntent(
                            NotificationIdGenerator.nextId(),
                            PendingIntent.FLAG_UPDATE_CURRENT)

            notificationHelper?.apply {
                this.buildNotification(
                        data["title"],
                        data["body"],
                        importArgs,
                        action,
                        data["img_url"],
                        contentIntent).also {
                    // The notification id picked per type decides replacement, since a
                    // notification posted with an id already in use replaces the shown one.
                    // Announcements and reminders use the hashCode of id, so a repeat of the same
                    // id replaces its earlier notification; a missing or blank id falls back to 2.
                    when (data["click_action"]) {
                        "OPEN_ANNOUNCEMENT_DETAIL",
                        "REMINDER" -> {
                            val id = data["id"]
                            if (id.isNullOrBlank()) {
                                this.showNotification(2,
                                        it)
                            } else {
                                this.showNotification(id.hashCode(),
                                        it)
                            }
                            // For REMINDER, importArgs is null, so this call returns without
                            // posting a summary. Only announcements get one here, under id 123.
                            showSummaryNotification(
                                    data["title"],
                                    data["body"],
                                    importArgs,
                                    123
                            ) // showSummaryNotification get activity to active when pressing summary
                        }
                        "OPEN_ORDER_DETAIL" -> {
                            // Orders use the hashCode of order_id, falling back to 3, so updates
                            // to the same order replace each other.
                            val orderId = data["order_id"]
                            if (orderId.isNullOrBlank()) {
                                this.showNotification(3,
                                        it)
                            } else {
                                this.showNotification(orderId.hashCode(),
                                        it)
                            }
                            showSummaryNotification(
                                    data["title"],
                                    data["body"],
                                    importArgs,
                                    122)
                        }
                        "OPEN_CHAT_DETAIL" -> {
                            // Chat builds a second notification instead of using the one passed
                            // in. This one reads its image from image_url rather than img_url.
                            val chatNotification = this.buildNotification(
                                    data["title"],
                                    data["body"],
                                    importArgs,
                                    action,
                                    data["image_url"],
                                    contentIntent
                            )
                            // conv_id must be present and a decimal integer. A missing key throws
                            // NullPointerException, and text such as "abc" throws
                            // NumberFormatException out of onMessageReceived. The parsed number
                            // becomes the notification id, so only one notification is kept per
                            // conversation.
                            val convId = data["conv_id"]
                            this.showNotification(
                                    convId!!.toInt(), chatNotification)

                            showSummaryNotification(
                                    data["title"],
                                    data["body"],
                                    importArgs,
                                    121)

                            // pass conversation and buyer ids to the subscribers
                            EventBus.getDefault().post(StringPair(convId, data["buyer_id"]))
                        }
                        "REFUND" -> {
                            // Refunds, extended periods and web pages use the fixed ids 5, 6 and
                            // 1, so each new one of a kind replaces the last one. None of them
                            // gets a summary.
                            this.showNotification(5,
                                    it)
                        }
                        "EXTEND_PERIOD" -> {
                            this.showNotification(6,
                                    it)
                        }
                        "OPEN_WEB" -> {
                            this.showNotification(1,
                                    it)
                        }
                        else -> {
                            // Every unrecognised click_action shares id 8.
                            this.showNotification(8,
                                    it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Create summary notification
     *
     * @param title notification title
     * @param body notification message
     * @param importArgs type of notification
     * @param reqId notification id
     */
    private fun showSummaryNotification(title: String?, body: String?, importArgs: String?, reqId: Int) {

        // only on Android N and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // importArgs picks the list screen: announcements, orders or conversations. Any other
            // value, null included, leaves targetIntent null.
            var targetIntent: Intent? = null
            // add parent activity, when pressing back, user will go to MainPageActivity instead of exit app
            val main = Intent(this, MainPageActivity::class.java)
            when (importArgs) {
                "DRALELIX_ANNOUNCEMENT_SELLER" -> {
                    targetIntent = Intent(this, NotificationListActivity::class.java)
                }

                "DRALELIX_ORDER_SELLER" -> {
                    targetIntent = Intent(this, OrderManagementActivity::class.java)
                }

                "DRALELIX_CONVERSATION" -> {
                    targetIntent = Intent(this, ChatListActivity::class.java)
                }
            }

            // no list screen for this type of notification
            if (targetIntent == null) return

            // Gets a new request code for the same reason as in handleDataMessage. reqId itself is
            // the fixed summary id 121, 122 or 123, so each type's summary replaces the previous
            // one.
            val contentIntent = TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(main)
                    .addNextIntent(targetIntent)
                    .getPendingIntent(
                            NotificationIdGenerator.nextId(),
                            PendingIntent.FLAG_UPDATE_CURRENT)

            // The action is the literal SUMMARY_NOTIFICATION, and no image is passed. If
            // notificationHelper is null, nothing is built or shown.
            var buildNotification: NotificationCompat.Builder? = null
            notificationHelper?.apply {
                buildNotification = this.buildNotification(
                        title,
                        body,
                        importArgs,
                        "SUMMARY_NOTIFICATION",
                        null,
                        contentIntent
                )
            }
            notificationHelper?.showNotification(reqId, buildNotification)
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        Log.d(TAG, "Refreshed token")

        // Each new token is sent to the backend and also registered with Instabug.
        s?.also {
            sendRegistrationToServer(it)
            Instabug.setPushNotificationRegistrationToken(s)
        }
    }

    /**
     * Sends the new token to the server.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        token?.apply {
            // GlobalScope ties the request to the process rather than to this service, so it can
            // finish after the service has been destroyed. Any exception from execute is caught
            // and only logged, so a failed registration is not retried here.
            GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
                try {
                    notificationInteractor?.apply {
                        this.execute(
                                GetNotificationByFcmIdInteractor.GetNotificationByFcmIdParams(
                                        fcmId = token
                                )
                        )
                    }
                } catch (e: Exception) {
                    Log.d(TAG, e.getErrorMessage(applicationContext), e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "DralelixFMSGService"
    }
}
