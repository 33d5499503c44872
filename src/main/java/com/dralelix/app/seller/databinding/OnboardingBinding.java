/*
 * Declares the onboarding screen's bindable view model and presenter and three views, which a
 * binding implementation hands in through the constructor, so code holding the binding can reach
 * the pager, tab row and next button directly.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;

public abstract class OnboardingBinding extends android.databinding.ViewDataBinding {

    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.Button nextButton;
    @Bindable
    protected com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel viewModel;
    @Bindable
    protected com.dralelix.app.seller.presentation.presenter.OnboardingPresenter presenter;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from it.
     */
    protected OnboardingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.support.v4.view.ViewPager pager
        , android.support.design.widget.TabLayout tabs
        , android.widget.Button nextButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
        this.nextButton = nextButton;
    }
}
