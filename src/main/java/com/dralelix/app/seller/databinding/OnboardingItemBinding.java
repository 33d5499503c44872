/*
 * Declares the four views and the observable view model of an onboarding item. The abstract setter
 * lets code holding this base type bind a model without knowing the concrete layout binding.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.presentation.viewmodel.OnboardingItemViewModel;

/**
 * Base binding for an onboarding item layout.
 */
public abstract class OnboardingItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final View indicatorView;

    /**
     * Protected so the subclass's executeBindings can read it directly; the getter returns
     * whatever the last setter stored, possibly null.
     */
    @Bindable
    protected OnboardingItemViewModel onboardingItemViewModel;

    protected OnboardingItemBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                                    ImageView imageView, TextView titleView, TextView descriptionView, View indicatorView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.indicatorView = indicatorView;
    }

    public OnboardingItemViewModel getOnboardingItemViewModel() {
        return onboardingItemViewModel;
    }

    /**
     * OnboardingContentBinding's version also registers the model for observation, marks it dirty
     * and requests a rebind.
     */
    public abstract void setOnboardingItemViewModel(OnboardingItemViewModel onboardingItemViewModel);
}
