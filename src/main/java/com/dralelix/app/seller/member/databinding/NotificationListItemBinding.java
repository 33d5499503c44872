/*
 * Abstract binding base for one notification list row. It holds five views (a container, an image
 * and three text views) and two bindable variables: a click-handling presenter and the row's view
 * model. Concrete subclasses supply the setter logic, and only the view model has a public getter.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class NotificationListItemBinding extends ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final com.dralelix.app.module.base.widget.DralelixImageView notificationImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView messageText;
    // variables
    @Bindable
    protected com.dralelix.app.seller.member.presentation.view.ClickHandler mPresenter;
    @Bindable
    protected com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel mViewModel;

    protected NotificationListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout
        , com.dralelix.app.module.base.widget.DralelixImageView notificationImage
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView messageText
        ) {
        // localFieldCount is passed through unchanged and fixes how many observable slots the
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.notificationImage = notificationImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.messageText = messageText;
    }
    /**
     * Abstract, so the concrete binding decides how storing a new value is tracked and rebound.
     */
    public abstract void setPresenter(com.dralelix.app.seller.member.presentation.view.ClickHandler Presenter);
    public abstract void setViewModel(com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel ViewModel);

    /**
     * Returns the stored reference, which stays null until setViewModel has run.
     */
    public com.dralelix.app.seller.member.presentation.viewmodel.NotificationListItemViewModel getViewModel() {
        return mViewModel;
    }
}
