/*
 * Runs seller registration in a StepperLayout fed by RegisterSellerStepperAdapter and keeps the
 * current position across recreation. Steps jump the wizard through StepChangedEvent on the event
 * bus. They report whether their input is valid through onStateChanged, which blocks or allows the
 * next and complete buttons. Index 2 is handled as the final success step: it hides the toolbar up
 * arrow, logs a success event, and pressing back there finishes the activity and posts navigation
 * to the main page.
 */
package com.dralelix.app.seller.member.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.navigation.routes.PageRoutes
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.presentation.event.StepChangedEvent
import com.dralelix.app.seller.member.presentation.adapter.RegisterSellerStepperAdapter
import com.dralelix.framework.core.base.BaseToolbarActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import org.greenrobot.eventbus.EventBus

class RegisterSellerActivity : BaseToolbarActivity(), OnStateChangedListener,
        EventSubscriber<StepChangedEvent>,
        StepperLayout.StepperListener {

    private var stepperLayout: StepperLayout? = null

    override fun getViewLayoutResId(): Int = R.layout.activity_register_seller

    override fun onToolBarBackButtonPressed() {
        this.onBackPressed()
    }

    /**
     * Clears any failed state on the next button, then jumps straight to the step in the event.
     * The up arrow is shown for every index except 2.
     */
    override fun onEvent(event: StepChangedEvent) {
        stepperLayout?.setNextButtonVerificationFailed(false)
        stepperLayout?.currentStepPosition = event.step
        supportActionBar?.setDisplayHomeAsUpEnabled(event.step != 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_page_register_seller)
        subscribeEvent(this, StepChangedEvent::class.java)
        stepperLayout = findViewById(R.id.stepperLayout)
        supportActionBar?.setElevation(0f)
        // Starts at the saved position, or at 0 when there is no saved state. The "position" key
        // matches the one written in onSaveInstanceState.
        stepperLayout?.setAdapter(RegisterSellerStepperAdapter(supportFragmentManager, this)
                , savedInstanceState?.getInt("position") ?: 0)
        stepperLayout?.setListener(this)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        stepperLayout?.let { outState.putInt("position", it.currentStepPosition) }
        super.onSaveInstanceState(outState)
    }

    override fun onCompleted(completeButton: View?) {
    }

    /**
     * If stepperLayout is null the apply block is skipped and back does nothing. Otherwise a step
     * after 0 moves back one step, and step 0 closes the activity.
     */
    override fun onBackPressed() {
        stepperLayout?.apply {
            // The last step leads back to the main page.
            if (currentStepPosition == 2) {
                finish()
                EventBus.getDefault().post(NavigationEvent(
                        this@RegisterSellerActivity, Destination.MAIN_PAGE))
            } else if (currentStepPosition > 0) {
                onBackClicked()
            } else
                finish()
        }
    }

    override fun onError(error: VerificationError?) {
    }

    override fun onStateChanged(getState: Boolean) {
        // A true value means valid. For example, onStateChanged(false) marks both buttons as
        // failed, so the user cannot move on until a step reports true.
        stepperLayout?.setNextButtonVerificationFailed(getState.not())
        stepperLayout?.setCompleteButtonVerificationFailed(getState.not())
    }

    override fun onStepSelected(stepNumber: Int) {
        if (stepNumber == 2) {
            AnalyticsManager.getInstance().tracker?.logEvent("Seller_Success_Individual")
        }
        // The stepNumber indexes the routes list directly, so each reachable step needs an entry
        // there.
        AnalyticsManager.getInstance().tracker?.logScreenView(
                this, PageRoutes.SellerRoutes.IndividualRegistrationRoutes.steps[stepNumber])
    }

    override fun onReturn() {
        finish()
    }

    companion object
}
