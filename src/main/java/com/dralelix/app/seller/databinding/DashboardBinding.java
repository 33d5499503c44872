/*
 * Declares the view references and bound variables of the seller main page binding, on top of the
 * data binding base class. The constructor takes each view and stores it in a final field, so the
 * view set is fixed once the binding exists. Two @Bindable variables, the dashboard view model and
 * its handler, are held in protected fields. The setters that fill them are abstract, so a
 * subclass supplies both the storing and the view refresh. This type declares no getter for either
 * variable.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.presentation.presenter.DashboardHandler;
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel;

/**
 * Base binding for the main page layout (activity_main_page); the constructor order matches the
 * casts in DashboardBindingImpl.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once in the constructor, so it cannot be
     * rebound later. Whether a field is null depends only on what the constructor receives.
     */
    public final com.dralelix.app.module.base.widget.DralelixImageView btnClose;
    public final android.widget.Button dompetButton;
    public final android.support.v7.widget.LinearLayoutCompat buyerLayout;
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.dralelix.app.module.base.widget.DralelixImageView imgBuyerAvatar;
    public final com.dralelix.app.module.base.widget.LoadingView loadingView;
    public final android.widget.RelativeLayout infoLayout;
    public final android.widget.FrameLayout menuContainer;
    public final android.support.design.widget.NavigationView navView;
    public final android.support.v7.widget.LinearLayoutCompat orderSection;
    public final android.support.v7.widget.LinearLayoutCompat productSection;
    public final android.support.v7.widget.AppCompatRatingBar ratingProduct;
    public final android.widget.TextView ratingProductTitle;
    public final android.support.v7.widget.AppCompatRatingBar ratingService;
    public final android.widget.TextView ratingServiceTitle;
    public final android.support.v7.widget.AppCompatRatingBar ratingShipping;
    public final android.widget.TextView ratingShippingTitle;
    public final android.widget.ScrollView scrollLayout;
    public final android.support.v7.widget.LinearLayoutCompat storeSection;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView txtOrderConsign;
    public final android.widget.TextView txtOrderPaid;
    public final android.widget.TextView txtOrderSuccess;
    public final android.widget.TextView txtShopName;
    public final android.widget.TextView topUpBalance;
    public final android.widget.TextView txtVaTitle;
    @Bindable
    protected DashboardViewModel mViewModel;
    @Bindable
    protected DashboardHandler mHandler;

    /**
     * Arguments are positional and follow the field declaration order. Many neighbours share a
     * type, for example orderSection and productSection are both LinearLayoutCompat and the three
     * rating bars are all AppCompatRatingBar. A swapped argument therefore still compiles but
     * wires the wrong view. Adding a view means adding a field, a parameter at the matching
     * position and an assignment.
     */
    protected DashboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.dralelix.app.module.base.widget.DralelixImageView btnClose
        , android.widget.Button dompetButton
        , android.support.v7.widget.LinearLayoutCompat buyerLayout
        , android.support.v4.widget.DrawerLayout drawerLayout
        , com.dralelix.app.module.base.widget.DralelixImageView imgBuyerAvatar
        , com.dralelix.app.module.base.widget.LoadingView loadingView
        , android.widget.RelativeLayout infoLayout
        , android.widget.FrameLayout menuContainer
        , android.support.design.widget.NavigationView navView
        , android.support.v7.widget.LinearLayoutCompat orderSection
        , android.support.v7.widget.LinearLayoutCompat productSection
        , android.support.v7.widget.AppCompatRatingBar ratingProduct
        , android.widget.TextView ratingProductTitle
        , android.support.v7.widget.AppCompatRatingBar ratingService
        , android.widget.TextView ratingServiceTitle
        , android.support.v7.widget.AppCompatRatingBar ratingShipping
        , android.widget.TextView ratingShippingTitle
        , android.widget.ScrollView scrollLayout
        , android.support.v7.widget.LinearLayoutCompat storeSection
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvInfo
        , android.widget.TextView txtOrderConsign
        , android.widget.TextView txtOrderPaid
        , android.widget.TextView txtOrderSuccess
        , android.widget.TextView txtShopName
        , android.widget.TextView topUpBalance
        , android.widget.TextView txtVaTitle
    ) {
        // Java requires the super call first; the base records the binding component, the root
        // view and localFieldCount, the number of observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.dompetButton = dompetButton;
        this.buyerLayout = buyerLayout;
        this.drawerLayout = drawerLayout;
        this.imgBuyerAvatar = imgBuyerAvatar;
        this.loadingView = loadingView;
        this.infoLayout = infoLayout;
        this.menuContainer = menuContainer;
        this.navView = navView;
        this.orderSection = orderSection;
        this.productSection = productSection;
        this.ratingProduct = ratingProduct;
        this.ratingProductTitle = ratingProductTitle;
        this.ratingService = ratingService;
        this.ratingServiceTitle = ratingServiceTitle;
        this.ratingShipping = ratingShipping;
        this.ratingShippingTitle = ratingShippingTitle;
        this.scrollLayout = scrollLayout;
        this.storeSection = storeSection;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
        this.txtOrderConsign = txtOrderConsign;
        this.txtOrderPaid = txtOrderPaid;
        this.txtOrderSuccess = txtOrderSuccess;
        this.txtShopName = txtShopName;
        this.topUpBalance = topUpBalance;
        this.txtVaTitle = txtVaTitle;
    }

    /**
     * Abstract, so each subclass decides how the model is stored in mViewModel and how the views
     * are refreshed afterwards.
     */
    public abstract void setViewModel(DashboardViewModel viewModel);

    /**
     * Abstract like setViewModel; the handler lands in mHandler only through the subclass.
     */
    public abstract void setHandler(DashboardHandler handler);
}
