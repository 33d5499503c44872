/*
 * Declares the views of a tracking-history screen: header and footer images, a loading view, a
 * content layout with a history list, a title, and an info card with status and detail text. It
 * also holds a TrackingHistoryViewModel and an OrderHistoryView handler as bindable variables. The
 * class is abstract. A concrete binding must pass the mapped views and its observable-slot count
 * to the constructor, and implement the ViewDataBinding rebind methods that read these variables.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderHistoryView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel;

public abstract class TrackingHistoryBinding extends android.databinding.ViewDataBinding  {

    @Bindable
    protected TrackingHistoryViewModel mViewModel;
    /**
     * Like the view model, this is read by the concrete binding; any click forwarding to it lives
     * there.
     */
    @Bindable
    protected OrderHistoryView mHandler;
    protected TrackingHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.dralelix.app.module.base.widget.DralelixImageView headerImage
        , com.dralelix.app.module.base.widget.DralelixImageView footerImage
        , com.dralelix.app.module.base.widget.LoadingView loadingView
        , android.widget.RelativeLayout contentLayout
        , android.support.v7.widget.RecyclerView historyList
        , android.widget.TextView titleText
        , android.support.v7.widget.CardView infoCard
        , android.widget.TextView statusText
        , android.widget.TextView detailText
    ) {
        // localFieldCount sets how many observable slots the base binding tracks. Each view
        // reference is stored once, and these public final fields never change after construction.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.historyList = historyList;
        this.titleText = titleText;
        this.infoCard = infoCard;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    public final com.dralelix.app.module.base.widget.DralelixImageView headerImage;
    public final com.dralelix.app.module.base.widget.DralelixImageView footerImage;
    public final com.dralelix.app.module.base.widget.LoadingView loadingView;
    public final android.widget.RelativeLayout contentLayout;
    public final android.support.v7.widget.RecyclerView historyList;
    public final android.widget.TextView titleText;
    public final android.support.v7.widget.CardView infoCard;
    public final android.widget.TextView statusText;
    public final android.widget.TextView detailText;

}
