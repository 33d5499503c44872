/*
 * Stores a token and a member account that arrive as string extras on a broadcast intent. Each
 * onReceive first runs the base class handling, then creates the two setter interactors from the
 * UserGraph preference repository if they are still null, and keeps them in fields so later calls
 * on the same instance reuse them. The token extra is stored as the raw string. The member extra
 * is parsed with Gson into MemberAccount before it is stored. Failures are posted to the default
 * EventBus as an ErrorEvent instead of being thrown.
 */
package com.dralelix.app.chat.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.chat.component.ChatComponent
import com.dralelix.app.chat.component.ChatComponentImpl
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver : BaseReceiver() {
    companion object
    private var tokenPreference: SetTokenInteractor? = null
    private var memberPreference: SetMemberAccountInteractor? = null

    override fun createComponent(): Any = buildComponent()

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (tokenPreference == null) {
            val p = getProvidedComponent(UserGraph::class.java)
                    .preferenceRepository()
            tokenPreference = SetTokenInteractor(p)
        }
        // A null intent or an absent extra skips the token write entirely.
        intent?.getStringExtra("ARGS_TOKEN_PARAMS")?.let { tokenJson ->
            tokenPreference?.setToken(
                SetTokenInteractor.SetTokenParams(
                    tokenJson
                )
            )
        }

        if (memberPreference == null) {
            val p = getProvidedComponent(UserGraph::class.java)
                    .preferenceRepository()
            memberPreference = SetMemberAccountInteractor(p)
        }

        intent?.getStringExtra("ARGS_MEMBER_PARAMS")?.let { memberJson ->
            try {
                val params = Gson().fromJson(memberJson, MemberAccount::class.java)
                memberPreference?.setMemberAccount(
                    SetMemberAccountInteractor.SetMemberAccountParams(
                        params
                    )
                )
            } catch (e: Exception) {
                EventBus.getDefault().post(ErrorEvent("MemberPreference Error: $memberJson === ${e.message}"))
            }
        }
    }

    /**
     * Builds the ChatComponent implementation from the app component and MainGraph.
     * createComponent returns it, and injectComponent casts it back to ChatComponent for
     * injection.
     */
    fun buildComponent(): ResponseMarker {
        return ChatComponentImpl.builder()
                .appComponent(appComponent)
                .mainGraph(getProvidedComponent(MainGraph::class.java))
                .build()
    }

    override fun injectComponent() = componentAs<ChatComponent>().inject(this)

}
