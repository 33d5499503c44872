/*
 * Declares the check-account views, nextButton and accountEdit, as public fields set once from the
 * subclass constructor. It also declares the two @Bindable variables, the view model and the
 * NextActionView presenter, which CheckAccountBinding assigns in its setters and reads during
 * binding and clicks.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.dralelix.app.seller.member.presentation.view.NextActionView;
import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel;

public abstract class CheckAccountBaseBinding extends ViewDataBinding {
    // views
    public final AppCompatButton nextButton;
    public final TextInputEditText accountEdit;
    // variables
    @Bindable
    protected CheckAccountViewModel viewModel;
    @Bindable
    protected NextActionView presenter;

    /**
     * localFieldCount is passed through to ViewDataBinding to size the observer slots.
     */
    protected CheckAccountBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton nextButton, TextInputEditText accountEdit) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.accountEdit = accountEdit;
    }
}
