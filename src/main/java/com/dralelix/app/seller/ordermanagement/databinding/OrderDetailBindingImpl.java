/*
 * Binds an order-detail screen to an OrderDetailViewModel and an OrderDetailView handler. The
 * constructor maps the inflated view tree into fields, and each pass of executeBindings turns the
 * model's observed values into view visibilities and one text. There are twenty-three observed
 * values: twenty-two ObservableFields plus the model itself. Field changes and the two setters
 * record their work as bits in mDirtyFlags under the binding's lock. executeBindings then takes
 * and clears those bits and touches only the views whose masks intersect them. Ten click
 * listeners, attached on a full rebind, all route through handleClick to the handler held at click
 * time.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel;

/**
 * Holds the views passed to the superclass plus nine views with no id, which are kept here because
 * only executeBindings writes to them. As ClickHandler it receives every click from the ten
 * ClickListener instances built in the constructor.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding implements ClickListener.ClickHandler {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, so views found only by id land
     * at fixed indices 34 to 90; slots below 34 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must stay in step with the index the private constructor casts.
        // Changing one without the other hands the superclass the wrong view or a view of the
        // wrong type.
        sViewsWithIds.put(R.id.orderSection, 34);
        sViewsWithIds.put(R.id.txtOrderNumberTitle, 35);
        sViewsWithIds.put(R.id.txtOrderNumberValue, 36);
        sViewsWithIds.put(R.id.statusSection, 37);
        sViewsWithIds.put(R.id.orderStatusLayout, 38);
        sViewsWithIds.put(R.id.txtOrderStatusTitle, 39);
        sViewsWithIds.put(R.id.txtOrderStatusValue, 40);
        sViewsWithIds.put(R.id.txtOrderVerifyTitle, 41);
        sViewsWithIds.put(R.id.imgOrderVerifyInfo, 42);
        sViewsWithIds.put(R.id.txtOrderVerifyValue, 43);
        sViewsWithIds.put(R.id.txtOrderAutoCancelTitle, 44);
        sViewsWithIds.put(R.id.imgOrderAutoCancelInfo, 45);
        sViewsWithIds.put(R.id.txtOrderAutoCancelValue, 46);
        sViewsWithIds.put(R.id.paymentTypeLayout, 47);
        sViewsWithIds.put(R.id.txtPaymentTypeTitle, 48);
        sViewsWithIds.put(R.id.txtPaymentTypeValue, 49);
        sViewsWithIds.put(R.id.txtOrderTypeTitle, 50);
        sViewsWithIds.put(R.id.txtOrderTypeValue, 51);
        sViewsWithIds.put(R.id.txtShippingDateTitle, 52);
        sViewsWithIds.put(R.id.txtShippingDateValue, 53);
        sViewsWithIds.put(R.id.txtPickupDateTitle, 54);
        sViewsWithIds.put(R.id.txtPickupDateValue, 55);
        sViewsWithIds.put(R.id.txtLogisticValue, 56);
        sViewsWithIds.put(R.id.txtCancelReasonTitle, 57);
        sViewsWithIds.put(R.id.txtCancelReasonValue, 58);
        sViewsWithIds.put(R.id.productSection, 59);
        sViewsWithIds.put(R.id.imgBuyerAvatar, 60);
        sViewsWithIds.put(R.id.txtBuyerName, 61);
        sViewsWithIds.put(R.id.productLayout, 62);
        sViewsWithIds.put(R.id.buyerAttributesLayout, 63);
        sViewsWithIds.put(R.id.priceSection, 64);
        sViewsWithIds.put(R.id.txtPriceTitle, 65);
        sViewsWithIds.put(R.id.feeDetailLayout, 66);
        sViewsWithIds.put(R.id.totalPriceLayout, 67);
        sViewsWithIds.put(R.id.txtTotalPriceTitle, 68);
        sViewsWithIds.put(R.id.txtTotalPriceValue, 69);
        sViewsWithIds.put(R.id.txtRatingTitle, 70);
        sViewsWithIds.put(R.id.ratingProductTitle, 71);
        sViewsWithIds.put(R.id.ratingProduct, 72);
        sViewsWithIds.put(R.id.ratingServiceTitle, 73);
        sViewsWithIds.put(R.id.ratingService, 74);
        sViewsWithIds.put(R.id.ratingShippingTitle, 75);
        sViewsWithIds.put(R.id.ratingShipping, 76);
        sViewsWithIds.put(R.id.txtShippingAddressTitle, 77);
        sViewsWithIds.put(R.id.txtReceiverName, 78);
        sViewsWithIds.put(R.id.txtReceiverAddress, 79);
        sViewsWithIds.put(R.id.orderHistorySection, 80);
        sViewsWithIds.put(R.id.txtOrderHistoryTitle, 81);
        sViewsWithIds.put(R.id.txtShowAllHistory, 82);
        sViewsWithIds.put(R.id.orderHistoryLayout, 83);
        sViewsWithIds.put(R.id.txtLastHistoryStatus, 84);
        sViewsWithIds.put(R.id.txtLastHistoryTime, 85);
        sViewsWithIds.put(R.id.txtShippingInformationTitle, 86);
        sViewsWithIds.put(R.id.imgShippingInformation, 87);
        sViewsWithIds.put(R.id.dividerButton, 88);
        sViewsWithIds.put(R.id.buttonLayout, 89);
        // Slot 90 is the highest, so the bindings array needs 91 entries, which is the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.twoButtonLayout, 90);
    }
    /**
     * Bits 0 to 22 mark the observable in the local field slot of the same number, and bit 1 is
     * the view model itself. Bit 23 marks a new handler and bit 24 a full rebind; every block in
     * executeBindings tests bit 24. The -1 start value is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word; invalidateAll and executeBindings both reset it to zero, and
     * hasPendingBindings reports pending work while it is nonzero.
     */
    private long mDirtyFlagsExtra = -1L;
    // views
    private final RelativeLayout rootLayout;
    /**
     * Views with no id, kept so executeBindings can copy the visibility of the section they sit
     * beside; for example mboundView11 follows shippingDateLayout. mboundView24 instead takes the
     * combined shipment result.
     */
    private final View mboundView11;
    private final View mboundView13;
    private final View mboundView21;
    private final LinearLayoutCompat mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView29;
    private final View mboundView5;
    private final View mboundView7;
    private final View mboundView9;
    /**
     * One listener per clickable view. The number each ClickListener is built with is the sourceId
     * that handleClick's switch matches, so the field-to-view pairing in executeBindings decides
     * which handler method a view calls.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the view tree into a 91-slot array, using the id table for slots 34 to 90, and
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots, matching cases 0 to 22 in onFieldChange. Each cast
        // must match the view type at that array slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 23
            , (Button) bindings[30]
            , (Button) bindings[32]
            , (Button) bindings[31]
            , (LinearLayoutCompat) bindings[89]
            , (LinearLayoutCompat) bindings[63]
            , (LinearLayoutCompat) bindings[19]
            , (CardView) bindings[18]
            , (View) bindings[88]
            , (LinearLayoutCompat) bindings[66]
            , (DralelixImageView) bindings[60]
            , (ImageView) bindings[3]
            , (DralelixImageView) bindings[17]
            , (ImageView) bindings[45]
            , (ImageView) bindings[42]
            , (ImageView) bindings[87]
            , (RelativeLayout) bindings[1]
            , (LoadingView) bindings[33]
            , (CardView) bindings[15]
            , (Button) bindings[20]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[83]
            , (CardView) bindings[80]
            , (LinearLayoutCompat) bindings[27]
            , (LinearLayoutCompat) bindings[14]
            , (CardView) bindings[34]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[38]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[47]
            , (CardView) bindings[64]
            , (LinearLayoutCompat) bindings[62]
            , (LinearLayoutCompat) bindings[59]
            , (AppCompatRatingBar) bindings[72]
            , (TextView) bindings[71]
            , (CardView) bindings[22]
            , (AppCompatRatingBar) bindings[74]
            , (TextView) bindings[73]
            , (AppCompatRatingBar) bindings[76]
            , (TextView) bindings[75]
            , (LinearLayoutCompat) bindings[28]
            , (CardView) bindings[26]
            , (CardView) bindings[37]
            , (LinearLayoutCompat) bindings[67]
            , (LinearLayoutCompat) bindings[90]
            , (TextView) bindings[25]
            , (TextView) bindings[61]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[4]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[16]
            , (TextView) bindings[56]
            , (TextView) bindings[44]
            , (TextView) bindings[46]
            , (TextView) bindings[81]
            , (TextView) bindings[2]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[65]
            , (TextView) bindings[70]
            , (TextView) bindings[79]
            , (TextView) bindings[78]
            , (TextView) bindings[77]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[86]
            , (TextView) bindings[82]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            );
        // The binding tags the layout used to locate these views are not needed once the views are
        // mapped, so each is cleared.
        this.btnExtendOrder.setTag(null);
        this.btnPickupOrder.setTag(null);
        this.btnShipOrder.setTag(null);
        this.buyerInfoLayout.setTag(null);
        this.cancelReasonSection.setTag(null);
        this.imgCloseInfo.setTag(null);
        this.imgLogistic.setTag(null);
        this.infoLayout.setTag(null);
        this.loadingView.setTag(null);
        this.logisticSection.setTag(null);
        // Slot 0 is the layout's root. It is not among the views handed to the superclass, so this
        // class keeps it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayoutCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.btnChatBuyer.setTag(null);
        this.autoCancelLayout.setTag(null);
        this.historyDetailLayout.setTag(null);
        this.pickupDateLayout.setTag(null);
        this.shippingDateLayout.setTag(null);
        this.orderTypeLayout.setTag(null);
        this.verifyLayout.setTag(null);
        this.ratingSection.setTag(null);
        this.shippingInformationLayout.setTag(null);
        this.shippingAddressSection.setTag(null);
        this.txtShipmentWarning.setTag(null);
        this.txtOrderNumberCopy.setTag(null);
        this.txtLogisticName.setTag(null);
        this.txtInfoMessage.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback10 = new ClickListener(this, 10);
        mCallback9 = new ClickListener(this, 9);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        // Schedules the first binding pass. Until it runs, no visibility, text, retry listener or
        // click listener is applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 24 is set. Every mask in executeBindings includes it, so this one bit
                // makes every block run, registers every observable and attaches the click
                // listeners, while the per-field bits stay clear.
                mDirtyFlags = 0x1000000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // requestRebind defers executeBindings rather than running it here, so several
        // invalidations in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll or any recorded change until executeBindings clears
            // both words under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than VM and VIEW, so the caller can tell the variable
        // does not belong to this layout. A VM or VIEW value of the wrong type makes the cast
        // throw.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel ViewModel) {
        // Registers the model itself at slot 1, so a whole-object change notification on it marks
        // bit 1 through onStateChanged1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in the mask of every view-model block, so a new model re-reads all
            // twenty-two fields and re-points each registration to that model's fields. With a
            // null model every boolean reads as false and the info text becomes null.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its VM variable changed; the requestRebind that
        // follows schedules the view update.
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    /**
     * The handler is not observed. Only bit 0x800000 is set, and that bit affects nothing but the
     * retry listener. The click listeners read this.eventHandler at click time, so a new handler takes
     * effect on the next click without a rebind.
     */
    public void setHandler(com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView Handler) {
        this.eventHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot N to its handler, which sets bit N. The slot
        // numbers are the first argument of each updateRegistration call in setViewModel and
        // executeBindings. A true return asks for a rebind; false means there is nothing to redo.
        switch (localFieldId) {
            case 0 :
                return onStateChanged0((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onStateChanged1((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel) object, fieldId);
            case 2 :
                return onStateChanged2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStateChanged3((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onStateChanged4((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onStateChanged5((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onStateChanged6((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onStateChanged7((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onStateChanged8((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onStateChanged9((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onStateChanged10((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onStateChanged11((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onStateChanged12((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onStateChanged13((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onStateChanged14((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onStateChanged15((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onStateChanged16((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onStateChanged17((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onStateChanged18((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onStateChanged19((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onStateChanged20((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onStateChanged21((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onStateChanged22((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Only slots 0 to 22 exist, so any other local field id is ignored.
        return false;
    }
    /**
     * Every onStateChanged method has this shape. Only a whole-value notification (BR.ALL, which
     * an ObservableField sends when set) marks the slot dirty; any property-specific id returns
     * false and changes nothing. Here slot 0 sets bit 0, which with bits 1 and 24 forms the
     * 0x1000003 mask of the extend-order block.
     */
    private boolean onStateChanged0(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowExtendOrder, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the view model. Because bit 1 is in every view-model mask, a whole-object
     * notification re-reads all fields. A notification naming a single property of the model
     * returns false and triggers nothing.
     */
    private boolean onStateChanged1(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the only String field; its bit drives the txtInfoMessage text rather than a
     * visibility.
     */
    private boolean onStateChanged2(android.databinding.ObservableField<java.lang.String> ViewModelInfoMessage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged3(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowBuyerInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged4(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowOrderType, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged5(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowPickupOrder, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged6(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShippingDate, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives loadingView's visibility only; the retry listener depends on bits 23 and 24,
     * not on this one.
     */
    private boolean onStateChanged7(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged8(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShippingInformation, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged9(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShippingAddress, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is read by two masks: 0x1000402 for txtShipmentWarning and 0x1010402 for the
     * combined empty-shipment text in mboundView24.
     */
    private boolean onStateChanged10(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShipmentWarning, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged11(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowInfo, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 drives two views at once, imgLogistic and txtLogisticName, which always receive
     * opposite visibilities.
     */
    private boolean onStateChanged12(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowLogisticImage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged13(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowPickupDate, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged14(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowRating, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged15(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowAutoCancel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) is in the detail block's mask and also in the warning block's outer mask,
     * because the empty-shipment text needs both values whenever either changes.
     */
    private boolean onStateChanged16(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShipmentDetail, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged17(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowCancelReason, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged18(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowLogistic, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged19(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShippingNote, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged20(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowVerify, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged21(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowChatBuyer, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged22(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowShipOrder, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values only for dirty blocks, then writes only to the views whose masks match, so a
     * single field change costs one read and one or two view writes. The local dirtyFlags copy
     * gains extra high bits during the pass; bit 55 is one of them and decides whether the
     * shipment detail is re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules a further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Copied into locals so the whole pass works with one model and one handler, even if a
        // setter runs meanwhile.
        OrderDetailViewModel viewModel = this.viewModel;
        OrderDetailView eventHandler = this.eventHandler;
        // Stays null; it becomes the retry listener whenever bits 23 and 24 are both clear or no
        // handler is set.
        LoadingView.OnRetryListener noRetryListener = null;
        // These defaults of 0 (View.VISIBLE) reach a view only when that view's write uses the
        // same mask as the block that computes the value, so a block that did not run never pushes
        // its default.
        int buyerInfoVisibility = 0;
        int pickupOrderVisibility = 0;
        int loadingVisibility = 0;
        boolean showShipmentWarning = false;
        boolean showShipmentDetail = false;
        // Declared outside the blocks because the detail re-read after them falls back to this
        // value and to viewModelShowShipmentDetail when there is no model.
        java.lang.Boolean showShipmentDetailValue = null;
        ObservableField<Boolean> viewModelShowShipmentDetail = null;
        int shipOrderVisibility = 0;
        int chatBuyerVisibility = 0;
        java.lang.String infoMessage = null;
        int shipmentWarningVisibility = 0;
        int shippingAddressVisibility = 0;
        int shippingInformationVisibility = 0;
        int infoVisibility = 0;
        int extendOrderVisibility = 0;
        int logisticImageVisibility = 0;
        int logisticNameVisibility = 0;
        int ratingVisibility = 0;
        int shipmentDetailVisibility = 0;
        int cancelReasonVisibility = 0;
        int shippingNoteVisibility = 0;
        int shippingDateVisibility = 0;
        int logisticVisibility = 0;
        int pickupDateVisibility = 0;
        int verifyVisibility = 0;
        int autoCancelVisibility = 0;
        int orderTypeVisibility = 0;

        // 0x17fffff is bits 0 to 22 plus bit 24. Bit 23 is absent, so a handler-only change skips
        // every view-model read and reaches only the retry listener.
        if ((dirtyFlags & 0x17fffffL) != 0) {

            // Each block below runs when its own slot bit, bit 1 (new model) or bit 24 (full
            // rebind) is set. For example, a set on showExtendOrder gives bit 0, and 0x1000003 &
            // 0x1 is nonzero, so the field is read and btnExtendOrder updated. A change to any
            // other field leaves this block and that button alone.
            if ((dirtyFlags & 0x1000003L) != 0) {
                ObservableField<Boolean> viewModelShowExtendOrder = null;
                if (viewModel != null) {
                    // A null model leaves the field null, which the next lines treat as false.
                    viewModelShowExtendOrder = viewModel.getShowExtendOrder();
                }
                // Points slot 0's listener at the field the current model returns. Without this, a
                // field object supplied by a new model would not report its changes.
                updateRegistration(0, viewModelShowExtendOrder);
                // safeUnbox turns a null field or a null value into false, so an unset flag hides
                // the button rather than throwing.
                boolean showExtendOrder = ViewDataBinding.safeUnbox(viewModelShowExtendOrder != null ? viewModelShowExtendOrder.get() : null);
                if ((dirtyFlags & 0x1000003L) != 0) {
                    if (showExtendOrder) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                extendOrderVisibility = showExtendOrder ? View.VISIBLE : View.GONE;
            }
            // Runs for slot 2, a new model or a full rebind; a null model or field leaves
            // infoMessage null, and that null is what gets written.
            if ((dirtyFlags & 0x1000006L) != 0) {
                ObservableField<String> viewModelInfoMessage = null;
                if (viewModel != null) {
                    viewModelInfoMessage = viewModel.getInfoMessage();
                }
                updateRegistration(2, viewModelInfoMessage);
                if (viewModelInfoMessage != null) {
                    infoMessage = viewModelInfoMessage.get();
                }
            }
            if ((dirtyFlags & 0x100000aL) != 0) {
                ObservableField<Boolean> viewModelShowBuyerInfo = null;
                if (viewModel != null) {
                    viewModelShowBuyerInfo = viewModel.getShowBuyerInfo();
                }
                updateRegistration(3, viewModelShowBuyerInfo);
                boolean showBuyerInfo = ViewDataBinding.safeUnbox(viewModelShowBuyerInfo != null ? viewModelShowBuyerInfo.get() : null);
                if ((dirtyFlags & 0x100000aL) != 0) {
                    if (showBuyerInfo) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                buyerInfoVisibility = showBuyerInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000012L) != 0) {
                ObservableField<Boolean> viewModelShowOrderType = null;
                if (viewModel != null) {
                    viewModelShowOrderType = viewModel.getShowOrderType();
                }
                updateRegistration(4, viewModelShowOrderType);
                boolean showOrderType = ViewDataBinding.safeUnbox(viewModelShowOrderType != null ? viewModelShowOrderType.get() : null);
                if ((dirtyFlags & 0x1000012L) != 0) {
                    if (showOrderType) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                orderTypeVisibility = showOrderType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000022L) != 0) {
                ObservableField<Boolean> viewModelShowPickupOrder = null;
                if (viewModel != null) {
                    viewModelShowPickupOrder = viewModel.getShowPickupOrder();
                }
                updateRegistration(5, viewModelShowPickupOrder);
                boolean showPickupOrder = ViewDataBinding.safeUnbox(viewModelShowPickupOrder != null ? viewModelShowPickupOrder.get() : null);
                if ((dirtyFlags & 0x1000022L) != 0) {
                    if (showPickupOrder) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                pickupOrderVisibility = showPickupOrder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000042L) != 0) {
                ObservableField<Boolean> viewModelShowShippingDate = null;
                if (viewModel != null) {
                    viewModelShowShippingDate = viewModel.getShowShippingDate();
                }
                updateRegistration(6, viewModelShowShippingDate);
                boolean showShippingDate = ViewDataBinding.safeUnbox(viewModelShowShippingDate != null ? viewModelShowShippingDate.get() : null);
                if ((dirtyFlags & 0x1000042L) != 0) {
                    if (showShippingDate) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                shippingDateVisibility = showShippingDate ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000082L) != 0) {
                ObservableField<Boolean> viewModelShowLoading = null;
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateRegistration(7, viewModelShowLoading);
                boolean showLoading = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.get() : null);
                if ((dirtyFlags & 0x1000082L) != 0) {
                    if (showLoading) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000102L) != 0) {
                ObservableField<Boolean> viewModelShowShippingInformation = null;
                if (viewModel != null) {
                    viewModelShowShippingInformation = viewModel.getShowShippingInformation();
                }
                updateRegistration(8, viewModelShowShippingInformation);
                boolean showShippingInformation = ViewDataBinding.safeUnbox(viewModelShowShippingInformation != null ? viewModelShowShippingInformation.get() : null);
                if ((dirtyFlags & 0x1000102L) != 0) {
                    if (showShippingInformation) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                shippingInformationVisibility = showShippingInformation ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1000202L) != 0) {
                ObservableField<Boolean> viewModelShowShippingAddress = null;
                if (viewModel != null) {
                    viewModelShowShippingAddress = viewModel.getShowShippingAddress();
                }
                updateRegistration(9, viewModelShowShippingAddress);
                boolean showShippingAddress = ViewDataBinding.safeUnbox(viewModelShowShippingAddress != null ? viewModelShowShippingAddress.get() : null);
                if ((dirtyFlags & 0x1000202L) != 0) {
                    if (showShippingAddress) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                shippingAddressVisibility = showShippingAddress ? View.VISIBLE : View.GONE;
            }
            // The outer mask adds bit 16, so the warning is also re-read when only the shipment
            // detail changes. The empty-shipment text further down needs both values in the same
            // pass.
            if ((dirtyFlags & 0x1010402L) != 0) {
                ObservableField<Boolean> viewModelShowShipmentWarning = null;
                if (viewModel != null) {
                    viewModelShowShipmentWarning = viewModel.getShowShipmentWarning();
                }
                updateRegistration(10, viewModelShowShipmentWarning);
                // Assigned to the outer variable, not a block-local one, because the
                // empty-shipment calculation reads it after this block.
                showShipmentWarning = ViewDataBinding.safeUnbox(viewModelShowShipmentWarning != null ? viewModelShowShipmentWarning.get() : null);
                if ((dirtyFlags & 0x1000402L) != 0) {
                    if (showShipmentWarning) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x1010402L) != 0) {
                    if (showShipmentWarning) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // The warning's own view uses the narrower 0x1000402 mask. A detail-only change
                // therefore re-reads the flag without rewriting txtShipmentWarning.
                if ((dirtyFlags & 0x1000402L) != 0) {
                    shipmentWarningVisibility = showShipmentWarning ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x1000802L) != 0) {
                ObservableField<Boolean> viewModelShowInfo = null;
                if (viewModel != null) {
                    viewModelShowInfo = viewModel.getShowInfo();
                }
                updateRegistration(11, viewModelShowInfo);
                boolean showInfo = ViewDataBinding.safeUnbox(viewModelShowInfo != null ? viewModelShowInfo.get() : null);
                if ((dirtyFlags & 0x1000802L) != 0) {
                    if (showInfo) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                infoVisibility = showInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1001002L) != 0) {
                ObservableField<Boolean> viewModelShowLogisticImage = null;
                if (viewModel != null) {
                    viewModelShowLogisticImage = viewModel.getShowLogisticImage();
                }
                updateRegistration(12, viewModelShowLogisticImage);
                boolean showLogisticImage = ViewDataBinding.safeUnbox(viewModelShowLogisticImage != null ? viewModelShowLogisticImage.get() : null);
                if ((dirtyFlags & 0x1001002L) != 0) {
                    if (showLogisticImage) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // the logistic name is shown only when its image is not
                logisticNameVisibility = showLogisticImage ? View.GONE : View.VISIBLE;
                logisticImageVisibility = showLogisticImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1002002L) != 0) {
                ObservableField<Boolean> viewModelShowPickupDate = null;
                if (viewModel != null) {
                    viewModelShowPickupDate = viewModel.getShowPickupDate();
                }
                updateRegistration(13, viewModelShowPickupDate);
                boolean showPickupDate = ViewDataBinding.safeUnbox(viewModelShowPickupDate != null ? viewModelShowPickupDate.get() : null);
                if ((dirtyFlags & 0x1002002L) != 0) {
                    if (showPickupDate) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                pickupDateVisibility = showPickupDate ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1004002L) != 0) {
                ObservableField<Boolean> viewModelShowRating = null;
                if (viewModel != null) {
                    viewModelShowRating = viewModel.getShowRating();
                }
                updateRegistration(14, viewModelShowRating);
                // The read and the visibility are folded into one expression because nothing else
                // in the pass uses this flag.
                ratingVisibility = ViewDataBinding.safeUnbox(viewModelShowRating != null ? viewModelShowRating.get() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1008002L) != 0) {
                ObservableField<Boolean> viewModelShowAutoCancel = null;
                if (viewModel != null) {
                    viewModelShowAutoCancel = viewModel.getShowAutoCancel();
                }
                updateRegistration(15, viewModelShowAutoCancel);
                boolean showAutoCancel = ViewDataBinding.safeUnbox(viewModelShowAutoCancel != null ? viewModelShowAutoCancel.get() : null);
                if ((dirtyFlags & 0x1008002L) != 0 && !showAutoCancel) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                autoCancelVisibility = showAutoCancel ? View.VISIBLE : View.GONE;
            }
            // Keeps the field and its raw value in outer variables so the re-read after the blocks
            // can fall back to them.
            if ((dirtyFlags & 0x1010002L) != 0) {
                if (viewModel != null) {
                    viewModelShowShipmentDetail = viewModel.getShowShipmentDetail();
                }
                updateRegistration(16, viewModelShowShipmentDetail);
                if (viewModelShowShipmentDetail != null) {
                    showShipmentDetailValue = viewModelShowShipmentDetail.get();
                }
                // A null field or null value yields false, so the detail view goes GONE.
                showShipmentDetail = ViewDataBinding.safeUnbox(showShipmentDetailValue);
                if ((dirtyFlags & 0x1010002L) != 0) {
                    if (showShipmentDetail) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                shipmentDetailVisibility = showShipmentDetail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1020002L) != 0) {
                ObservableField<Boolean> viewModelShowCancelReason = null;
                if (viewModel != null) {
                    viewModelShowCancelReason = viewModel.getShowCancelReason();
                }
                updateRegistration(17, viewModelShowCancelReason);
                boolean showCancelReason = ViewDataBinding.safeUnbox(viewModelShowCancelReason != null ? viewModelShowCancelReason.get() : null);
                if ((dirtyFlags & 0x1020002L) != 0) {
                    if (showCancelReason) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                cancelReasonVisibility = showCancelReason ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1040002L) != 0) {
                ObservableField<Boolean> viewModelShowLogistic = null;
                if (viewModel != null) {
                    viewModelShowLogistic = viewModel.getShowLogistic();
                }
                updateRegistration(18, viewModelShowLogistic);
                boolean showLogistic = ViewDataBinding.safeUnbox(viewModelShowLogistic != null ? viewModelShowLogistic.get() : null);
                if ((dirtyFlags & 0x1040002L) != 0) {
                    if (showLogistic) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                logisticVisibility = showLogistic ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1080002L) != 0) {
                ObservableField<Boolean> viewModelShowShippingNote = null;
                if (viewModel != null) {
                    viewModelShowShippingNote = viewModel.getShowShippingNote();
                }
                updateRegistration(19, viewModelShowShippingNote);
                boolean showShippingNote = ViewDataBinding.safeUnbox(viewModelShowShippingNote != null ? viewModelShowShippingNote.get() : null);
                if ((dirtyFlags & 0x1080002L) != 0) {
                    if (showShippingNote) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                shippingNoteVisibility = showShippingNote ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1100002L) != 0) {
                ObservableField<Boolean> viewModelShowVerify = null;
                if (viewModel != null) {
                    viewModelShowVerify = viewModel.getShowVerify();
                }
                updateRegistration(20, viewModelShowVerify);
                boolean showVerify = ViewDataBinding.safeUnbox(viewModelShowVerify != null ? viewModelShowVerify.get() : null);
                if ((dirtyFlags & 0x1100002L) != 0) {
                    if (showVerify) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                verifyVisibility = showVerify ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1200002L) != 0) {
                ObservableField<Boolean> viewModelShowChatBuyer = null;
                if (viewModel != null) {
                    viewModelShowChatBuyer = viewModel.getShowChatBuyer();
                }
                updateRegistration(21, viewModelShowChatBuyer);
                chatBuyerVisibility = ViewDataBinding.safeUnbox(viewModelShowChatBuyer != null ? viewModelShowChatBuyer.get() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1400002L) != 0) {
                ObservableField<Boolean> viewModelShowShipOrder = null;
                if (viewModel != null) {
                    viewModelShowShipOrder = viewModel.getShowShipOrder();
                }
                updateRegistration(22, viewModelShowShipOrder);
                shipOrderVisibility = ViewDataBinding.safeUnbox(viewModelShowShipOrder != null ? viewModelShowShipOrder.get() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // The handler's getLoadingView result becomes the retry listener only when bit 23 or 24 is
        // set and a handler exists. With a null handler under those bits, the null fallback is
        // what reaches setOnRetryListener.
        LoadingView.OnRetryListener retryListener = (dirtyFlags & 0x1800000L) != 0 && eventHandler != null ? eventHandler.getLoadingView() : noRetryListener;
        // Bit 55 is set above only when the warning is false under mask 0x1010402. Then the
        // empty-shipment text depends on the detail value, which the detail block may have
        // skipped: if only bit 10 changed, mask 0x1010002 missed it. So the detail field is
        // fetched and registered here, falling back to the saved values when there is no model.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            ObservableField<Boolean> viewModelShowShipmentDetail1 = viewModel != null ? viewModel.getShowShipmentDetail() : viewModelShowShipmentDetail;
            updateRegistration(16, viewModelShowShipmentDetail1);
            // With a field present, its current value wins. With none, the saved
            // showShipmentDetailValue, which is null unless the detail block read it, goes through
            // safeUnbox to false.
            showShipmentDetail = ViewDataBinding.safeUnbox(viewModelShowShipmentDetail1 != null ? viewModelShowShipmentDetail1.get() : showShipmentDetailValue);
            if ((dirtyFlags & 0x1010002L) != 0) {
                if (showShipmentDetail) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // the empty shipment text is hidden when either the warning or the detail is shown
        int noShipmentVisibility;
        // Worked cases: a true warning forces the detail flag true, so the text is GONE whatever
        // the detail says; a false warning with a true detail also gives GONE; both false gives
        // VISIBLE. This overwrites showShipmentDetail, so no later step may read it as the detail
        // field's own value.
        if ((dirtyFlags & 0x1010402L) != 0) {
            if (showShipmentWarning) {
                showShipmentDetail = true;
            }
            if ((dirtyFlags & 0x1010402L) != 0) {
                dirtyFlags = showShipmentDetail ? dirtyFlags | 0x40000000L : dirtyFlags | 0x20000000L;
            }
            noShipmentVisibility = showShipmentDetail ? View.GONE : View.VISIBLE;
        } else {
            // The write to mboundView24 uses the same 0x1010402 mask, so this 0 never reaches the
            // view.
            noShipmentVisibility = 0;
        }
        // Click listeners are attached only on a full rebind (bit 24); a new model or a field
        // change never sets them again. The pairing here fixes which case of handleClick each view
        // reaches.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.btnExtendOrder.setOnClickListener(mCallback8);
            this.btnPickupOrder.setOnClickListener(mCallback10);
            this.btnShipOrder.setOnClickListener(mCallback9);
            this.imgCloseInfo.setOnClickListener(mCallback1);
            this.btnChatBuyer.setOnClickListener(mCallback5);
            this.autoCancelLayout.setOnClickListener(mCallback4);
            this.historyDetailLayout.setOnClickListener(mCallback6);
            this.verifyLayout.setOnClickListener(mCallback3);
            this.shippingInformationLayout.setOnClickListener(mCallback7);
            this.txtOrderNumberCopy.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {
            this.btnExtendOrder.setVisibility(extendOrderVisibility);
        }
        if ((dirtyFlags & 0x1000022L) != 0) {
            this.btnPickupOrder.setVisibility(pickupOrderVisibility);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {
            this.btnShipOrder.setVisibility(shipOrderVisibility);
        }
        // The id-less view at slot 21 takes the buyer-info visibility, so both appear or vanish
        // together.
        if ((dirtyFlags & 0x100000aL) != 0) {
            this.buyerInfoLayout.setVisibility(buyerInfoVisibility);
            this.mboundView21.setVisibility(buyerInfoVisibility);
        }
        if ((dirtyFlags & 0x1020002L) != 0) {
            this.cancelReasonSection.setVisibility(cancelReasonVisibility);
        }
        if ((dirtyFlags & 0x1001002L) != 0) {
            this.imgLogistic.setVisibility(logisticImageVisibility);
            this.txtLogisticName.setVisibility(logisticNameVisibility);
        }
        if ((dirtyFlags & 0x1000802L) != 0) {
            this.infoLayout.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x1000082L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // Uses the same 0x1800000 mask as the retryListener calculation, so the listener is
        // replaced only in a pass that computed it.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.loadingView.setOnRetryListener(retryListener);
        }
        if ((dirtyFlags & 0x1040002L) != 0) {
            this.logisticSection.setVisibility(logisticVisibility);
        }
        if ((dirtyFlags & 0x1000042L) != 0) {
            // This and the next blocks each write one flag to a section layout and to the id-less
            // view at slot 11, 13, 5, 7 or 9 beside it, keeping each pair in step.
            this.mboundView11.setVisibility(shippingDateVisibility);
            this.shippingDateLayout.setVisibility(shippingDateVisibility);
        }
        if ((dirtyFlags & 0x1002002L) != 0) {
            this.mboundView13.setVisibility(pickupDateVisibility);
            this.pickupDateLayout.setVisibility(pickupDateVisibility);
        }
        // mboundView23 follows the shipment-detail flag alone, while mboundView24 below uses the
        // combined warning-or-detail result.
        if ((dirtyFlags & 0x1010002L) != 0) {
            this.mboundView23.setVisibility(shipmentDetailVisibility);
        }
        // Uses the combined mask 0x1010402, so a change to either the warning or the detail
        // updates the empty-shipment text.
        if ((dirtyFlags & 0x1010402L) != 0) {
            this.mboundView24.setVisibility(noShipmentVisibility);
        }
        if ((dirtyFlags & 0x1080002L) != 0) {
            // mboundView29 follows the shipping-note flag from slot 19 and nothing else.
            this.mboundView29.setVisibility(shippingNoteVisibility);
        }
        if ((dirtyFlags & 0x1100002L) != 0) {
            this.mboundView5.setVisibility(verifyVisibility);
            this.verifyLayout.setVisibility(verifyVisibility);
        }
        if ((dirtyFlags & 0x1008002L) != 0) {
            this.mboundView7.setVisibility(autoCancelVisibility);
            this.autoCancelLayout.setVisibility(autoCancelVisibility);
        }
        if ((dirtyFlags & 0x1000012L) != 0) {
            this.mboundView9.setVisibility(orderTypeVisibility);
            this.orderTypeLayout.setVisibility(orderTypeVisibility);
        }
        if ((dirtyFlags & 0x1200002L) != 0) {
            this.btnChatBuyer.setVisibility(chatBuyerVisibility);
        }
        if ((dirtyFlags & 0x1004002L) != 0) {
            this.ratingSection.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x1000102L) != 0) {
            this.shippingInformationLayout.setVisibility(shippingInformationVisibility);
        }
        if ((dirtyFlags & 0x1000202L) != 0) {
            this.shippingAddressSection.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x1000402L) != 0) {
            this.txtShipmentWarning.setVisibility(shipmentWarningVisibility);
        }
        // Runs for slot 2, a new model or a full rebind; a null message is passed straight to the
        // adapter as the text.
        if ((dirtyFlags & 0x1000006L) != 0) {
            TextViewBindingAdapter.setText(this.txtInfoMessage, infoMessage);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler.onClickDetailHistory(view)
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler.onClickVerifyInfo(view)
        boolean eventHandlerJavaLangObjectNull1 = false;
        // eventHandler
        com.dralelix.app.seller.ordermanagement.presentation.handler.OrderDetailView eventHandler = this.eventHandler;
        // eventHandler.onClickChatBuyer(view)
        boolean eventHandlerJavaLangObjectNull2 = false;
        // eventHandler.onClickAutoCancelInfo(view)
        boolean eventHandlerJavaLangObjectNull3 = false;
        // eventHandler.onClickPickupOrder(view)
        boolean eventHandlerJavaLangObjectNull4 = false;
        // eventHandler.onClickExtendOrder(view)
        boolean eventHandlerJavaLangObjectNull6 = false;
        // eventHandler.onCloseInfoLayout(view)
        boolean eventHandlerJavaLangObjectNull7 = false;
        // eventHandler.onClickCopy(view)
        boolean eventHandlerJavaLangObjectNull8 = false;
        // eventHandler.onClickShippingInfo(view)
        boolean eventHandlerJavaLangObjectNull9 = false;
        // eventHandler.onClickShipOrder(view)
        boolean eventHandlerJavaLangObjectNull10 = false;

        // Dispatches on the number each ClickListener was built with. Ids outside 1 to 10 do
        // nothing, and every case drops the click when no handler is set.
        switch(sourceId) {
            // Id 1 comes from imgCloseInfo, through mCallback1.
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull7 = (eventHandler) != (null);
                // eventHandler.onCloseInfoLayout(view)
                if (eventHandlerJavaLangObjectNull7) {

                    eventHandler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from txtOrderNumberCopy, through mCallback2.
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull8 = (eventHandler) != (null);
                // eventHandler.onClickCopy(view)
                if (eventHandlerJavaLangObjectNull8) {

                    eventHandler.onClickCopy(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from verifyLayout, through mCallback3. That layout is GONE unless
            // showVerify is true, so a user reaches this case only while it is shown.
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull1 = (eventHandler) != (null);
                // eventHandler.onClickVerifyInfo(view)
                if (eventHandlerJavaLangObjectNull1) {

                    eventHandler.onClickVerifyInfo(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from autoCancelLayout, through mCallback4. A user can reach it only while
            // showAutoCancel keeps that layout visible.
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull3 = (eventHandler) != (null);
                // eventHandler.onClickAutoCancelInfo(view)
                if (eventHandlerJavaLangObjectNull3) {

                    eventHandler.onClickAutoCancelInfo(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from btnChatBuyer, through mCallback5; the button's visibility follows
            // slot 21.
            case 5: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = (eventHandler) != (null);
                // eventHandler.onClickChatBuyer(view)
                if (eventHandlerJavaLangObjectNull2) {

                    eventHandler.onClickChatBuyer(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from historyDetailLayout, through mCallback6. No flag in this binding
            // changes that layout's visibility.
            case 6: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                // eventHandler.onClickDetailHistory(view)
                if (eventHandlerJavaLangObjectNull) {

                    eventHandler.onClickDetailHistory(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from shippingInformationLayout, through mCallback7; its visibility
            // follows slot 8.
            case 7: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull9 = (eventHandler) != (null);
                // eventHandler.onClickShippingInfo(view)
                if (eventHandlerJavaLangObjectNull9) {

                    eventHandler.onClickShippingInfo(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from btnExtendOrder, through mCallback8. The button is GONE unless
            // showExtendOrder is true.
            case 8: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull6 = (eventHandler) != (null);
                // eventHandler.onClickExtendOrder(view)
                if (eventHandlerJavaLangObjectNull6) {

                    eventHandler.onClickExtendOrder(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from btnShipOrder, through mCallback9; its visibility follows slot 22.
            case 9: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull10 = (eventHandler) != (null);
                // eventHandler.onClickShipOrder(view)
                if (eventHandlerJavaLangObjectNull10) {

                    eventHandler.onClickShipOrder(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from btnPickupOrder, through mCallback10; its visibility follows slot 5.
            case 10: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull4 = (eventHandler) != (null);
                // eventHandler.onClickPickupOrder(view)
                if (eventHandlerJavaLangObjectNull4) {

                    eventHandler.onClickPickupOrder(callbackArg_0);
                }
                break;
            }
        }
    }
}
