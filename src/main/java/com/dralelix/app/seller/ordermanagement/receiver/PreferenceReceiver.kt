/*
 * Receives broadcasts that carry a token string and a JSON member account, and stores each extra
 * that is present through preference interactors built from the provided AccountGraph. The token
 * is handled before the member account. The two extras are independent, so one broadcast may set
 * either, both or neither.
 */
package com.dralelix.app.seller.ordermanagement.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.seller.ordermanagement.component.DaggerOrderManagementComponent
import com.dralelix.app.seller.ordermanagement.component.OrderManagementComponent
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver: BaseReceiver() {

    companion object {}

    override fun createComponent(): Any = buildComponent()

    private var tokenUseCase: SetTokenInteractor? = null
    private var memberUseCase: SetMemberAccountInteractor? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The interactor is built only on the first broadcast this receiver instance gets. Later
        // broadcasts reuse it.
        if (tokenUseCase == null) {
            val graph = getProvidedComponent(AccountGraph::class.java)
            tokenUseCase = SetTokenInteractor(graph.preferenceRepository())
        }
        val tokenParams = intent?.getStringExtra("ARGS_TOKEN_PARAMS")
        // A missing extra skips the token step. An empty string is still passed on.
        if (tokenParams != null) {
            val params = SetTokenInteractor.SetTokenParams(tokenParams)
            tokenUseCase?.setToken(params)
        }
        if (memberUseCase == null) {
            val graph = getProvidedComponent(AccountGraph::class.java)
            memberUseCase = SetMemberAccountInteractor(graph.preferenceRepository())
        }
        val memberParams = intent?.getStringExtra("ARGS_MEMBER_PARAMS")
        if (memberParams != null) {
            try {
                // Malformed JSON throws here and jumps to the catch, so no account is stored. The
                // already stored token is unaffected.
                val account = Gson().fromJson(memberParams, MemberAccount::class.java)
                val params = SetMemberAccountInteractor.SetMemberAccountParams(account)
                memberUseCase?.setMemberAccount(params)
            } catch (e: Exception) {
                // Parse or store failures are reported on the event bus
                EventBus.getDefault().post(
                        ErrorEvent("MemberPreference Error: $memberParams === ${e.message}")
                )
            }
        }
    }

    /**
     * createComponent returns this component. It is wired from appComponent and the same
     * AccountGraph the interactors use.
     */
    fun buildComponent(): ResponseMarker {
        return DaggerOrderManagementComponent.builder()
                .appComponent(appComponent)
                .accountGraph(
                        getProvidedComponent(AccountGraph::class.java)
                ).build()
    }

    /**
     * The component is cast to OrderManagementComponent, so it must be the Dagger type built
     * above.
     */
    override fun injectComponent() {
        componentAs(OrderManagementComponent::class.java)
                .injectPreferenceReceiver(this)
    }
}
