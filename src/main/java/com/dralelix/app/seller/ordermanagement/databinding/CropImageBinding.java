/*
 * Holds the view references and bindable variables for a crop-image screen: a CropImageView, a
 * toolbar, and cancel and save text views, plus slots for a CropImageViewModel and an EditFormView
 * presenter. A concrete subclass passes in the views and fills those slots.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {
    public final CropImageView cropImageView;
    public final Toolbar toolbar;
    public final TextView tvCancel;
    public final TextView tvSave;
    /**
     * Both variables are declared here without setters, so only subclasses assign them.
     */
    @Bindable
    protected CropImageViewModel viewModel;
    @Bindable
    protected EditFormView presenter;

	/**
	 * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
	 * subclass may register.
	 */
	protected CropImageBinding(DataBindingComponent _bindingComponent,
                               View _root, int _localFieldCount, CropImageView cropImageView,
                               Toolbar toolbar,
                               TextView tvCancel,
                               TextView tvSave) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cropImageView = cropImageView;
		this.toolbar = toolbar;
		this.tvCancel = tvCancel;
		this.tvSave = tvSave;
	}

}
