/*
 * Abstract base for the category item binding: it holds the bindable view model and click handler
 * that ItemCategoryBinding reads, and leaves both setters abstract so the subclass can also
 * register observers and mark dirty bits.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemCategoryViewModel;

public abstract class ItemCategoryBaseBinding extends ViewDataBinding {

    @Bindable
    protected ItemCategoryViewModel mViewModel;
    @Bindable
    protected ViewClickHandler mPresenter;

    protected ItemCategoryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(ItemCategoryViewModel viewModel);
    public ItemCategoryViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setPresenter(ViewClickHandler presenter);
}
