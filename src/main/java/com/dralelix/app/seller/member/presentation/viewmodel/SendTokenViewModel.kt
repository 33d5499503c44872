/*
 * Sends a verification token request for a username, by either the forget-password lookup or the
 * typed lookup, and reports the outcome through three LiveData streams. Each send marks loading
 * true and runs the lookup in a GlobalScope coroutine on the main dispatcher. It then posts the
 * result and clears loading, or clears loading and posts the exception. The LiveData objects exist
 * only once their getters are called, so a caller must obtain them before sending; until then
 * every post through ?. is dropped.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.login.query.UsernameLookup
import com.dralelix.app.module.biz.login.query.UsernameTypeLookup
import com.dralelix.app.module.biz.entities.verification.SendTokenResult
import com.dralelix.app.module.biz.entities.verification.VerificationType
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SendTokenViewModel @Inject
constructor(private val sendTokenForgetPasswordInteractor: UsernameLookup,
			private val sendTokenInteractor: UsernameTypeLookup) : BaseViewModel() {

	var countdown = ObservableField(-1)
		private set
	var username: ObservableField<String> = ObservableField()
		private set

	private var resultLiveData: MutableLiveData<SendTokenResult>? = null
	private var errorLiveData: MutableLiveData<Exception>? = null
	private var loadingLiveData: MutableLiveData<Boolean>? = null


	// Takes no verification type, unlike sendTokenToServer; GlobalScope binds the coroutine to no
	// lifecycle, so it is not cancelled together with this view model.
	fun sendTokenFFToServer(username: String) {
		setLoadingLiveData(true)

		GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
			try {
				val sendResult = sendTokenForgetPasswordInteractor.load(UsernameLookup.UsernameParams(username))
				resultLiveData?.value = sendResult
				setLoadingLiveData(false)
			} catch (error: Exception) {
				// Loading is cleared before the error is posted, so observers see loading end
				// before the failure arrives.
				setLoadingLiveData(false)
				errorLiveData?.value = error
			}
		}
	}

	fun sendTokenToServer(username: String?, type: VerificationType) {
		// A null username sends nothing and leaves loading unchanged.
		if (username != null) {
			setLoadingLiveData(true)

			GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
				try {
					val sendResult = sendTokenInteractor.load(UsernameTypeLookup.UsernameTypeParams(username, type))
					resultLiveData?.value = sendResult
					setLoadingLiveData(false)
				} catch (error: Exception) {
					setLoadingLiveData(false)
					errorLiveData?.value = error
				}
			}
		}

	}

	fun getResultLiveData(): LiveData<SendTokenResult> {
		// Created on the first call and reused afterwards, so every later call returns the same
		// instance that the send methods post to.
		if (resultLiveData == null) {
			resultLiveData = MutableLiveData()
		}

		return resultLiveData as LiveData<SendTokenResult>
	}

	fun getErrorLiveData(): LiveData<Exception> {
		if (errorLiveData == null) {
			errorLiveData = MutableLiveData()
		}

		return errorLiveData as LiveData<Exception>
	}

	fun setLoadingLiveData(boolean: Boolean) {
		// Does nothing until getLoadingLiveData has been called once.
		loadingLiveData?.value = boolean
	}

	fun getLoadingLiveData(): LiveData<Boolean> {
		if (loadingLiveData == null) {
			loadingLiveData = MutableLiveData()
		}

		return loadingLiveData as LiveData<Boolean>
	}
}
