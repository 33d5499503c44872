/*
 * Declares the binding for one logistic filter row: a radio button, a label and the layout around
 * them. It has a bindable view model whose setter the generated subclass supplies, and callers
 * read the model back through the getter.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterItemViewModel;

public abstract class LogisticFilterItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final LinearLayoutCompat rootLayout;
    public final TextView labelText;

    @Bindable
    protected LogisticFilterItemViewModel viewModel;

    /**
     * The layout argument is stored as rootLayout; the subclass passes the view it finds at
     * binding index 0.
     */
    protected LogisticFilterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton radioButton, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.rootLayout = linearLayoutCompat;
        this.labelText = textView;
    }

    public LogisticFilterItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(LogisticFilterItemViewModel viewModel);
}
