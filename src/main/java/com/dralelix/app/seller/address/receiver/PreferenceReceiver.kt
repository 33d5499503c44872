/*
 * Stores a token and a member account, both sent as string extras of a broadcast, into preference
 * storage through two interactors. createComponent builds an address component from the app
 * component and the provided MainGraph, and injectComponent injects this receiver through it. On
 * each onReceive, each interactor is built on first need from the ListingComponent's preference
 * repository. The token extra is then stored as given, while the member extra is first parsed from
 * JSON with Gson. A failed parse or store is posted as an ErrorEvent on the default EventBus
 * instead of being thrown.
 */
package com.dralelix.app.seller.address.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.base.component.ListingComponent
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.seller.address.component.AddressComponent
import com.dralelix.app.seller.address.component.DaggerAddressComponent
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver: BaseReceiver() {

    companion object {

    }

    /**
     * Both stay null until the first onReceive builds them, and later broadcasts to the same
     * receiver instance reuse them.
     */
    private var tokenManager: SetTokenInteractor? = null
    private var memberManager: SetMemberAccountInteractor? = null

    override fun createComponent(): ResponseMarker = createAddressComponent()

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (tokenManager == null) tokenManager =
                getProvidedComponent(ListingComponent::class.java).preferenceRepository().let {
                    SetTokenInteractor(it)
                }
        // A null intent or an absent extra skips the token write; otherwise the string is passed
        // on unchanged.
        intent?.getStringExtra("ARGS_TOKEN_PARAMS")?.let {
            tokenManager?.setToken(SetTokenInteractor.SetTokenParams(it))
        }

        if (memberManager == null) memberManager =
                getProvidedComponent(ListingComponent::class.java).preferenceRepository().let {
                    SetMemberAccountInteractor(it)
                }
        intent?.getStringExtra("ARGS_MEMBER_PARAMS")?.let {
            // Catching every Exception keeps a malformed JSON extra from crashing the receiver,
            // and the event text carries the raw extra and the exception message.
            try {
                val member = Gson().fromJson(it, MemberAccount::class.java)
                memberManager?.setMemberAccount(SetMemberAccountInteractor.
                        SetMemberAccountParams(member))
            } catch (e: Exception) {
                EventBus.getDefault().post(ErrorEvent("MemberPreference Error: $it === ${e.message}"))
            }
        }
    }

    fun createAddressComponent(): ResponseMarker = DaggerAddressComponent.builder().appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java)).build()

    override fun injectComponent() {
        componentAs(AddressComponent::class.java).inject(this)
    }

}
