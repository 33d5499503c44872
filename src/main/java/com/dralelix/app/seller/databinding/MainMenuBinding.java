/*
 * Declares the views and the two binding variables of the main menu layout. A concrete binding
 * fills them in through this constructor and then rebinds from its own setters.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.presentation.presenter.MainMenuView;
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel;

/**
 * Base binding for the main menu layout.
 */
public abstract class MainMenuBinding extends ViewDataBinding {

    /**
     * Final references handed in by the subclass, which reads each one from the array produced by
     * mapBindings.
     */
    public final RelativeLayout headerLayout;
    public final DralelixImageView userAvatar;
    public final RecyclerView menuList;
    public final TextView userEmail;
    public final TextView userName;

    @Bindable
    protected MainMenuViewModel mainMenuViewModel;
    @Bindable
    protected MainMenuView menuAdapter;
    public final TextView emptyMessage;

    /**
     * localFieldCount goes to ViewDataBinding and bounds the observation slot indexes a subclass
     * may register.
     */
    protected MainMenuBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                              RelativeLayout headerLayout, DralelixImageView userAvatar, RecyclerView menuList,
                              TextView userEmail, TextView userName, TextView emptyMessage) {
        super(bindingComponent, view, localFieldCount);
        this.headerLayout = headerLayout;
        this.userAvatar = userAvatar;
        this.menuList = menuList;
        this.userEmail = userEmail;
        this.userName = userName;
        this.emptyMessage = emptyMessage;
    }
}
