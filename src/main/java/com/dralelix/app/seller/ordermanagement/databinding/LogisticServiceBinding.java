package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.handler.LogisticChoiceView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticServiceViewModel;

/**
 * Base type holding the logistic service form views, plus the bindable view model and presenter.
 */
public abstract class LogisticServiceBinding extends ViewDataBinding {

    public final Button buttonSave;
    public final TextInputEditText editCode;
    public final TextInputEditText editName;
    public final TextInputEditText editPrice;
    public final TextInputEditText editTextDescription;
    public final ImageView imgLogo;
    public final RelativeLayout relLayout1;
    public final TextView txtFillUp;
    /**
     * A subclass must flag and rebind when these change; assigning them directly does not refresh
     * the views.
     */
    @Bindable
    protected LogisticServiceViewModel mVM;
    @Bindable
    protected LogisticChoiceView mPresenter;

    /**
     * The view arguments are assigned in order to same-named fields, so a subclass must cast each
     * bindings slot to the matching type.
     */
    protected LogisticServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button buttonSave, TextInputEditText editCode, TextInputEditText editName, TextInputEditText editPrice,
        TextInputEditText editTextDescription, ImageView imgLogo, RelativeLayout relLayout1, TextView txtFillUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editCode = editCode;
        this.editName = editName;
        this.editPrice = editPrice;
        this.editTextDescription = editTextDescription;
        this.imgLogo = imgLogo;
        this.relLayout1 = relLayout1;
        this.txtFillUp = txtFillUp;
    }
}
