/*
 * Declares the splash screen's bindable view model and presenter, plus five views a binding
 * implementation passes to the constructor: retry button, logo, error layout, progress bar and
 * message text. Outside code can use these views directly.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;

public abstract class SplashScreenBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView retryButton;
    public final com.dralelix.app.module.base.widget.DralelixImageView logo;
    public final android.widget.RelativeLayout errorLayout;
    public final android.support.v4.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.TextView messageText;
    @Bindable
    protected com.dralelix.app.seller.presentation.viewmodel.SplashScreenViewModel viewModel;
    @Bindable
    protected com.dralelix.app.seller.presentation.presenter.SplashPresenter presenter;

    /**
     * localFieldCount goes to ViewDataBinding to size its observer slots; the views are stored
     * exactly as given.
     */
    protected SplashScreenBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView retryButton
        , com.dralelix.app.module.base.widget.DralelixImageView logo
        , android.widget.RelativeLayout errorLayout
        , android.support.v4.widget.ContentLoadingProgressBar progressBar
        , android.widget.TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.logo = logo;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
