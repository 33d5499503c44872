/*
 * Broadcast receiver that saves a token and a member account taken from intent extras. Each
 * onReceive builds SetTokenInteractor and SetMemberAccountInteractor from the ApiComponent
 * repository if they are not yet set, then saves whichever extras are present, token first. The
 * member extra is JSON parsed with Gson, and failures are posted as an ErrorEvent on the
 * greenrobot EventBus. createComponent and injectComponent connect the receiver to
 * FeedbackComponent.
 */
package com.dralelix.app.seller.feedback.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.component.ApiComponent
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.feedback.component.DaggerFeedbackComponent
import com.dralelix.app.seller.feedback.component.FeedbackComponent
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.markers.ResponseMarker
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver : BaseReceiver() {

    companion object {
        private const val ARGS_TOKEN_PARAMS = "ARGS_TOKEN_PARAMS"
        private const val ARGS_MEMBER_PARAMS = "ARGS_MEMBER_PARAMS"
    }

    private var tokenInteractor: SetTokenInteractor? = null
    private var memberInteractor: SetMemberAccountInteractor? = null

    /**
     * Interactors are built once per receiver instance and reused by later broadcasts that the
     * same instance handles.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (tokenInteractor == null) {
            tokenInteractor = SetTokenInteractor(
                getProvidedComponent(
                    ApiComponent::class.java
                ).getRepository()
            )
        }
        // A missing extra gives null, so the token step is skipped.
        intent?.getStringExtra(ARGS_TOKEN_PARAMS)?.let {
            tokenInteractor?.setToken(
                SetTokenInteractor.SetTokenParams(
                    it
                )
            )
        }
        if (memberInteractor == null) {
            memberInteractor = SetMemberAccountInteractor(
                getProvidedComponent(
                    ApiComponent::class.java
                ).getRepository()
            )
        }
        intent?.getStringExtra(ARGS_MEMBER_PARAMS)?.let {
            // Catches both bad JSON and errors from saving; the event text carries the raw extra
            // and the exception message.
            try {
                memberInteractor?.setMemberAccount(
                    SetMemberAccountInteractor.SetMemberAccountParams(
                        Gson().fromJson(
                            it,
                            MemberAccount::class.java
                        )
                    )
                )
            } catch (error: Exception) {
                EventBus.getDefault().post(
                    ErrorEvent(
                        "MemberPreference Error: $it === ${error.message}"
                    )
                )
            }
        }
    }

    override fun createComponent(): ResponseMarker {
        return createFeedbackComponent()
    }

    /**
     * Builds the Dagger component from the base appComponent plus the MainGraph provided to this
     * receiver.
     */
    fun createFeedbackComponent(): ResponseMarker = DaggerFeedbackComponent.builder()
        .appComponent(appComponent)
        .mainGraph(getProvidedComponent(MainGraph::class.java))
        .build()

    /**
     * Injects through FeedbackComponent, the type that createFeedbackComponent builds.
     */
    override fun injectComponent() {
        componentAs(FeedbackComponent::class.java).injectReceiver(this)
    }
}
