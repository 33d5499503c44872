/*
 * Abstract view holder for the chat-detail screen. It keeps final references to sixteen views and
 * two bindable variables: a ChatDetailViewModel for data and a ChatView handler. A subclass passes
 * in the views it found in the inflated layout, then sets the variables and writes their values
 * into those views. Callers reach the views directly through the public fields, which never change
 * after construction.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.chat.presentation.view.ChatView;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;

public abstract class ChatDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView btnBack;
    public final LinearLayout editLayout;
    public final EditText edtMessage;
    public final DralelixImageView imgSender;
    public final LoadingView loadingView;
    public final LinearLayout messageLayout;
    public final DralelixImageView productImage;
    public final LinearLayout productLayout;
    public final RecyclerView rvChatList;
    public final RecyclerView rvSearchList;
    public final Toolbar toolbar;
    public final TextView tvSellerName;
    public final TextView tvProductName;
    public final TextView tvProductStatus;
    public final TextView tvProductPrice;
    @Bindable
    protected ChatDetailViewModel viewModel;
    /**
     * Supplies click targets, adapters and layout managers rather than display data, and is set
     * separately from viewModel, so either can be replaced alone.
     */
    @Bindable
    protected ChatView handler;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observable registrations, so
     * it must cover every local id the subclass registers. View arguments are stored as given, so
     * a null one stays null for the life of the binding.
     */
    protected ChatDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBarLayout, ImageView btnBack, LinearLayout editLayout,
                                EditText edtMessage, DralelixImageView imgSender, LoadingView loadingView,
                                LinearLayout messageLayout, DralelixImageView productImage, LinearLayout productLayout,
                                RecyclerView rvChatList, RecyclerView rvSearchList, Toolbar toolbar,
                                TextView tvSellerName, TextView tvProductName, TextView tvProductStatus,
                                TextView tvProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.editLayout = editLayout;
        this.edtMessage = edtMessage;
        this.imgSender = imgSender;
        this.loadingView = loadingView;
        this.messageLayout = messageLayout;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.rvChatList = rvChatList;
        this.rvSearchList = rvSearchList;
        this.toolbar = toolbar;
        this.tvSellerName = tvSellerName;
        this.tvProductName = tvProductName;
        this.tvProductStatus = tvProductStatus;
        this.tvProductPrice = tvProductPrice;
    }

}
