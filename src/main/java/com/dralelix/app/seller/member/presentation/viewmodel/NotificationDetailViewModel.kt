/*
 * Loads one notification by id on a coroutine and reports the outcome through three LiveData
 * streams: loading, the notification, or the exception. The bound ObservableFields, including
 * loading, are separate from these streams, and nothing in this class copies a loaded notification
 * into subject, description, content or date.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.app.module.biz.entities.common.Notification
import com.dralelix.app.module.biz.notification.GetNotificationInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Loads one notification by id (member/notification/detail) and holds the fields the detail layout
 * shows; loading drives the layout's loading view.
 */
class NotificationDetailViewModel @Inject constructor(
    private val getNotificationInteractor: GetNotificationInteractor
) : BaseViewModel() {

    val subject = ObservableField<String>()
    val description = ObservableField<Spanned>()
    val content = ObservableField<String>()
    val date = ObservableField<String>()
    val loading = ObservableField<Boolean>(false)

    private val detailData = MutableLiveData<Notification>()
    private val errorData = MutableLiveData<Exception>()
    private val loadingData = MutableLiveData<Boolean>()

    val detail: LiveData<Notification> get() = detailData
    val error: LiveData<Exception> get() = errorData
    val loadingLiveData: LiveData<Boolean> get() = loadingData

    fun loadDetail(id: String) {
        loadingData.value = true
        // GlobalScope is not tied to this view model, so the request keeps running after the
        // screen is gone. LiveData value writes must happen on the main thread, and this block
        // runs on mainDispatcher.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = getNotificationInteractor.executeAsync(GetNotificationInteractor.Params(id))
                // Loading turns false before the notification is posted, so an observer of both
                // streams sees loading end first. A failure ends loading the same way before it
                // posts the error.
                loadingData.value = false
                detailData.value = result
            } catch (e: Exception) {
                loadingData.value = false
                errorData.value = e
            }
        }
    }

    /**
     * show and hide change only the bound loading field, never loadingLiveData.
     */
    fun show() {
        loading.set(true)
    }

    fun hide() {
        loading.set(false)
    }
}
