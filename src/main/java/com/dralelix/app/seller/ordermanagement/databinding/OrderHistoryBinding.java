/*
 * Holds final references to the eight views of an order-history layout, including a RecyclerView
 * list, an empty-state layout and a loading bar. It also declares two bindable variables, an
 * EvidenceView handler and an OrderHistoryViewModel. A concrete subclass passes in the views and
 * sets the variables; this class only stores them.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel;

abstract public class OrderHistoryBinding extends ViewDataBinding {

    @Bindable
    protected EvidenceView eventHandler;
    @Bindable
    protected OrderHistoryViewModel viewModel;
    public final AppCompatButton submitButton;
    public final ContentLoadingProgressBar loadingProgress;
    public final TableLayout itemTable;
    public final ImageView emptyImage;
    public final RelativeLayout emptyLayout;
    public final CardView historyCard;
    public final RecyclerView historyList;
    public final TextView titleText;
    /**
     * Each argument is stored in the field of the same name with no check, so a null view leaves
     * its field null.
     */
    protected OrderHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatButton submitButton
        , ContentLoadingProgressBar loadingProgress
        , TableLayout itemTable
        , ImageView emptyImage
        , RelativeLayout emptyLayout
        , CardView historyCard
        , RecyclerView historyList
        , TextView titleText
        ) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable slots the
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.loadingProgress = loadingProgress;
        this.itemTable = itemTable;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.historyCard = historyCard;
        this.historyList = historyList;
        this.titleText = titleText;
    }
}
