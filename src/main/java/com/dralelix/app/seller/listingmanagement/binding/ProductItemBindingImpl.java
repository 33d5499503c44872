/*
 * Binds one product list item layout to a ProductItemViewModel and a ButtonClickListener, pushing
 * eighteen observable view-model fields into the texts, colours, visibility and clickability of
 * the card's views. Setters and field observers only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits, re-reads just the
 * fields whose own bit, bit 0x1 (the view model itself) or the full-invalidate bit 0x100000 is
 * set, and writes only the matching views. Five click listeners carry ids 1 to 5 into
 * onItemClicked, which routes each to a method of the current listing at click time, so replacing
 * the listing needs no view update.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ButtonClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductItemViewModel;

/**
 * Its super constructor receives checkBox, container, the product image view and label, and this
 * class also serves as the ClickCallback for its own five ClickListener objects.
 */
public class ProductItemBindingImpl extends ProductItemBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by android id rather than by binding tag are placed through this map; the
        // product image lands in slot 18, the last of the 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewProduct, 18);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final View dividerBottom;
    @NonNull
    private final View dividerMiddle;
    @NonNull
    private final View dividerTop;
    @NonNull
    private final LinearLayout detailContainer;
    private final Button buttonFirst;
    private final Button buttonSecond;
    @NonNull
    private final ImageView thumbnailImage;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView statusText;
    /**
     * Bottom-section view that is both click target 5 and shown or hidden together with
     * dividerBottom.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Shown or hidden by the view model's badgeVisible flag.
     */
    @NonNull
    private final ImageView mboundView6;
    // click listeners, each forwarding its id to onItemClicked
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * Pending-change bits: 0x1 is the view model, 0x2 through 0x40000 are local field ids 1 to 18
     * (bit 1 << id), 0x80000 is the listing and 0x100000 is a full invalidation. It starts at -1,
     * all bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
     * narrows it to 0x100000.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 19-slot array indexed by binding tag
        // or, for the product image, by the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the number of observable slots, matching the local field ids 0 to
        // 18 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 19
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[1]
            , (DralelixImageView) bindings[18]
            , (TextView) bindings[17]
            );
        // Clearing the tags removes the binding markers the layout placed on each view; the
        // product image in slot 18 was found by id and is not touched here.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dividerBottom = (View) bindings[14];
        this.dividerBottom.setTag(null);
        this.dividerMiddle = (View) bindings[7];
        this.dividerMiddle.setTag(null);
        this.dividerTop = (View) bindings[10];
        this.dividerTop.setTag(null);
        this.detailContainer = (LinearLayout) bindings[8];
        this.detailContainer.setTag(null);
        this.containerLayout = (LinearLayout) bindings[11];
        this.containerLayout.setTag(null);
        this.buttonFirst = (Button) bindings[12];
        this.buttonFirst.setTag(null);
        this.buttonSecond = (Button) bindings[13];
        this.buttonSecond.setTag(null);
        this.thumbnailImage = (ImageView) bindings[16];
        this.thumbnailImage.setTag(null);
        this.labelText = (TextView) bindings[9];
        this.labelText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.label.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Together with mCallback1, ids 1 to 5 are the callbackIds that onItemClicked switches on:
        // 1 for cardView, 2 for container, 3 for buttonFirst, 4 for buttonSecond and 5 for
        // mboundView15, as wired in executeBindings.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        // Runs last, once every view and callback field exists, so the first executeBindings can
        // attach listeners and read the view model.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting the 0x100000 bit, which is part of every mask in
     * executeBindings, so all fields are re-read and all views rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits; that loses nothing, because
                // 0x100000 already selects every read and write block.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True while any bit remains set; executeBindings resets the field to 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for code that only knows BR ids. It returns false for ids other than vm and
     * listing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((ProductItemViewModel) variable);
        }
        else if (BR.listing == variableId) {
            setListing((ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model, moves the slot 0 observer onto it and sets bit 0x1. That bit is in
     * every per-field mask, so the next rebind re-reads and re-registers all eighteen fields from
     * the new model.
     */
    @Override
    public void setViewModel(@Nullable ProductItemViewModel ViewModel) {
        // Registration happens before the field is assigned; a null view model unregisters slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setListing(@Nullable ButtonClickListener Listing) {
        // The listing is not observed, so it gets no updateRegistration slot; the click callbacks
        // read the field when the click happens.
        this.listing = Listing;
        synchronized(this) {
            // 0x80000 is outside the 0x17ffff mask and outside every view mask. Setting the
            // listener updates no views, because the callbacks read this.listing when a click happens.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.listing);
        super.requestRebind();
    }

    /**
     * Called by the base class when an object observed in slot localFieldId reports a change. The
     * ids match those passed to updateRegistration in setViewModel and executeBindings, and a true
     * result means a bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductItemViewModel) object, fieldId);
            case 1 :
                // These unchecked casts rely on each slot having been registered with the field
                // type read in executeBindings.
                return onChangeViewModelStatusHighlighted((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIconVisible((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopSectionVisible((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBottomSectionVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLabelColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelContainerClickable((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBackgroundColor((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelDetailVisible((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelCheckBoxVisible((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelFirstButtonVisible((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelBadgeVisible((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelCardClickable((ObservableField<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 18 change nothing.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the view model dirty; other property ids return
     * false, while each displayed field has its own observer in slots 1 to 18.
     */
    private boolean onChangeViewModel(ProductItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: picked up by mask 0x100003, which re-reads statusHighlighted and recolours
     * statusText.
     */
    private boolean onChangeViewModelStatusHighlighted(ObservableField<Boolean> ViewModelStatusHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: mask 0x100005 re-reads title and sets the inherited label text.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: mask 0x100009 re-reads iconVisible and updates thumbnailImage visibility.
     */
    private boolean onChangeViewModelIconVisible(ObservableField<Boolean> ViewModelIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: mask 0x100011 re-reads price into priceText.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: mask 0x100021 re-reads label into labelText.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: mask 0x100041 updates dividerTop and containerLayout visibility together.
     */
    private boolean onChangeViewModelTopSectionVisible(ObservableField<Boolean> ViewModelTopSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: mask 0x100081 re-reads name into nameText.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: mask 0x100101 updates dividerBottom and mboundView15 visibility together.
     */
    private boolean onChangeViewModelBottomSectionVisible(ObservableField<Boolean> ViewModelBottomSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: mask 0x100201 recolours labelText.
     */
    private boolean onChangeViewModelLabelColor(ObservableField<Integer> ViewModelLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: mask 0x100401 updates buttonSecond visibility.
     */
    private boolean onChangeViewModelSecondButtonVisible(ObservableField<Boolean> ViewModelSecondButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: mask 0x100801 re-applies container's click listener and clickable flag.
     */
    private boolean onChangeViewModelContainerClickable(ObservableField<Boolean> ViewModelContainerClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: mask 0x101001 resets cardView's background.
     */
    private boolean onChangeViewModelBackgroundColor(ObservableField<Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: mask 0x102001 updates dividerMiddle and detailContainer visibility
     * together.
     */
    private boolean onChangeViewModelDetailVisible(ObservableField<Boolean> ViewModelDetailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: mask 0x104001 re-reads status into statusText.
     */
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: mask 0x108001 updates checkBox visibility.
     */
    private boolean onChangeViewModelCheckBoxVisible(ObservableField<Boolean> ViewModelCheckBoxVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: mask 0x110001 updates buttonFirst visibility.
     */
    private boolean onChangeViewModelFirstButtonVisible(ObservableField<Boolean> ViewModelFirstButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: mask 0x120001 updates mboundView6 visibility.
     */
    private boolean onChangeViewModelBadgeVisible(ObservableField<Boolean> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: mask 0x140001 re-applies cardView's click listener and clickable flag.
     */
    private boolean onChangeViewModelCardClickable(ObservableField<Boolean> ViewModelCardClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two passes. First it reads each dirty field into a local,
     * registering observers as it goes, then it writes only the views whose mask matches. Example:
     * with only the price changed, dirtyFlags is 0x10, so just the 0x100011 block calls getPrice()
     * and only priceText is set; a new view model (0x1) or invalidateAll (0x100000) matches every
     * block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every field in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        ProductItemViewModel viewModel = this.viewModel;
        int statusTextColor = 0;
        String viewModelTitleGet = null;
        int iconVisibility = 0;
        String viewModelPriceGet = null;
        String viewModelLabelGet = null;
        int topSectionVisibility = 0;
        String viewModelNameGet = null;
        int bottomSectionVisibility = 0;
        int viewModelLabelColorGet = 0;
        int secondButtonVisibility = 0;
        boolean viewModelContainerClickableGet = false;
        int viewModelBackgroundColorGet = 0;
        int detailVisibility = 0;
        String viewModelStatusGet = null;
        int checkBoxVisibility = 0;
        int firstButtonVisibility = 0;
        int badgeVisibility = 0;
        boolean viewModelCardClickableGet = false;

        // When the listing bit is the only one pending, all reads are skipped and the locals keep
        // their defaults, but no write block below matches either.
        if ((dirtyFlags & 0x17ffffL) != 0) {

            if ((dirtyFlags & 0x100003L) != 0) {
                ObservableField<Boolean> viewModelStatusHighlighted = null;
                if (viewModel != null) {
                    // read viewModel.statusHighlighted
                    viewModelStatusHighlighted = viewModel.getStatusHighlighted();
                }
                // Moves the slot 1 observer to the current field object; passing null, as when the
                // view model is null, unregisters the slot so an old field no longer triggers
                // rebinds.
                updateRegistration(1, viewModelStatusHighlighted);
                // A null field or a null value unboxes to false, which gives the blackDralelix color
                // rather than an exception.
                boolean viewModelStatusHighlightedGet = ViewDataBinding.safeUnbox(viewModelStatusHighlighted != null ? viewModelStatusHighlighted.get() : null);
                if((dirtyFlags & 0x100003L) != 0) {
                    if(viewModelStatusHighlightedGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // True picks primaryRed, and false or a missing value picks blackDralelix, both
                // resolved through statusText's context.
                statusTextColor = ((viewModelStatusHighlightedGet) ? (getColorFromResource(statusText, R.color.primaryRed)) : (getColorFromResource(statusText, R.color.blackDralelix)));
            }
            if ((dirtyFlags & 0x100005L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                // A null field leaves the text null, so label is cleared below.
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x100009L) != 0) {
                ObservableField<Boolean> viewModelIconVisible = null;
                if (viewModel != null) {
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.getIconVisible();
                }
                updateRegistration(3, viewModelIconVisible);
                // A null field or value unboxes to false, which hides the thumbnail.
                boolean viewModelIconVisibleGet = ViewDataBinding.safeUnbox(viewModelIconVisible != null ? viewModelIconVisible.get() : null);
                if((dirtyFlags & 0x100009L) != 0) {
                    if(viewModelIconVisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden thumbnail frees its layout space; the
                // same choice holds for every visibility flag below.
                iconVisibility = ((viewModelIconVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x100011L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                ObservableField<Boolean> viewModelTopSectionVisible = null;
                if (viewModel != null) {
                    // read viewModel.topSectionVisible
                    viewModelTopSectionVisible = viewModel.getTopSectionVisible();
                }
                updateRegistration(6, viewModelTopSectionVisible);
                boolean viewModelTopSectionVisibleGet = ViewDataBinding.safeUnbox(viewModelTopSectionVisible != null ? viewModelTopSectionVisible.get() : null);
                if((dirtyFlags & 0x100041L) != 0) {
                    if(viewModelTopSectionVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                topSectionVisibility = ((viewModelTopSectionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x100081L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(7, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                ObservableField<Boolean> viewModelBottomSectionVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomSectionVisible
                    viewModelBottomSectionVisible = viewModel.getBottomSectionVisible();
                }
                updateRegistration(8, viewModelBottomSectionVisible);
                boolean viewModelBottomSectionVisibleGet = ViewDataBinding.safeUnbox(viewModelBottomSectionVisible != null ? viewModelBottomSectionVisible.get() : null);
                if((dirtyFlags & 0x100101L) != 0) {
                    if(viewModelBottomSectionVisibleGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                bottomSectionVisibility = ((viewModelBottomSectionVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                ObservableField<Integer> viewModelLabelColor = null;
                if (viewModel != null) {
                    // read viewModel.labelColor
                    viewModelLabelColor = viewModel.getLabelColor();
                }
                updateRegistration(9, viewModelLabelColor);
                // A missing colour unboxes to 0, an ARGB value with zero alpha, so labelText
                // becomes fully transparent rather than keeping its old colour.
                viewModelLabelColorGet = ViewDataBinding.safeUnbox(viewModelLabelColor != null ? viewModelLabelColor.get() : null);
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                ObservableField<Boolean> viewModelSecondButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.secondButtonVisible
                    viewModelSecondButtonVisible = viewModel.getSecondButtonVisible();
                }
                updateRegistration(10, viewModelSecondButtonVisible);
                boolean viewModelSecondButtonVisibleGet = ViewDataBinding.safeUnbox(viewModelSecondButtonVisible != null ? viewModelSecondButtonVisible.get() : null);
                if((dirtyFlags & 0x100401L) != 0) {
                    if(viewModelSecondButtonVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                secondButtonVisibility = ((viewModelSecondButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                ObservableField<Boolean> viewModelContainerClickable = null;
                if (viewModel != null) {
                    // read viewModel.containerClickable
                    viewModelContainerClickable = viewModel.getContainerClickable();
                }
                updateRegistration(11, viewModelContainerClickable);
                // A missing flag gives false, so setOnClick below leaves container not clickable.
                viewModelContainerClickableGet = ViewDataBinding.safeUnbox(viewModelContainerClickable != null ? viewModelContainerClickable.get() : null);
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                ObservableField<Integer> viewModelBackgroundColor = null;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(12, viewModelBackgroundColor);
                // A missing colour gives 0, which becomes a fully transparent ColorDrawable on
                // cardView.
                viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                ObservableField<Boolean> viewModelDetailVisible = null;
                if (viewModel != null) {
                    // read viewModel.detailVisible
                    viewModelDetailVisible = viewModel.getDetailVisible();
                }
                updateRegistration(13, viewModelDetailVisible);
                boolean viewModelDetailVisibleGet = ViewDataBinding.safeUnbox(viewModelDetailVisible != null ? viewModelDetailVisible.get() : null);
                if((dirtyFlags & 0x102001L) != 0) {
                    if(viewModelDetailVisibleGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                detailVisibility = ((viewModelDetailVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                ObservableField<String> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(14, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                ObservableField<Boolean> viewModelCheckBoxVisible = null;
                if (viewModel != null) {
                    // read viewModel.checkBoxVisible
                    viewModelCheckBoxVisible = viewModel.getCheckBoxVisible();
                }
                updateRegistration(15, viewModelCheckBoxVisible);
                boolean viewModelCheckBoxVisibleGet = ViewDataBinding.safeUnbox(viewModelCheckBoxVisible != null ? viewModelCheckBoxVisible.get() : null);
                if((dirtyFlags & 0x108001L) != 0) {
                    if(viewModelCheckBoxVisibleGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                checkBoxVisibility = ((viewModelCheckBoxVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x110001L) != 0) {
                ObservableField<Boolean> viewModelFirstButtonVisible = null;
                if (viewModel != null) {
                    // read viewModel.firstButtonVisible
                    viewModelFirstButtonVisible = viewModel.getFirstButtonVisible();
                }
                updateRegistration(16, viewModelFirstButtonVisible);
                boolean viewModelFirstButtonVisibleGet = ViewDataBinding.safeUnbox(viewModelFirstButtonVisible != null ? viewModelFirstButtonVisible.get() : null);
                if((dirtyFlags & 0x110001L) != 0) {
                    if(viewModelFirstButtonVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                firstButtonVisibility = ((viewModelFirstButtonVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                ObservableField<Boolean> viewModelBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.badgeVisible
                    viewModelBadgeVisible = viewModel.getBadgeVisible();
                }
                updateRegistration(17, viewModelBadgeVisible);
                boolean viewModelBadgeVisibleGet = ViewDataBinding.safeUnbox(viewModelBadgeVisible != null ? viewModelBadgeVisible.get() : null);
                if((dirtyFlags & 0x120001L) != 0) {
                    if(viewModelBadgeVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                badgeVisibility = ((viewModelBadgeVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x140001L) != 0) {
                ObservableField<Boolean> viewModelCardClickable = null;
                if (viewModel != null) {
                    // read viewModel.cardClickable
                    viewModelCardClickable = viewModel.getCardClickable();
                }
                updateRegistration(18, viewModelCardClickable);
                // A missing flag gives false, so cardView is made not clickable below.
                viewModelCardClickableGet = ViewDataBinding.safeUnbox(viewModelCardClickable != null ? viewModelCardClickable.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x108001L) != 0) {
                // Each write block uses the same mask as its read block, so a view is touched only
                // when its locals were refreshed in this pass.
                checkBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
                // setOnClick attaches the listener first and then sets clickable from the flag, so
                // a false flag leaves callback 2 attached but the container not clickable.
                ViewBindingAdapter.setOnClick(this.container, mCallback2, viewModelContainerClickableGet);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
                // The colour int is wrapped in a ColorDrawable and set as cardView's background.
                ViewBindingAdapter.setBackground(this.cardView, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0x140001L) != 0) {
                // Same pattern for cardView with callback 1, driven by cardClickable.
                ViewBindingAdapter.setOnClick(this.cardView, mCallback1, viewModelCardClickableGet);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
                dividerTop.setVisibility(topSectionVisibility);
                containerLayout.setVisibility(topSectionVisibility);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // The callback objects are final and never change, so these listeners are attached
                // only on a full invalidation, the first pass after construction.
                buttonFirst.setOnClickListener(mCallback3);
                buttonSecond.setOnClickListener(mCallback4);
                mboundView15.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
                buttonFirst.setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                buttonSecond.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
                dividerBottom.setVisibility(bottomSectionVisibility);
                // mboundView15 follows the same flag as dividerBottom, so hiding the bottom
                // section also removes click target 5 from view.
                mboundView15.setVisibility(bottomSectionVisibility);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
                thumbnailImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
                // A null name clears nameText.
                TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
                TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x100003L) != 0) {
                // Colour computed above from statusHighlighted.
                statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
                mboundView6.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
                dividerMiddle.setVisibility(detailVisibility);
                detailContainer.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
                TextViewBindingAdapter.setText(labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
                // Written separately from the text so a colour change alone does not reset the
                // label text.
                labelText.setTextColor(viewModelLabelColorGet);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
                // label is the inherited TextView from slot 17 and shows the title, while
                // labelText shows the label field.
                TextViewBindingAdapter.setText(label, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnItemClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonClickListener listing = this.listing;
        // Click id 1 from cardView forwards to onClickSecondary; with no listing set, the click is
        // dropped.
        boolean listingJavaLangObjectNull = false;

        listingJavaLangObjectNull = (listing) != (null);
        if (listingJavaLangObjectNull) {
            listing.onClickSecondary(callbackArg_0);
        }
    }
    public final void _internalCallbackOnNormalClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonClickListener listing = this.listing;
        // Click id 3 from buttonFirst forwards to onClickTertiary, or is dropped when no listing
        // is set.
        boolean listingJavaLangObjectNull = false;

        listingJavaLangObjectNull = (listing) != (null);
        if (listingJavaLangObjectNull) {
            listing.onClickTertiary(callbackArg_0);
        }
    }
    public final void _internalCallbackOnDisabledClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonClickListener listing = this.listing;
        // Click id 4 from buttonSecond forwards to onClickQuaternary, or is dropped when no
        // listing is set.
        boolean listingJavaLangObjectNull = false;

        listingJavaLangObjectNull = (listing) != (null);
        if (listingJavaLangObjectNull) {
            listing.onClickQuaternary(callbackArg_0);
        }
    }
    public final void _internalCallbackOnCheckedClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonClickListener listing = this.listing;
        // Click id 5 from mboundView15 forwards to onClickSecondary, the same method id 1 reaches.
        boolean listingJavaLangObjectNull = false;

        listingJavaLangObjectNull = (listing) != (null);
        if (listingJavaLangObjectNull) {
            listing.onClickSecondary(callbackArg_0);
        }
    }
    public final void _internalCallbackOnNormalClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ButtonClickListener listing = this.listing;
        // Click id 2 from container forwards to onClickPrimary, or is dropped when no listing is
        // set.
        boolean listingJavaLangObjectNull = false;

        listingJavaLangObjectNull = (listing) != (null);
        if (listingJavaLangObjectNull) {
            listing.onClickPrimary(callbackArg_0);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int callbackId, View arg0) {
        // Dispatches on the id each ClickListener was built with; the helper names do not follow
        // the id order, so go by the case value. Ids other than 1 to 5 do nothing.
        switch(callbackId) {
            case 3: {
                this._internalCallbackOnNormalClick(callbackId, arg0);
                break;
            }
            case 2: {
                this._internalCallbackOnNormalClick1(callbackId, arg0);
                break;
            }
            case 4: {
                this._internalCallbackOnDisabledClick(callbackId, arg0);
                break;
            }
            case 5: {
                this._internalCallbackOnCheckedClick(callbackId, arg0);
                break;
            }
            case 1: {
                this._internalCallbackOnItemClicked(callbackId, arg0);
                break;
            }
        }
    }
}
