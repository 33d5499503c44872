package com.dralelix.app.seller.member.presentation.viewmodel

import android.app.Activity
import android.databinding.ObservableField
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor
import com.dralelix.app.module.biz.account.DeviceCheckInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Onboarding for a member without a store: shows an optional information message and logs out
 * (signs the device out on the server, clears the stored member, goes back to login).
 */
class OpenStoreViewModel @Inject constructor(
    private val deviceCheckInteractor: DeviceCheckInteractor,
    private val deleteMemberDataInteractor: DeleteMemberDataInteractor
) : BaseViewModel() {

    val message = ObservableField<String>()
    val storeVisibility = ObservableField<Boolean>(false)

    fun loadInformation(information: String?) {
        message.set(information)
        // Null, empty or whitespace-only information hides the message; any visible text shows it.
        storeVisibility.set(!information.isNullOrBlank())
    }

    fun logout(activity: Activity, deviceId: String) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                deviceCheckInteractor.executeAsync(DeviceCheckInteractor.DeviceCheckParams(deviceId))
            } catch (e: Exception) {
                // The local session is cleared even when the server call fails.
            }
            // Reached whether or not the server sign-out succeeded, so the stored member is
            // cleared either way.
            deleteMemberDataInteractor.executeAsync()
            EventBus.getDefault().post(NavigationEvent(activity, Destination.LOGIN))
            // Finished after the event is posted, so this screen is not left under the login
            // screen.
            activity.finish()
        }
    }
}
