/*
 * Declares the abstract binding for the in-storage listing layout: it holds the tab layout, the
 * view pager and two bindable variables, which a concrete subclass fills in through its
 * constructor and setters.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ObservableView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ListingManagementInStorageViewModel;

public abstract class ListingManagementInStorageBinding extends ViewDataBinding {
    @Bindable
    protected ObservableView mHandler;
    @Bindable
    protected ListingManagementInStorageViewModel mViewModel;

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    protected ListingManagementInStorageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
