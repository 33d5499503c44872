/*
 * Loads and saves a seller's notification settings through two injected interactors and exposes
 * the outcomes as LiveData for a screen to observe. Each of loadNotificationSetting and
 * saveNotificationSetting sets loading to true, runs its interactor in a coroutine on the
 * dispatcher held by MainDispatcherHolder, then publishes either the result or the caught
 * exception and clears loading. Each backing MutableLiveData is created only when its public
 * getter is first read, and writes go through ?., so a screen must read notificationSetting,
 * notificationResult, error and loading before calling load or save, or those values are dropped.
 * Message text and visibility are bindable fields changed directly by showMessage and hideMessage.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.notification.GetNotificationSettingInteractor
import com.dralelix.app.module.biz.notification.UpdateNotificationSettingInteractor
import com.dralelix.app.module.biz.entities.common.BooleanResult
import com.dralelix.app.module.biz.entities.common.NotificationSettings
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationSettingViewModel @Inject constructor(
        private val getNotificationSettingInteractor: GetNotificationSettingInteractor,
        private val saveNotificationSettingInteractor: UpdateNotificationSettingInteractor
) : BaseViewModel() {

    /**
     * Stays null until the notificationSetting getter creates it, and while null any loaded
     * settings are not kept.
     */
    private var notificationSettingLiveData: MutableLiveData<NotificationSettings>? = null
    private var notificationResultLiveData: MutableLiveData<BooleanResult>? = null

    private var errorLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null

    val enabledState = ObservableField(false)

    val notificationSetting: LiveData<NotificationSettings>
        get() {
            if (notificationSettingLiveData == null) {
                notificationSettingLiveData = MutableLiveData()
            }
            return notificationSettingLiveData as LiveData<NotificationSettings>
        }

    val notificationResult: LiveData<BooleanResult>
        get() {
            if (notificationResultLiveData == null) {
                notificationResultLiveData = MutableLiveData()
            }
            return notificationResultLiveData as LiveData<BooleanResult>
        }

    val error: LiveData<Exception>
        get() {
            if (errorLiveData == null) errorLiveData = MutableLiveData()
            return errorLiveData as LiveData<Exception>
        }

    val loading: LiveData<Boolean>
        get() {
            if (loadingLiveData == null) loadingLiveData = MutableLiveData()
            return loadingLiveData as LiveData<Boolean>
        }

    /**
     * Loading goes to true before the coroutine starts, so a loading observer sees it at once. The
     * coroutine then stores the fetched settings before setting loading to false, so observers get
     * the data first.
     */
    fun loadNotificationSetting() {
        val self = this
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val setting = self.getNotificationSettingInteractor.execute()
                self.notificationSettingLiveData?.value = setting
                self.setLoading(false)
            } catch (exception: Exception) {
                // On any Exception, loading is cleared first and then the error is published, and
                // notificationSetting keeps its previous value.
                self.setLoading(false)
                self.errorLiveData?.value = exception
            }
        }
    }

    fun saveNotificationSetting(accountActivity: Boolean, orderStatus: Boolean) {
        val self = this
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // Both flags are wrapped in UpdateNotificationSettingParams in the order
                // accountActivity, orderStatus, and the returned BooleanResult is what
                // notificationResult receives.
                val result = self.saveNotificationSettingInteractor.execute(
                        UpdateNotificationSettingInteractor.UpdateNotificationSettingParams(accountActivity, orderStatus))
                self.notificationResultLiveData?.value = result
                self.setLoading(false)
            } catch (exception: Exception) {
                self.setLoading(false)
                self.errorLiveData?.value = exception
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData?.value = loading
    }

    val messageShown = ObservableField(false)
    val messageText = ObservableField<String>()

    fun showMessage(message: String) {
        this.messageText.set(message)
        this.messageShown.set(true)
    }

    fun hideMessage() {
        this.messageShown.set(false)
    }
}
