/*
 * Receives a broadcast that carries a token string and a JSON-encoded member account, and stores
 * each one in preferences through a set interactor. After the base receiver's onReceive runs, each
 * interactor is created on first use from the AppProvider preference repository. It is then kept
 * in a field for later broadcasts to this instance. Each extra is handled only when it is present.
 * The member JSON is parsed with Gson, and any failure is posted as an ErrorEvent on the default
 * EventBus instead of being thrown.
 */
package com.dralelix.app.seller.logisticmanagement.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.component.AppProvider
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.logisticmanagement.component.LogisticComponent
import com.dralelix.app.seller.logisticmanagement.component.LogisticListComponentImpl
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver : BaseReceiver() {
    companion object {
        /**
         * Intent extra keys a sender must use; each names a String extra, and a missing one skips
         * that step.
         */
        const val ARGS_TOKEN_PARAMS = "ARGS_TOKEN_PARAMS"
        const val ARGS_MEMBER_PARAMS = "ARGS_MEMBER_PARAMS"
    }

    private var tokenPreference: SetTokenInteractor? = null
    private var memberPreference: SetMemberAccountInteractor? = null

    override fun injectComponent() {
        componentAs<LogisticComponent>().inject(this)
    }

    override fun createComponent(): Any {
        return buildComponent()
    }

    /**
     * Builds the component from the app component and the provided MainGraph; createComponent
     * returns it.
     */
    fun buildComponent(): ResponseMarker {
        return LogisticListComponentImpl.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        /**
         * Set Preferences
         */
        if (tokenPreference == null) {
            tokenPreference = SetTokenInteractor(getProvidedComponent(AppProvider::class.java).preferenceRepository())
        }

        intent?.getStringExtra(ARGS_TOKEN_PARAMS)?.let {
            tokenPreference?.setToken(SetTokenInteractor.SetTokenParams(it))
        }

        if (memberPreference == null)   {
            memberPreference = SetMemberAccountInteractor(getProvidedComponent(AppProvider::class.java).preferenceRepository())
        }

        intent?.getStringExtra(ARGS_MEMBER_PARAMS)?.let { memberAccountString ->
            try {
                val memberAccount = Gson().fromJson(memberAccountString, MemberAccount::class.java)
                memberPreference?.setMemberAccount(SetMemberAccountInteractor.SetMemberAccountParams(memberAccount))
            } catch (ex: Exception) {
                // The token, if present, is already stored when member parsing fails, and the raw
                // JSON goes into the error message.
                EventBus.getDefault().post(ErrorEvent("MemberPreference Error: $memberAccountString === ${ex.message}"))
            }
        }
    }

}
