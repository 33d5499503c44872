/*
 * Holds the state for a web view screen: observable fields for the URL and for progress and error
 * visibility, used by data binding, plus two LiveData streams that are created lazily. An observer
 * must call getLoginStatus or getResultEvent before the matching refresh or set call, because a
 * value posted to a stream that was never created is silently dropped.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.interactors.preferences.IsTokenExpiredInteractor
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class WebviewViewModel @Inject constructor(
    private val isLoginInteractor: IsTokenExpiredInteractor

) : BaseViewModel() {

    private val url = ObservableField<String>()
    private val progressVisible = ObservableField<Boolean>(true)
    private val errorVisible = ObservableField<Boolean>(false)
    private var loginStatus: MutableLiveData<Boolean>? = null
    private var resultEvent: MutableLiveData<Boolean>? = null

    fun getUrl() = url

    fun getProgressVisible() = progressVisible

    fun getErrorVisible() = errorVisible

    fun showProgress() {
        progressVisible.set(true)
    }

    fun hideProgress() {
        progressVisible.set(false)
    }

    fun getLoginStatus(): LiveData<Boolean> {
        if (loginStatus == null) {
            loginStatus = MutableLiveData()
        }
        return loginStatus!!
    }

    /**
     * Publishes the result of isTokenExpired() unchanged. LiveData's value setter must be called
     * on the main thread, so this method must be called there too.
     */
    fun refreshLoginStatus() {
        val isLoggedIn = isLoginInteractor.isTokenExpired()
        loginStatus?.let { it.value = isLoggedIn }
    }

    fun getResultEvent(): LiveData<Boolean> {
        if (resultEvent == null) {
            resultEvent = MutableLiveData()
        }
        return resultEvent!!
    }

    fun setResultEvent(result: Boolean) {
        resultEvent?.value = result
    }
}
