/*
 * Requests notification pages of PAGE_SIZE items and the unread count, each on its own coroutine,
 * and publishes the results through LiveData. Failures from either request land in the same error
 * stream. page and lastPage can be read from outside, but only this class changes them.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.common.NotificationList
import com.dralelix.app.module.biz.entities.common.PageQuery
import com.dralelix.app.module.biz.notification.GetNotificationUnreadCountInteractor
import com.dralelix.app.module.biz.notification.GetNotificationsInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Pages through member/notification/list and reads the unread count; loading drives the layout's
 * loading view.
 */
class NotificationListViewModel @Inject constructor(
    private val listInteractor: GetNotificationsInteractor,
    private val unreadCountInteractor: GetNotificationUnreadCountInteractor
) : BaseViewModel() {

    val loading = ObservableField<Boolean>(false)

    private val notificationsData = MutableLiveData<NotificationList>()
    private val unreadCountData = MutableLiveData<Int>()
    private val errorData = MutableLiveData<Exception>()

    val notifications: LiveData<NotificationList> get() = notificationsData
    val unreadCount: LiveData<Int> get() = unreadCountData
    val error: LiveData<Exception> get() = errorData

    var page = 1
        private set
    var lastPage = false
        private set

    fun loadNotifications(page: Int) {
        // page changes before the request starts, so it names the last page asked for. If that
        // request fails, page still holds the new number while lastPage keeps the earlier result.
        this.page = page
        // Only the first page turns on the bound loading view; loadNotifications(2), for example,
        // leaves it unchanged. Every outcome turns it off.
        if (page == 1) loading.set(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = listInteractor.executeAsync(GetNotificationsInteractor.Params(PageQuery(page, PAGE_SIZE)))
                // lastPage is copied before notificationsData is set, so an observer reacting to
                // the new page already sees the updated flag.
                lastPage = result.lastPage
                loading.set(false)
                notificationsData.value = result
            } catch (e: Exception) {
                loading.set(false)
                errorData.value = e
            }
        }
    }

    fun loadUnreadCount() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                unreadCountData.value = unreadCountInteractor.executeAsync()
            } catch (e: Exception) {
                errorData.value = e
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
