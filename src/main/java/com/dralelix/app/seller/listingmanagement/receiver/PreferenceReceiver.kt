/*
 * Reads a token string and a member account in JSON from the intent extras and writes both into
 * the user graph's preference repository through the two set interactors. The interactors are
 * built on the first onReceive and kept in fields for later broadcasts. Each extra is handled on
 * its own, and a missing extra is skipped. If the member JSON fails to parse or store, the
 * receiver posts an ErrorEvent on the default EventBus instead of throwing.
 */
package com.dralelix.app.seller.listingmanagement.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.seller.listingmanagement.component.DaggerListingManagementInStorageComponent
import com.dralelix.app.seller.listingmanagement.component.ListingManagementInStorageComponent
import com.dralelix.framework.core.base.BaseReceiver
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Takes the token and the member account that DralelixApp hands over by local broadcast and
 * stores them through the preference repository of the user graph.
 */
class PreferenceReceiver : BaseReceiver() {
    private var tokenUseCase: SetTokenInteractor? = null
    private var memberUseCase: SetMemberAccountInteractor? = null

    override fun createComponent(): Any = buildComponent()

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Built on demand rather than injected. The null check reuses the same interactor on later
        // broadcasts.
        if (tokenUseCase == null) {
            tokenUseCase = SetTokenInteractor(getProvidedComponent(UserGraph::class.java).preferenceRepository())
        }
        val tokenParams = intent?.getStringExtra("ARGS_TOKEN_PARAMS")
        if (tokenParams != null) {
            tokenUseCase?.setToken(SetTokenInteractor.SetTokenParams(tokenParams))
        }
        if (memberUseCase == null) {
            memberUseCase = SetMemberAccountInteractor(getProvidedComponent(UserGraph::class.java).preferenceRepository())
        }
        val memberParams = intent?.getStringExtra("ARGS_MEMBER_PARAMS")
        if (memberParams != null) {
            try {
                // Gson maps the JSON onto MemberAccount. Malformed JSON throws, and the catch
                // below turns that into an event.
                val account = Gson().fromJson(memberParams, MemberAccount::class.java)
                memberUseCase?.setMemberAccount(SetMemberAccountInteractor.SetMemberAccountParams(account))
            } catch (e: Exception) {
                // The receiver does not rethrow, so a token stored above stays stored even when
                // the member part fails.
                EventBus.getDefault().post(ErrorEvent("MemberPreference Error: $memberParams === ${e.message}"))
            }
        }
    }

    /**
     * Built from the app component and the UserGraph the host provides. injectComponent casts this
     * same object back to ListingManagementInStorageComponent.
     */
    fun buildComponent(): ListingManagementInStorageComponent =
        DaggerListingManagementInStorageComponent.builder()
            .appComponent(appComponent)
            .userGraph(getProvidedComponent(UserGraph::class.java))
            .build()

    override fun injectComponent() {
        componentAs(ListingManagementInStorageComponent::class.java).inject(this)
    }
}
