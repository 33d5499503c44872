/*
 * Final step of seller registration, shown as a stepper page whose primary and secondary actions
 * both close the activity and post a NavigationEvent to the main page. Its view model is built
 * lazily from the injected factory, so it must not be touched before injectComponent has run.
 * After the view exists, the fragment subscribes to StoreRegisteredEvent and puts the store name
 * and category into that view model. The primary action also carries a NEXT_ACTION extra that
 * names ADD_PRODUCT.
 */
package com.dralelix.app.seller.member.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.Html
import android.view.View
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.RegisterSellerStep3Binding
import com.dralelix.app.seller.member.component.RegisterSellerComponentFactory
import com.dralelix.app.seller.member.presentation.view.ActionPairView
import com.dralelix.app.seller.member.presentation.event.StoreRegisteredEvent
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class RegisterSellerStep3Fragment : ComponentFragment(), ActionPairView, Loggable, EventSubscriber<StoreRegisteredEvent>,
    ViewBindingHost<RegisterSellerStep3Binding>, ViewModelOwner<RegisterSellerStep3ViewModel>, Step {

    override lateinit var binding: RegisterSellerStep3Binding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the lookup runs on first access, after injection has set viewModelFactory; earlier
     * access would throw on the uninitialized lateinit.
     */
    override val viewModel: RegisterSellerStep3ViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(RegisterSellerStep3ViewModel::class.java) }
    companion object {
        /**
         * The message id goes into the arguments bundle under "messageResourceId".
         */
        fun newInstance(messageResourceId : Int) = RegisterSellerStep3Fragment().apply {
            arguments = Bundle().apply { putInt("messageResourceId", messageResourceId) }
        }
    }

    private var presenter : OnStateChangedListener? = null

    /**
     * Returning null lets the stepper always treat this step as valid.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {
        markStepCompleted()
    }

    private fun markStepCompleted() {
        presenter?.onStateChanged(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing here means events only reach onEvent once the view and binding exist.
        subscribeEvent(this, StoreRegisteredEvent::class.java)
    }

    override fun createComponent() : ResponseMarker {
        return RegisterSellerComponentFactory.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()
    }

    override fun injectComponent() {
        componentAs(RegisterSellerComponentFactory::class.java).injectTermsView(this)
    }

    override fun getViewLayoutResId(): Int = R.layout.fragment_register_seller_step3

    /**
     * The activity finishes first, and the event is then built with context!!, which throws if the
     * fragment is no longer attached.
     */
    override fun onClickPrimary(view: View) {
        activity?.finish()
        EventBus.getDefault().post(
            NavigationEvent(
                context!!,
                Destination.MAIN_PAGE
            ).apply {
                extras = Bundle().apply {
                    // The extra holds the enum name as a string, for example "ADD_PRODUCT", so the
                    // receiver must match it by name.
                    putString("NEXT_ACTION", Destination.ADD_PRODUCT.name)
                }
            }
        )
    }

    /**
     * Does the same as the primary action but posts no extras.
     */
    override fun onClickSecondary(view: View) {
        activity?.finish()
        EventBus.getDefault().post(NavigationEvent(context!!, Destination.MAIN_PAGE))
    }

    override fun onEvent(event: StoreRegisteredEvent) {
        viewModel.apply {
            // The store name fills the format argument of the subtitle resource, and the result is
            // parsed as HTML into a Spanned for the binding.
            spannedText.set(Html.fromHtml(getString(R.string.text_subtittle_register_step3, event.storeName)))
            // The category lookup is skipped when storeCategory is null.
            event.storeCategory?.let { getStoreCategory(context, it) }
        }
    }

    /**
     * Left empty because verifyStep never returns an error.
     */
    override fun onError(error: VerificationError) {}
}
