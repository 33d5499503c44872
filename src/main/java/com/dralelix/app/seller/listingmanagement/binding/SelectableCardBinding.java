/*
 * Abstract data-binding base for a card layout. It keeps the card and its three text views, which
 * are fixed at construction, and two bindable variables: a SelectableCardViewModel and a
 * ViewClickHandler. Only the view-model getter is implemented here. The two setters are left to
 * subclasses, which decide how the variables are stored and pushed into the views.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel;

public abstract class SelectableCardBinding extends android.databinding.ViewDataBinding
{
    @Bindable
    protected SelectableCardViewModel viewModel;
    @Bindable
    protected ViewClickHandler handler;
    // views
    public final CardView cardView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView badgeView;
    /**
     * Hands the component, the root and the count of observed fields to ViewDataBinding, then
     * keeps the four views, which never change afterwards.
     */
    protected SelectableCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    CardView CardView,
                                    TextView LabelView,
                                    TextView ValueView,
                                    TextView BadgeView)
    {
        super(bindingComponent, root, localFieldCount);
        this.cardView = CardView;
        this.labelView = LabelView;
        this.valueView = ValueView;
        this.badgeView = BadgeView;
    }
    @Nullable
    public SelectableCardViewModel getViewModel()
    {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable SelectableCardViewModel ViewModel);
    public abstract void setHandler(@Nullable ViewClickHandler Handler);
}
