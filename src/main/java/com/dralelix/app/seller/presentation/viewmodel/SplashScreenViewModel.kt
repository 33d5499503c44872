/*
 * Asks AppVersionUseCase about an app update for a given app and API version, and publishes the
 * returned UpdateInfo or the caught exception as LiveData. checkUpdate hides any message, sets
 * loading, then runs the use case in a coroutine on the dispatcher held by MainDispatcherHolder.
 * As in the other view models, the update, error and loading LiveData exist only after their
 * getters are read, so the screen must read them before calling checkUpdate. Spinner and message
 * visibility are separate bindable fields that the screen switches through showSpinner,
 * hideSpinner and showMessage.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.appversion.AppVersionUseCase
import com.dralelix.app.module.biz.entities.update.UpdateInfo
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashScreenViewModel @Inject constructor(
        private val checkUpdateInteractor: AppVersionUseCase
) : BaseViewModel() {

    private var updateLiveData: MutableLiveData<UpdateInfo>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null
    private var loadingLiveData: MutableLiveData<Boolean>? = null

    val update: LiveData<UpdateInfo>
        get() {
            if (updateLiveData == null) {
                updateLiveData = MutableLiveData()
            }
            return updateLiveData as LiveData<UpdateInfo>
        }


    val error: LiveData<Exception>
        get() {
            if (errorLiveData == null) {
                errorLiveData = MutableLiveData()
            }
            return errorLiveData as LiveData<Exception>
        }

    val loading: LiveData<Boolean>
        get() {
            if (loadingLiveData == null) {
                loadingLiveData = MutableLiveData()
            }
            return loadingLiveData as LiveData<Boolean>
        }

    fun checkUpdate(appVersion: String, apiVersion:String) {
        val self = this
        // Removes every "-beta" from the app version before sending it, so "2.4.0-beta" becomes
        // "2.4.0". The API version is passed unchanged.
        val originalVersion = appVersion.replace("-beta","")
        messageShown.set(false)
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = self.checkUpdateInteractor.execute(
                        AppVersionUseCase.Params(originalVersion, apiVersion))
                // Loading is cleared before the result is set, so update observers run after
                // loading observers have already seen false. This order is the reverse of the one
                // used in NotificationSettingViewModel.
                self.setLoading(false)
                self.updateLiveData?.value = result
            } catch (exception: Exception) {
                self.setLoading(false)
                self.errorLiveData?.value = exception
            }
        }
    }

    val messageShown = ObservableField(false)
    val messageText = ObservableField<String>()
    val spinnerVisible = ObservableField(true)

    fun showMessage(message: String) {
        this.messageText.set(message)
        this.messageShown.set(true)
    }

    fun showSpinner() {
        this.spinnerVisible.set(true)
    }

    fun hideSpinner() {
        this.spinnerVisible.set(false)
    }

    fun setLoading(loading: Boolean) {
        loadingLiveData?.value = loading
    }
}
