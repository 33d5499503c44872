/*
 * Declares the product-detail view binding: it exposes six views as final fields, holds the
 * bindable ProductDetailViewModel, and offers static inflate helpers that build the binding from
 * the view_product_detail layout. A concrete subclass implements setProductDetailViewModel and
 * performs the actual view updates.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ProductDetailViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final DralelixImageView productImage;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductDescription;
    public final TextView tvProductQuantity;
    /**
     * Assigned only through the subclass's setter; the getter returns the last value set, or null
     * before any.
     */
    @Bindable
    protected ProductDetailViewModel productDetailViewModel;

	protected ProductDetailBinding(DataBindingComponent _bindingComponent,
                                   View _root, int _localFieldCount, LinearLayout contentLayout,
                                   DralelixImageView productImage,
                                   TextView tvProductName,
                                   TextView tvProductPrice,
                                   TextView tvProductDescription,
                                   TextView tvProductQuantity) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentLayout = contentLayout;
		this.productImage = productImage;
		this.tvProductName = tvProductName;
		this.tvProductPrice = tvProductPrice;
		this.tvProductDescription = tvProductDescription;
		this.tvProductQuantity = tvProductQuantity;
	}

    public ProductDetailViewModel getProductDetailViewModel() {
        return productDetailViewModel;
    }

    /**
     * The implementation stores the model, registers it for change callbacks and schedules a
     * rebind.
     */
    public abstract void setProductDetailViewModel(ProductDetailViewModel viewModel);

 public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
     // Passes DataBindingUtil's default DataBindingComponent, which is whatever the app registered
     // as the default.
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
     // When attachToRoot is false, LayoutInflater uses root only to build layout params. The cast
     // requires the layout's binding class to extend this type.
     return (ProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.view_product_detail, root, attachToRoot, bindingComponent);
 }

}
