/*
 * Receives broadcasts carrying a token string and a JSON-encoded member account, and saves each
 * through a preference interactor backed by the core repository. The two extras are handled
 * independently, so an intent may carry either, both or neither. The interactors are built on the
 * first broadcast and reused on later ones.
 */
package com.dralelix.app.seller.withdrawal.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.component.CoreComponent
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalFeatureComponent
import com.dralelix.app.seller.withdrawal.di.component.WithdrawalComponentImpl
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.di.components.FeatureComponent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver : BaseReceiver() {

    private var tokenHandler: SetTokenInteractor? = null
    private var memberHandler: SetMemberAccountInteractor? = null

    override fun createComponent(): FeatureComponent {
        return buildComponent()
    }

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)


        // Created once per receiver instance, even when the intent has no token extra.
        if (tokenHandler == null) {
            tokenHandler = SetTokenInteractor(getProvidedComponent(CoreComponent::class.java).repository())
        }
        // A null intent or an absent extra skips the save, but an empty string is still passed on.
        intent?.getStringExtra(SET_TOKEN_NAME_EXTRA)?.also {
            tokenHandler?.setToken(SetTokenInteractor.SetTokenParams(it))
        }

        if (memberHandler == null) {
            memberHandler = SetMemberAccountInteractor(getProvidedComponent(CoreComponent::class.java).repository())
        }

        intent?.getStringExtra(SET_MEMBER_NAME_EXTRA)?.also {
            // Malformed JSON from Gson and any exception thrown inside setMemberAccount end up in
            // the same catch.
            try {
                val account = Gson().fromJson(it, MemberAccount::class.java)
                memberHandler?.setMemberAccount(SetMemberAccountInteractor.SetMemberAccountParams(account))
            } catch (e: Exception) {
                // Failures are posted to the default EventBus with the raw extra and the exception
                // message, instead of propagating out of onReceive.
                EventBus.getDefault().post(ErrorEvent("MemberPreference Error: $it === ${e.message}"))
            }
        }




    }

    /**
     * Builds the withdrawal feature graph from the application component and the MainGraph taken
     * from the component registry.
     */
    fun buildComponent(): FeatureComponent =
        WithdrawalComponentImpl.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    companion object {
        private const val SET_TOKEN_NAME_EXTRA = "ARGS_TOKEN_PARAMS"
        private const val SET_MEMBER_NAME_EXTRA = "ARGS_MEMBER_PARAMS"

    }

    /**
     * The cast succeeds only if the component from createComponent implements
     * WithdrawalFeatureComponent.
     */
    override fun injectComponent() {
        componentAs(WithdrawalFeatureComponent::class.java).inject(this)
    }

}
