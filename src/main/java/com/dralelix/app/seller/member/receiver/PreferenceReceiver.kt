/*
 * Receives a broadcast carrying a token and a member account as JSON extras and stores each in the
 * preference repository from the main graph. On each receive it creates the two setter interactors
 * if they are not set yet. It passes the token string through unchanged, and parses the member
 * JSON with Gson into a MemberAccount before saving it. A failure while parsing or saving the
 * member posts an ErrorEvent on the default EventBus instead of propagating. Its dependency
 * component is a LoginComponent built from the app component and the main graph.
 */
package com.dralelix.app.seller.member.receiver

import android.content.Context
import android.content.Intent
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.ErrorEvent
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetTokenInteractor
import com.dralelix.app.module.biz.entities.member.MemberAccount
import com.dralelix.app.seller.member.component.LoginComponent
import com.dralelix.app.seller.member.component.MemberInjector
import com.dralelix.framework.core.base.BaseReceiver
import com.dralelix.framework.core.di.component.BaseComponent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class PreferenceReceiver : BaseReceiver() {
	private lateinit var tokenPreferenceInteractor: SetTokenInteractor
	private lateinit var memberPreferenceInteractor: SetMemberAccountInteractor

	override fun createComponent(): Any {
		return buildComponent()
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		super.onReceive(context, intent)

		// Interactors are created lazily from the provided preference repository
		if (!::tokenPreferenceInteractor.isInitialized) {
			val mainGraph = getProvidedComponent(MainGraph::class.java)
			tokenPreferenceInteractor = SetTokenInteractor(mainGraph.preferenceRepository())
		}

		// A missing token extra skips the token update but not the member update.
		val tokenJson = intent?.getStringExtra("ARGS_TOKEN_PARAMS")
		if(tokenJson != null) {
			tokenPreferenceInteractor.setToken(SetTokenInteractor.SetTokenParams(tokenJson))
		}

		if (!::memberPreferenceInteractor.isInitialized) {
			val mainGraph = getProvidedComponent(MainGraph::class.java)
			memberPreferenceInteractor = SetMemberAccountInteractor(mainGraph.preferenceRepository())
		}

		val memberJson = intent?.getStringExtra("ARGS_MEMBER_PARAMS")
		// Only the member step is guarded; the token step above runs outside this try.
		try {
			if(memberJson != null) {
				val memberAccount = Gson().fromJson(memberJson, MemberAccount::class.java)
				memberPreferenceInteractor.setMemberAccount(SetMemberAccountInteractor.SetMemberAccountParams(memberAccount))
			}
		} catch (e: java.lang.Exception) {
			// The event text carries the raw member JSON and the exception message.
			EventBus.getDefault()
				.post(ErrorEvent("MemberPreference Error: " + memberJson + " === " + e.message))
		}
	}

	fun buildComponent(): BaseComponent {
		val loginComponent = LoginComponent.builder()
			.appComponent(appComponent)
			.mainGraph(getProvidedComponent(MainGraph::class.java))
			.build()
		return loginComponent
	}

	override fun injectComponent() {
		componentAs(MemberInjector::class.java).injectPreferenceReceiver(this)
	}

	companion object
}
