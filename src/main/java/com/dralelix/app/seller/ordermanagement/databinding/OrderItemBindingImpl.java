/*
 * Drives one order card from an OrderItemViewModel and forwards its clicks to an
 * OrderActionListener. The view model and seven of its ObservableFields (six booleans and the note
 * string) are watched through slots 0 to 7. Each notification or setter only sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later turns the set bits into
 * visibilities and note text. The four click listeners are attached on full invalidation and route
 * through handleClick, which reads the presenter at click time. Bits 0x1 to 0x80 follow the slots,
 * 0x100 is the presenter and 0x200 is full invalidation.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderActionListener;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderItemViewModel;

public class OrderItemBindingImpl extends OrderItemBinding implements ClickListener.ClickHandler {

    /**
     * sIncludes is null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at indexes 13 to 25. Indexes 0 to 12 hold
        // the root card and the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtStatus, 13);
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.product_image, 15);
        sViewsWithIds.put(R.id.txtOrderNumber, 16);
        sViewsWithIds.put(R.id.txtProductTitle, 17);
        sViewsWithIds.put(R.id.txtProductVariant, 18);
        sViewsWithIds.put(R.id.txtProductPrice, 19);
        sViewsWithIds.put(R.id.txtProductQuantity, 20);
        sViewsWithIds.put(R.id.imgGotoDetail, 21);
        sViewsWithIds.put(R.id.txtOrderTimeout, 22);
        sViewsWithIds.put(R.id.txtShippingStatusTitle, 23);
        sViewsWithIds.put(R.id.txtLastStatus, 24);
        sViewsWithIds.put(R.id.txtLastStatusTime, 25);
    }
    // views
    private final CardView cardView;
    private final View dividerView;
    // listeners
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root, twelve tagged views and thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 counts the observable slots used by updateRegistration: the view model plus its seven
        // fields.
        super(bindingComponent, root, 8
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayout) bindings[14]
            , (DralelixImageView) bindings[2]
            , (ImageView) bindings[21]
            , (ImageView) bindings[10]
            , (View) bindings[5]
            , (View) bindings[7]
            , (DralelixImageView) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // The tagged views' tags have served mapBindings and are cleared here. The root instead
        // gets the binding's own tag from setRootTag, so the binding can be looked up from the
        // view.
        this.detailLayout.setTag(null);
        this.noteImage.setTag(null);
        this.positiveActionImage.setTag(null);
        this.infoDivider.setTag(null);
        this.actionDivider.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.neutralActionLayout.setTag(null);
        this.optionLayout.setTag(null);
        this.noteText.setTag(null);
        this.positiveActionText.setTag(null);
        this.infoText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickListener(this, 2);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the only bit that attaches the click listeners. It is also part of
                // every visibility mask, so a full invalidation recomputes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending work, including the presenter's 0x100.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.VIEW selects the presenter. Any other id is left alone and reported as not set.
        if (BR.VM == variableId) {
            setViewModel((OrderItemViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setPresenter((OrderActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OrderItemViewModel ViewModel) {
        // Slot 0 now listens to the new view model, and passing null drops the old listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setPresenter(OrderActionListener Presenter) {
        // The presenter is not observed. Its bit 0x100 lies outside every mask in executeBindings,
        // so setting it requests a pass that changes no view, and clicks pick up the new value
        // through the field.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 6 are the detail, positive action, neutral action, option, extra and info
        // visibility fields, and slot 7 is the note. This matches the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OrderItemViewModel) object, fieldId);
            case 1 :
                return onChangeBooleanField1((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeBooleanField2((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBooleanField3((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeBooleanField4((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeBooleanField5((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeBooleanField6((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeStringField7((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OrderItemViewModel ViewModel, int fieldId) {
        // A whole-object change to the view model re-reads every field, because bit 0x1 is in
        // every mask. Notifications naming a single property return false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField1(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField2(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField3(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 sits in both 0x219 and 0x211, so an option change updates the option layout and
     * also the action divider.
     */
    private boolean onChangeBooleanField4(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField5(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBooleanField6(ObservableField<Boolean> BooleanField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The note's bit 0x80 appears only in the 0x281 mask, so a note change touches only the note
     * icon and text.
     */
    private boolean onChangeStringField7(ObservableField<String> StringField, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. Notifications that arrive during this pass
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = this.viewModel;
        OrderActionListener presenter = this.presenter;
        String noteValue = null;
        // Each of these values is computed under the same mask that later guards the setter that
        // uses it.
        int detailVisibility = 0;
        int positiveActionVisibility = 0;
        ObservableField<Boolean> neutralActionField = null;
        Boolean neutralActionValue = null;
        int neutralActionVisibility = 0;
        boolean optionVisible = false;
        int optionVisibility = 0;
        int extraVisibility = 0;
        int infoVisibility = 0;
        int noteVisibility = 0;
        boolean neutralActionVisible = false;
        int actionDividerVisibility = 0;

        if ((dirtyFlags & 0x2ffL) != 0) {

                // Example: the detail field fires and sets 0x2. 0x2 & 0x203 is nonzero, so the
                // field is read and registered again. A null model or field unboxes to false,
                // which gives View.GONE for both detailLayout and dividerView.
                if ((dirtyFlags & 0x203L) != 0) {
                        ObservableField<Boolean> detailVisibleField = null;
                        if (viewModel != null) {
                            detailVisibleField = viewModel.getDetailVisible();
                        }
                        updateRegistration(1, detailVisibleField);
                        boolean detailVisible = ViewDataBinding.safeUnbox(detailVisibleField != null ? detailVisibleField.get() : null);
                    if((dirtyFlags & 0x203L) != 0) {
                        if(detailVisible) {
                                // The branch bits above 0x200 only record, in this local copy,
                                // which side of a choice was taken. Of these, only 0x400000
                                // (option hidden) is read again further down.
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        detailVisibility = ((detailVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        ObservableField<Boolean> positiveActionField = null;
                        if (viewModel != null) {
                            positiveActionField = viewModel.getPositiveActionVisible();
                        }
                        updateRegistration(2, positiveActionField);
                        boolean positiveActionVisible = ViewDataBinding.safeUnbox(positiveActionField != null ? positiveActionField.get() : null);
                    if((dirtyFlags & 0x205L) != 0) {
                        if(positiveActionVisible) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        positiveActionVisibility = ((positiveActionVisible) ? (View.VISIBLE) : (View.GONE));
                }
                // The neutral field and its raw value live outside this block because the divider
                // step below uses them again.
                if ((dirtyFlags & 0x209L) != 0) {
                        if (viewModel != null) {
                            neutralActionField = viewModel.getNeutralActionVisible();
                        }
                        updateRegistration(3, neutralActionField);
                        if (neutralActionField != null) {
                            neutralActionValue = neutralActionField.get();
                        }
                        // safeUnbox turns a null value into false, so a missing field hides the
                        // neutral layout.
                        neutralActionVisible = ViewDataBinding.safeUnbox(neutralActionValue);
                    if((dirtyFlags & 0x209L) != 0) {
                        if(neutralActionVisible) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        neutralActionVisibility = ((neutralActionVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x219L) != 0) {
                        ObservableField<Boolean> optionField = null;
                        if (viewModel != null) {
                            optionField = viewModel.getOptionVisible();
                        }
                        updateRegistration(4, optionField);
                        // The option value is read under the wider 0x219 mask because the divider
                        // needs it even when only the neutral field changed. The option layout's
                        // own visibility uses 0x211, which leaves out the neutral bit 0x8.
                        optionVisible = ViewDataBinding.safeUnbox(optionField != null ? optionField.get() : null);
                    if((dirtyFlags & 0x219L) != 0) {
                        if(optionVisible) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x211L) != 0) {
                        if(optionVisible) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x211L) != 0) {
                        optionVisibility = ((optionVisible) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // The extra and info fields each drive only their own views: 0x221 the extra text,
                // and 0x241 the info divider and info text.
                if ((dirtyFlags & 0x221L) != 0) {
                        ObservableField<Boolean> extraField = null;
                        if (viewModel != null) {
                            extraField = viewModel.getExtraVisible();
                        }
                        updateRegistration(5, extraField);
                        boolean extraVisible = ViewDataBinding.safeUnbox(extraField != null ? extraField.get() : null);
                    if((dirtyFlags & 0x221L) != 0) {
                        if(extraVisible) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        extraVisibility = ((extraVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x241L) != 0) {
                        ObservableField<Boolean> infoField = null;
                        if (viewModel != null) {
                            infoField = viewModel.getInfoVisible();
                        }
                        updateRegistration(6, infoField);
                        boolean infoVisible = ViewDataBinding.safeUnbox(infoField != null ? infoField.get() : null);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(infoVisible) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        infoVisibility = ((infoVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        ObservableField<String> noteField = null;
                        if (viewModel != null) {
                            noteField = viewModel.getNote();
                        }
                        updateRegistration(7, noteField);
                        if (noteField != null) {
                            noteValue = noteField.get();
                        }
                        // A null note hides both the note icon and the note text. The null can
                        // come from a missing model, a missing field or an unset value.
                        boolean noteMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(noteValue == null));
                    if((dirtyFlags & 0x281L) != 0) {
                        if(noteMissing) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                        noteVisibility = ((noteMissing) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Runs when the option is hidden. Example: only the option field changes (0x10). 0x10 &
        // 0x209 is zero, so the neutral field was not read above. With the option false, 0x400000
        // is set and the neutral field is read here, so the divider follows the neutral action.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    neutralActionField = viewModel.getNeutralActionVisible();
                }
                updateRegistration(3, neutralActionField);
                neutralActionVisible = ViewDataBinding.safeUnbox(neutralActionField != null ? neutralActionField.get() : neutralActionValue);
            if((dirtyFlags & 0x209L) != 0) {
                if(neutralActionVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x219L) != 0) {
                // the divider shows when either the option or the neutral action is visible
                if (optionVisible) {
                        // neutralActionVisibility was already computed above, so forcing this flag
                        // to true affects only the divider.
                        neutralActionVisible = true;
                }
            if ((dirtyFlags & 0x219L) != 0) {
                if (neutralActionVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                actionDividerVisibility = ((neutralActionVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.detailLayout.setVisibility(detailVisibility);
            this.dividerView.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.noteImage.setVisibility(noteVisibility);
            this.noteText.setVisibility(noteVisibility);
            TextViewBindingAdapter.setText(this.noteText, noteValue);
        }
        // Only a full invalidation reaches this block. The listeners stay attached across later
        // passes, which never set 0x200.
        if ((dirtyFlags & 0x200L) != 0) {
            this.positiveActionImage.setOnClickListener(clickListener3);
            this.cardView.setOnClickListener(clickListener1);
            this.neutralActionLayout.setOnClickListener(clickListener4);
            this.positiveActionText.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.positiveActionImage.setVisibility(positiveActionVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.infoDivider.setVisibility(infoVisibility);
            this.infoText.setVisibility(infoVisibility);
        }
        // The divider is updated for option or neutral changes, using the combined value computed
        // above.
        if ((dirtyFlags & 0x219L) != 0) {
            this.actionDivider.setVisibility(actionDividerVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.neutralActionLayout.setVisibility(neutralActionVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.optionLayout.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.extraText.setVisibility(extraVisibility);
        }
    }
    @Override
    public final void handleClick(int branch, View view) {
        // Each branch reads presenter at click time and does nothing while it is null. The card
        // calls onClickNegative, both positive action views call onClickPositive, and the neutral
        // layout calls onClickNeutral.
        switch(branch) {
            case 1: {
                OrderActionListener Presenter = presenter;

                boolean Presenter_notNull = Presenter != null;
                if (Presenter_notNull) {
                    Presenter.onClickNegative(view);
                }
                break;
            }
            case 2: {
                OrderActionListener Presenter = presenter;

                boolean Presenter_notNull = Presenter != null;
                if (Presenter_notNull) {
                    Presenter.onClickPositive(view);
                }
                break;
            }
            case 3: {
                OrderActionListener Presenter = presenter;

                boolean Presenter_notNull = Presenter != null;
                if (Presenter_notNull) {
                    Presenter.onClickPositive(view);
                }
                break;
            }
            case 4: {
                OrderActionListener Presenter = presenter;

                boolean Presenter_notNull = Presenter != null;
                if (Presenter_notNull) {
                    Presenter.onClickNeutral(view);
                }
                break;
            }
        }
    }
}
