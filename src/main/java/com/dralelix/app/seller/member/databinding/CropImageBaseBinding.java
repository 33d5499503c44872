/*
 * Holds the crop screen's CropImageView and Toolbar as public fields assigned once by the subclass
 * constructor. It also holds the @Bindable presenter and view model that CropImageBinding sets;
 * the presenter receives the screen's cancel and save clicks.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dralelix.app.seller.member.presentation.view.CancelSaveView;
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropImageBaseBinding extends ViewDataBinding {
    // views
    public final CropImageView cropImageView;
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected CancelSaveView presenter;
    @Bindable
    protected CropImageViewModel viewModel;

    /**
     * The two views are taken from the id-mapped slots of the subclass's bindings array.
     */
    protected CropImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CropImageView cropImageView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cropImageView = cropImageView;
        this.toolbar = toolbar;
    }
}
