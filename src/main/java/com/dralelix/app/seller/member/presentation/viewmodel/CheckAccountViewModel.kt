/*
 * Looks up a member account by username and exposes the account, any error and the loading state
 * as LiveData that is created lazily. getMemberAccount returns the account stream and, when given
 * a non-null username, also starts the lookup. The lookup runs in GlobalScope on the main
 * dispatcher and writes through safe calls, so updates reach only streams whose getters ran first.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.account.GetUserInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckAccountViewModel @Inject constructor(
    private val checkAccountInteractor: GetUserInteractor,
) : BaseViewModel() {
    val username = ObservableField<String>()
    val message = ObservableField<String>()

    private var memberAccountData: MutableLiveData<MemberAccount>? = null
    private var errorData: MutableLiveData<Exception>? = null
    private var loadingData: MutableLiveData<Boolean>? = null

    fun checkAccountToServer(
        username: String,
    ) {
        setLoading(true)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // On failure the error is published and loading is set back to false.
                val result = checkAccountInteractor.executeAsync(GetUserInteractor.GetUserParams(username))

                // This is assigned on the main dispatcher, as LiveData.value requires.
                memberAccountData?.value = result

                setLoading(false)
            } catch (e: Exception) {
                errorData?.value = e

                setLoading(false)
            }
        }
    }

    /**
     * Every call with a non-null username starts a new request, so calling this again repeats the
     * lookup; passing null only returns the stream.
     */
    fun getMemberAccount(
        username: String?
    ): LiveData<MemberAccount> {
        if (memberAccountData == null) {
            memberAccountData = MutableLiveData()
        }

        if (username != null) {
            this.checkAccountToServer(username)
        }

        return memberAccountData!!
    }

    fun getErrorLiveData(): LiveData<Exception> {
        if (errorData == null) {
            errorData = MutableLiveData()
        }

        return errorData!!
    }

    fun setLoading(isLoading: Boolean) {
        loadingData?.value = isLoading
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        if (loadingData == null) {
            loadingData = MutableLiveData()
        }

        return loadingData!!
    }
}
