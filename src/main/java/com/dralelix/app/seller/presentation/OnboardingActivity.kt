/*
 * Runs a three-page onboarding pager, or sends the user to login when the view model's `firstOpen`
 * emits true. When it emits false, `setupPager` attaches the adapter, a page-change listener and
 * the tab indicator. Selecting page index 2 changes the button label and sets `progressVisible`.
 * `onClickNext` reads that flag to choose between moving one page forward and finishing with
 * `setFirstOpen(true)` plus a login event. Tab selection and `onResume` both log a screen view for
 * the selected position.
 */
package com.dralelix.app.seller.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.base.component.AddressComponent
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.navigation.routes.PageRoutes
import com.dralelix.app.seller.R
import com.dralelix.app.seller.databinding.OnboardingBinding
import com.dralelix.app.seller.databinding.OnboardingContentBinding
import com.dralelix.app.seller.di.component.DaggerOnboardingComponent
import com.dralelix.app.seller.di.component.OnboardingComponent
import com.dralelix.app.seller.presentation.presenter.OnboardingPresenter
import com.dralelix.app.seller.presentation.viewmodel.OnboardingItemViewModel
import com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Activity of the onboarding screen
 */
class OnboardingActivity : BaseActivity(), TabLayout.OnTabSelectedListener, OnboardingPresenter, Loggable, ViewBindingHost<OnboardingBinding>, ViewModelOwner<OnboardingViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: OnboardingBinding
    /**
     * Assigned in `setupPager` before the adapter is attached, because `instantiateItem` inflates
     * page layouts with it.
     */
    var inflater: LayoutInflater? = null
        private set

    override val viewModel: OnboardingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OnboardingViewModel::class.java)
    }

    /**
     * These three arrays are parallel and indexed by page position. The length of `pageImages`,
     * three, sets the page count, so each array needs one entry per page.
     */
    private var pageImages = intArrayOf(R.drawable.img_onboarding_1, R.drawable.img_onboarding_2, R.drawable.img_onboarding_3)
    /**
     * The 0 entries at position 0 are never resolved, because `instantiateItem` only sets a title
     * and description when `position != 0`.
     */
    private var titleResIds = arrayOf(0, R.string.onboarding_title_page_2, R.string.onboarding_title_page_3)
    private var contentResIds = arrayOf(0, R.string.onboarding_content_page_2, R.string.onboarding_content_page_3)

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_onboarding
    }

    override fun createComponent(): ResponseMarker {
        return getComponent()
    }

    override fun injectComponent() {
        componentAs(OnboardingComponent::class.java).inject(this)
    }

    fun getComponent(): ResponseMarker {
        return DaggerOnboardingComponent.builder()
                .setApplicationContext(appComponent)
                .setBaseModule(getProvidedComponent(AddressComponent::class.java))
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pager is built only after getFirstOpen emits false; on true the screen goes straight
        // to login, so binding.pager has no adapter until then.
        observeLastPage()

        viewModel.loadRegionFromServer()
    }

    private fun observeLastPage() {
        observeData(viewModel.firstOpen) { last ->
            last?.let {
                if (it) navigateToLogin()
                else {
                    setupPager()
                }
            }
        }
    }

    private fun navigateToLogin() {
        EventBus.getDefault().post(NavigationEvent(this, Destination.LOGIN))
        finish()
    }

    private fun setupPager() {
        // `regionName` holds the main button's label here. It starts as the "next" text because
        // the pager opens on page 0.
        viewModel.regionName.set(resources.getString(R.string.onboarding_button_next)).toString()
        inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.pager.adapter = OnboardingPagerAdapter()
        binding.pager.addOnPageChangeListener(pageChangeListener)
        // This creates one tab per adapter page and keeps the selected tab in step with the pager.
        // The tab listener added next then logs each selection.
        binding.tabs.setupWithViewPager(binding.pager, true)
        binding.tabs.addOnTabSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // `selectedTabPosition` is -1 while there are no tabs, for example before `setupPager`
        // runs or when the login route was taken. The check keeps a negative index out of `steps`.
        if (binding.tabs.selectedTabPosition >= 0) navigateToPage(binding.tabs.selectedTabPosition)
    }

    override fun onClickSkip(view: View) {
        // Jumping to index 2 fires `onPageSelected(2)`, which switches the button to its finish
        // state.
        binding.pager.currentItem = 2
    }

    override fun onClickNext(view: View) {
        // `progressVisible` is true only while page 2 is selected, so Next on the last page
        // finishes onboarding instead of advancing. For example, from page 1, Next sets
        // `currentItem` to 2.
        if (viewModel.progressVisible.get() == true) {
            viewModel.setFirstOpen(true)
            navigateToLogin()
        } else {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        navigateToPage(tab.position)
    }

    private fun navigateToPage(position: Int) {
        //User step analytics tracking
        AnalyticsManager.getInstance().tracker?.logScreenView(this, PageRoutes.OnboardingRoutes.steps[position])
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        override fun onPageSelected(position: Int) {
            // For example, selecting page 2 shows the "finish" label and sets the last-page flag.
            // Selecting page 0 or 1 restores the "next" label and clears the flag.
            if (position == 2) {
                viewModel.regionName.set(resources.getString(R.string.onboarding_button_finish)).toString()
                viewModel.progressVisible.set(true)
            } else {
                viewModel.regionName.set(resources.getString(R.string.onboarding_button_next)).toString()
                viewModel.progressVisible.set(false)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }
    }

    /**
     * Builds each page from a fresh data-bound layout. The page's root view serves as the key
     * object the pager tracks.
     */
    inner class OnboardingPagerAdapter : PagerAdapter() {

        /**
         * These fields refer only to the most recently created page. Earlier pages keep their own
         * view models through their bindings.
         */
        private var itemBinding: OnboardingContentBinding? = null
        private var itemViewModel: OnboardingItemViewModel? = null

        override fun getCount(): Int {
            return pageImages.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            inflater?.let {
                itemBinding = DataBindingUtil.inflate(it, R.layout.onboarding_content, container, false)
                itemBinding?.setOnboardingItemViewModel(OnboardingItemViewModel())
                itemViewModel = itemBinding?.onboardingItemViewModel
            }
            itemBinding?.imageView?.setImageResource(pageImages[position])
            // Page 0 keeps the layout's default title and description and has its button hidden.
            // Pages 1 and 2 get text from the parallel arrays.
            if (position != 0) {
                itemViewModel?.title?.set(getString(titleResIds[position]))
                itemViewModel?.description?.set(getString(contentResIds[position]))
            }
            itemViewModel?.buttonVisible?.set(position != 0)
            (container as ViewPager).addView(itemBinding?.root, 0)
            return itemBinding!!.root
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // Identity comparison works because `instantiateItem` returns the page's root view
            // itself as the key.
            return arg0 === arg1 as View
        }

        /**
         * This removes the same root view that `instantiateItem` added, since that view is the key
         * the pager passes back.
         */
        override fun destroyItem(container: ViewGroup, position: Int, objects: Any) {
            (container as ViewPager).removeView(objects as View)
        }
    }
}
