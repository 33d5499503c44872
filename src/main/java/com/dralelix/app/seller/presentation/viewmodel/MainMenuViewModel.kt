/*
 * Backs the main menu screen by exposing the signed-in member, read from stored preferences, as
 * LiveData, and by driving logout. Both operations launch coroutines on the main dispatcher, so
 * LiveData values are set on the main thread. Logout runs a device check with the given id, clears
 * stored member data, closes the calling activity and posts a navigation event for the login
 * destination.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.databinding.ObservableField
import android.support.v7.app.AppCompatActivity
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.DeviceCheckInteractor
import com.dralelix.app.module.biz.account.MemberFromPreferenceInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class MainMenuViewModel @Inject constructor(
    private val logoutInteractor: DeviceCheckInteractor,
    private val deleteMemberDataInteractor: DeleteMemberDataInteractor,
    private val memberFromPreferenceInteractor: MemberFromPreferenceInteractor
) : BaseViewModel() {

    private var memberAccountLiveData: MutableLiveData<MemberAccount>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    val label = ObservableField<String>()

    /**
     * Creates the LiveData only once and keeps returning that same instance, but each call starts
     * a fresh preference load, so every caller triggers a new emission to all observers.
     */
    fun getMemberAccount(): LiveData<MemberAccount> {
        if (memberAccountLiveData == null) {
            memberAccountLiveData = MutableLiveData()
        }
        loadMemberAccountFromPreference()
        return memberAccountLiveData!!
    }

    private fun loadMemberAccountFromPreference() {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val response = memberFromPreferenceInteractor.executeAsync()
                // The holder is always created in getMemberAccount before this load is launched,
                // so the safe call here does deliver the value.
                memberAccountLiveData?.value = response
            } catch (e: Exception) {
                errorLiveData?.value = e
            }
        }
    }

    /**
     * The context has to be an AppCompatActivity, because both the success and failure paths cast
     * it in order to finish it.
     */
    fun logout(context: Context, deviceId: String?) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // A null device id ends the coroutine before any step runs, so nothing is cleared
                // and no navigation happens.
                if (deviceId == null) return@launch
                val deviceCheckParams = DeviceCheckInteractor.DeviceCheckParams(deviceId)
                logoutInteractor.execute(deviceCheckParams)
                deleteMemberDataInteractor.executeAsync()
                (context as AppCompatActivity).finish()
                EventBus.getDefault().post(
                    NavigationEvent(context, Destination.LOGIN)
                )

            } catch (e: Exception) {
                // Local member data is cleared and the user sent to login even when logout fails
                deleteMemberDataInteractor.executeAsync()
                (context as AppCompatActivity).finish()
                EventBus.getDefault().post(
                    NavigationEvent(context, Destination.LOGIN)
                )
            }
        }
    }
}
