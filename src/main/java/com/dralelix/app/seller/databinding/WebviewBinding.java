/*
 * Holds the loading view, progress bar and web view of the web view layout, plus the two binding
 * variables that a concrete binding sets and reads when it rebinds.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.presentation.presenter.DataObservingView;
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel;

/**
 * Base binding for the web view layout.
 */
public abstract class WebviewBinding extends ViewDataBinding {

    public final LoadingView loadingView;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Set by the subclass's setters: loadingViewModel supplies the retry listener, and
     * webviewViewModel supplies the URL and visibility fields.
     */
    @Bindable
    protected DataObservingView loadingViewModel;
    @Bindable
    protected WebviewViewModel webviewViewModel;

    protected WebviewBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                             LoadingView loadingView, ProgressBar progressBar, WebView webView) {
        // localFieldCount sizes the observation slots; the web view subclass passes 4.
        super(bindingComponent, view, localFieldCount);
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
