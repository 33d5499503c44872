/*
 * Loads the seller's dashboard data in coroutines on the main dispatcher and publishes it through
 * read-only LiveData views of private mutable holders. loadDashboard drives the isLoading flag,
 * fills the formatted balance, and posts either the dashboard or an error. loadUnreadCounts
 * fetches the two badge counts one after the other, and sendPushToken hands the push token to its
 * interactor off the main thread. Failures of the counts and of the token are swallowed, so only
 * the dashboard load reaches error.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.GetShopDashboardInteractor
import com.dralelix.app.module.biz.entities.member.ShopDashboard
import com.dralelix.app.module.biz.interactors.messaging.GetConversationUnreadCountInteractor
import com.dralelix.app.module.biz.notification.GetNotificationByFcmIdInteractor
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Main page: the shop dashboard (scores, order counts, wallet balance), the unread notification
 * and conversation counts, and the push token handed to the server.
 */
class DashboardViewModel @Inject constructor(
        private val getShopDashboardInteractor: GetShopDashboardInteractor,
        private val getNotificationUnreadCountInteractor: GetNotificationUnreadCountInteractor,
        private val getConversationUnreadCountInteractor: GetConversationUnreadCountInteractor,
        private val getNotificationByFcmIdInteractor: GetNotificationByFcmIdInteractor,
        private val deleteMemberDataInteractor: DeleteMemberDataInteractor
) : BaseViewModel() {

    /**
     * Formatted rupiah text for binding, set from the dashboard's virtualAccount.
     */
    val balance = ObservableField<String>()
    @get:JvmName("getIsLoading") val isLoading = ObservableField(false)

    private val dashboardLiveData = MutableLiveData<ShopDashboard>()
    private val notificationCountLiveData = MutableLiveData<Int>()
    private val conversationCountLiveData = MutableLiveData<Int>()
    private val errorLiveData = MutableLiveData<Exception>()

    /**
     * Read-only views of the mutable holders above, so only this class can publish values.
     */
    val dashboard: LiveData<ShopDashboard> get() = dashboardLiveData
    val notificationCount: LiveData<Int> get() = notificationCountLiveData
    val conversationCount: LiveData<Int> get() = conversationCountLiveData
    val error: LiveData<Exception> get() = errorLiveData

    fun loadDashboard() {
        isLoading.set(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val dashboard = getShopDashboardInteractor.executeAsync()
                // The balance is set before isLoading is cleared and the dashboard is posted, so
                // it is in place when observers receive the dashboard.
                balance.set(formatRupiahDouble(dashboard.virtualAccount))
                isLoading.set(false)
                dashboardLiveData.value = dashboard
            } catch (exception: Exception) {
                isLoading.set(false)
                // The previous dashboard value is kept; only the error stream changes.
                errorLiveData.value = exception
            }
        }
    }

    /**
     * The badges are extras: a failed count leaves the badge as it was and shows no error.
     */
    fun loadUnreadCounts() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                notificationCountLiveData.value = getNotificationUnreadCountInteractor.executeAsync()
            } catch (exception: Exception) {
                // badge stays unchanged
            }
            // Separate try blocks: a failed notification count does not stop the conversation
            // count, which runs after the first one completes.
            try {
                conversationCountLiveData.value = getConversationUnreadCountInteractor.executeAsync()
            } catch (exception: Exception) {
                // badge stays unchanged
            }
        }
    }

    fun sendPushToken(token: String) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // execute is moved to Dispatchers.Default so the call does not run on the main
                // thread; only its failure is caught, and nothing is published.
                withContext(Dispatchers.Default) {
                    getNotificationByFcmIdInteractor.execute(GetNotificationByFcmIdInteractor.GetNotificationByFcmIdParams(token))
                }
            } catch (exception: Exception) {
                // the token is sent again on the next start
            }
        }
    }
}
