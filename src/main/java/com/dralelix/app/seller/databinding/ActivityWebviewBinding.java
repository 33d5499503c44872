/*
 * Binds the web view screen to a WebviewViewModel and a DataObservingView. Setters and
 * field-change callbacks only OR bits into dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the observables whose bits
 * are set, and pushes the URL, error visibility, progress visibility and retry listener onto the
 * views. The view model and its three ObservableFields are watched through registration slots 0 to
 * 3, which is why four local fields are passed to the base constructor.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.presentation.presenter.DataObservingView;
import com.dralelix.app.seller.presentation.viewmodel.WebviewViewModel;
import com.dralelix.framework.core.BindingIds;

/**
 * Binding for the web view layout.
 */
public class ActivityWebviewBinding extends WebviewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * There is no id map, so all five views are located by the tags on the layout's views. The
     * constructor clears each of those tags after reading the view.
     */
    private static final SparseIntArray viewIds = null;

    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout statusLayout;
    // dirty flags
    private long dirtyFlags = -1;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    private ActivityWebviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 sizes the observation slots used by updateRegistration, matching
        // IDX_WEBVIEW_VIEW_MODEL through IDX_PROGRESS_VISIBLE (0 to 3).
        super(bindingComponent, view, 4,
                (LoadingView) bindings[4],
                (ProgressBar) bindings[3],
                (WebView) bindings[1]);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit map: 0x1 view model, 0x2 url, 0x4 errorVisible, 0x8 progressVisible, 0x10
            // loading view model, 0x20 full refresh. Every mask in executeBindings includes 0x20,
            // so this value makes every view update run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID_VM and ID_VIEW select the two variables; any other id is left unset and reported as
        // false.
        if (BindingIds.ID_VM == variableId) {
            setWebviewViewModel((WebviewViewModel) variable);
        } else if (BindingIds.ID_VIEW == variableId) {
            setLoadingViewModel((DataObservingView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWebviewViewModel(WebviewViewModel webviewViewModel) {
        // Moves the observation in slot 0 to the new model, so later changes on it arrive in
        // onWebviewViewModelChange. Passing null drops the old listener.
        updateRegistration(IDX_WEBVIEW_VIEW_MODEL, webviewViewModel);
        this.webviewViewModel = webviewViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }

    public void setLoadingViewModel(DataObservingView loadingViewModel) {
        // This object is not registered for observation. Changes inside it are only picked up when
        // it is set again or invalidateAll forces the retry listener to be re-read.
        this.loadingViewModel = loadingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case IDX_WEBVIEW_VIEW_MODEL: {
                return onWebviewViewModelChange((WebviewViewModel) object, fieldId);
            }
            // Slots 1 to 3 hold the ObservableFields registered during executeBindings, so each
            // cast matches what was registered at that index.
            case IDX_URL: {
                return onUrlChange((ObservableField<String>) object, fieldId);
            }
            case IDX_ERROR_VISIBLE: {
                return onErrorVisibleChange((ObservableField<Boolean>) object, fieldId);
            }
            case IDX_PROGRESS_VISIBLE: {
                return onProgressVisibleChange((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onWebviewViewModelChange(WebviewViewModel webviewViewModel, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0. Other ids are ignored and return
            // false, so no rebind is requested.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUrlChange(ObservableField<String> url, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onErrorVisibleChange(ObservableField<Boolean> errorVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProgressVisibleChange(ObservableField<Boolean> progressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        WebviewViewModel webviewViewModel = this.webviewViewModel;
        String urlWebviewViewModel = null;
        int errorVisibleReadValWebviewViewModelGetErrorVisible = 0;
        DataObservingView loadingViewModel = this.loadingViewModel;
        LoadingView.OnRetryListener loadingViewModelOnWebviewRetry = null;
        ObservableField<String> urlField = null;
        int progressVisibleReadValWebviewViewModelGetProgressVisible = 0;
        ObservableField<Boolean> progressVisibleField = null;
        ObservableField<Boolean> errorVisibleField = null;
        // 0x2f covers every bit tied to the web view model (0x1, 0x2, 0x4, 0x8) plus the full
        // refresh bit. If only the loading view model changed (0x10), this whole block is skipped.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: a new URL alone gives flags 0x2. That passes 0x23 but neither 0x25 nor
            // 0x29, so only the URL is re-read and loaded.
            if ((dirtyFlags & 0x23L) != 0) {
                if (webviewViewModel != null) {
                    // read webviewViewModel.url
                    urlField = webviewViewModel.getUrl();
                }
                // Registration runs even when the field is null, so swapping to a null model
                // removes the listener on the previous url field.
                updateRegistration(IDX_URL, urlField);

                if (urlField != null) {
                    // read webviewViewModel.url.get()
                    urlWebviewViewModel = urlField.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (webviewViewModel != null) {
                    // read webviewViewModel.errorVisible
                    errorVisibleField = webviewViewModel.getErrorVisible();
                }
                updateRegistration(IDX_ERROR_VISIBLE, errorVisibleField);

                // A null field or a null value unboxes to false, so the loading view is set to
                // GONE.
                boolean errorVisible = ViewDataBinding.safeUnbox(errorVisibleField != null ? errorVisibleField.get() : null);

                if ((dirtyFlags & 0x25L) != 0) {
                    if (errorVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // visible when errorVisible is true
                errorVisibleReadValWebviewViewModelGetErrorVisible = errorVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (webviewViewModel != null) {
                    // read webviewViewModel.progressVisible
                    progressVisibleField = webviewViewModel.getProgressVisible();
                }
                updateRegistration(IDX_PROGRESS_VISIBLE, progressVisibleField);

                // The same null rule applies here: without a value the progress views end up GONE.
                boolean progressVisible = ViewDataBinding.safeUnbox(progressVisibleField != null ? progressVisibleField.get() : null);

                if ((dirtyFlags & 0x29L) != 0) {
                    if (progressVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // visible when progressVisible is true
                progressVisibleReadValWebviewViewModelGetProgressVisible = progressVisible ? View.VISIBLE : View.GONE;
            }
        }
        // 0x30 is the loading view model bit or a full refresh. A null loading view model leaves
        // the listener null, and that null is then set on the view.
        if ((dirtyFlags & 0x30L) != 0) {

            if (loadingViewModel != null) {
                // read loadingViewModel.getRetryListener()
                loadingViewModelOnWebviewRetry = loadingViewModel.getRetryListener();
            }
        }

        if ((dirtyFlags & 0x25L) != 0) {
            this.loadingView.setVisibility(errorVisibleReadValWebviewViewModelGetErrorVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingView.setOnRetryListener(loadingViewModelOnWebviewRetry);
        }
        // statusLayout and progressBar share one visibility value, so both appear or vanish
        // together with progressVisible.
        if ((dirtyFlags & 0x29L) != 0) {
            this.statusLayout.setVisibility(progressVisibleReadValWebviewViewModelGetProgressVisible);
            this.progressBar.setVisibility(progressVisibleReadValWebviewViewModelGetProgressVisible);
        }
        // loadUrl runs on every pass where 0x23 matches, including a full refresh or a new model,
        // even if the URL text is unchanged. A null model or null field passes a null URL here.
        if ((dirtyFlags & 0x23L) != 0) {
            this.webView.loadUrl(urlWebviewViewModel);
        }
    }

    /**
     * Observation slot indexes; they must stay below the 4 passed to the base constructor.
     */
    private static final int IDX_WEBVIEW_VIEW_MODEL = 0;
    private static final int IDX_URL = 1;
    private static final int IDX_ERROR_VISIBLE = 2;
    private static final int IDX_PROGRESS_VISIBLE = 3;
}
