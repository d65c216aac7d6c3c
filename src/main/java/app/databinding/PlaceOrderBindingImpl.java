/*
 * Binds a PlaceOrderViewModel to the order screen: the cart list, price lines, grand total, VAT
 * line and VAT registration card, payment content, delivery time card, address section, pay-later
 * note and terms text. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes a snapshot of those bits, reads only the LiveData
 * whose bit (or the view model or full-refresh bit) is set, derives texts and visibilities, and
 * writes only the views whose mask matches. The three included layouts and the empty-state stub
 * binding are run after this binding's own views. Clicks on checkout, the VAT card and the terms
 * hint go through ClickForwarder ids 1 to 3 into one shared View.OnClickListener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.fragments.placeorder.PlaceOrderViewModel;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.callback.ClickForwarder;
import app.model2.ActionItem;
import app.model2.Cart;
import app.model2.CartPrice;
import app.model2.User;
import app.model2.VATRegistration;

import java.util.List;

/**
 * Each LiveData or included binding it watches has a local field id from 0 to 15, and id n owns
 * dirty bit 1 << n. Bits 0x10000, 0x20000 and 0x40000 belong to the three variables, and 0x80000
 * is the full-refresh bit. Bits above 0x80000 are only set on the local copy inside
 * executeBindings, to record which branch a derived value took.
 */
public class PlaceOrderBindingImpl extends OrderPlaceFragmentBinding implements ClickForwarder.ClickCallback {

    /**
     * Sized 35 to match the bindings array that mapBindings fills, so slot numbers here and in the
     * constructor must agree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than
     * through a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers the three layouts included inside the view in slot 2 and places their bindings
        // in slots 20, 21 and 22, which the constructor casts to AddressSectionBinding,
        // DeliveryTimeInfoCardBinding and PromoCodeBinding.
        sIncludes.setIncludes(2,
                new String[]{"address_section", "layout_delivery_time_info_card", "layout_promo_code"},
                new int[]{20, 21, 22},
                new int[]{com.norberen.store.R.layout.address_section, com.norberen.store.R.layout.layout_delivery_time_info_card,
                        com.norberen.store.R.layout.layout_promo_code});
        // Slots 18 and 19 hold the empty-state ViewStub and the shimmer view, and slots 23 to 34
        // hold the id-only views; none of these numbers may collide with the include slots 20 to
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.shimmer, 19);
        sViewsWithIds.put(com.norberen.store.R.id.stubEmptyState, 18);
        sViewsWithIds.put(com.norberen.store.R.id.ivBanner, 23);
        sViewsWithIds.put(com.norberen.store.R.id.tvEmailTitle, 24);
        sViewsWithIds.put(com.norberen.store.R.id.etEmail, 25);
        sViewsWithIds.put(com.norberen.store.R.id.tvPaymentMethodTitle, 26);
        sViewsWithIds.put(com.norberen.store.R.id.tvSecurePaymentHint, 27);
        sViewsWithIds.put(com.norberen.store.R.id.rvPaymentMethods, 28);
        sViewsWithIds.put(com.norberen.store.R.id.paymentMethodGroups, 29);
        sViewsWithIds.put(com.norberen.store.R.id.order_summary, 30);
        sViewsWithIds.put(com.norberen.store.R.id.ivVat, 31);
        sViewsWithIds.put(com.norberen.store.R.id.tvVatTitle, 32);
        sViewsWithIds.put(com.norberen.store.R.id.cbTermsAndCondition, 33);
        sViewsWithIds.put(com.norberen.store.R.id.total_amount_barrier, 34);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Taken from slot 10, the view that shows the VAT registration number; only executeBindings
     * writes its text.
     */
    @NonNull
    private final CustomTextView mVatRegisterNumberView;
    // listeners
    @Nullable
    private final View.OnClickListener mVatRegisterClickCallback;
    /**
     * Each of the three listeners is a ClickForwarder built with this binding and an id (1 VAT
     * card, 2 terms hint, 3 checkout), which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mTermsClickCallback;
    @Nullable
    private final View.OnClickListener mCheckOutClickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x80000 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the 35 views and included bindings from the inflated root into one array, then
     * hands it to the private constructor.
     */
    public PlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 16 passed to the parent is the number of local field ids, matching cases 0 to 15 in
     * onFieldChange. The shimmer binding is created only when slot 19 holds a view, so the parent
     * can receive null for it.
     */
    private PlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                // views
                , (AddressSectionBinding) bindings[20], (MaterialButton) bindings[17], (MaterialCheckBox) bindings[33], (NestedScrollView) bindings[1], (DeliveryTimeInfoCardBinding) bindings[21], (ConstraintLayout) bindings[12], (MaterialCardView) bindings[9], (Group) bindings[4], (CustomEditText) bindings[25], (ImageView) bindings[23], (ImageView) bindings[31], (PromoCodeBinding) bindings[22], (CardView) bindings[30], (ConstraintLayout) bindings[2], (Group) bindings[29], (RecyclerView) bindings[7], (RecyclerView) bindings[28], (RecyclerView) bindings[8], (bindings[19] != null) ? ShimmerLayoutPlaceOrderBinding.bind((View) bindings[19]) : null, new ViewStubProxy((ViewStub) bindings[18]), (Barrier) bindings[34], (CustomTextView) bindings[5], (CustomTextView) bindings[24], (CustomTextView) bindings[15], (CustomTextView) bindings[6], (CustomTextView) bindings[26], (CustomTextView) bindings[3], (CustomTextView) bindings[16], (CustomTextView) bindings[27], (CustomTextView) bindings[11], (CustomTextView) bindings[13], (CustomTextView) bindings[14], (CustomTextView) bindings[32]);
        // set containing binding
        this.setContainedBinding(addressSection);
        // views
        this.btnCheckOut.setTag(null);
        // Clears the tags on bound views once the array is built, so they no longer carry layout
        // markers.
        this.clContent.setTag(null);
        this.setContainedBinding(clPaymentTimeslotCard);
        this.clTotalAmount.setTag(null);
        this.cvVatRegister.setTag(null);
        this.eVoucherEmailGroup.setTag(null);
        this.setContainedBinding(layoutPromoCode);
        // The root and the VAT number view are kept only here, because the parent class has no
        // field for them.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mVatRegisterNumberView = (CustomTextView) bindings[10];
        this.mVatRegisterNumberView.setTag(null);
        this.parentLayout.setTag(null);
        this.rvCart.setTag(null);
        this.rvPriceItems.setTag(null);
        // Lets the stub's binding find this binding once the stub is inflated; until then
        // stubEmptyState.getBinding() stays null.
        this.stubEmptyState.setContainingBinding(this);
        this.tvCartHint.setTag(null);
        this.tvIncludeVatValue.setTag(null);
        this.tvNoCartItems.setTag(null);
        this.tvPaymentNotes.setTag(null);
        this.tvSavedAmount.setTag(null);
        this.tvTermsAndConditionsHint.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        // Listeners are created after the views are set up. invalidateAll comes last so that the
        // first pass sees every field initialised.
        setRootTag(root);
        // listeners
        mVatRegisterClickCallback = new ClickForwarder(this, 1);
        // Ids 2 and 3 must stay distinct from 1, because _internalCallbackOnClick tells the terms
        // hint and the checkout button apart only by this number.
        mTermsClickCallback = new ClickForwarder(this, 2);
        mCheckOutClickCallback = new ClickForwarder(this, 3);
        // Schedules the first full binding pass; bit 0x80000 is part of every mask tested in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its three included bindings. The 0x10000 view model
     * bit is not needed, because every view model mask also contains 0x80000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are dropped, since the full-refresh bit already
            // covers them.
            mDirtyFlags = 524288L;
        }
        addressSection.invalidateAll();
        clPaymentTimeslotCard.invalidateAll();
        layoutPromoCode.invalidateAll();
        // requestRebind only schedules the work; views change when executeBindings runs.
        requestRebind();
    }
    /**
     * Returns true as soon as this binding or any of its three included bindings has dirty bits;
     * the stub's binding is not consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags is under the lock on this, so a bit set during a
        // pass is kept for the next one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (clPaymentTimeslotCard.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for an id this layout does
     * not declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.placeOrderViewModel == variableId) {
            setPlaceOrderViewModel((PlaceOrderViewModel) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.onCartCheckoutAdapterListener == variableId) {
            setOnCartCheckoutAdapterListener((android.view.View.OnClickListener) variable);
        } else {
            // Unknown ids leave all state alone; the caller decides what a false result means.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x10000, which every LiveData mask includes, so the next
     * pass reads each LiveData from the new model and re-registers it under its field id.
     */
    @Override
    public void setPlaceOrderViewModel(@Nullable PlaceOrderViewModel placeOrderViewModel) {
        // The field is written before the dirty bit, so a pass triggered by the bit reads the new
        // model.
        this.mPlaceOrderViewModel = placeOrderViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.placeOrderViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is only in mask 0xa0000, which passes the listener to the three included
     * bindings. The forwarders read mOnClickListener at click time, so they need no rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 is in masks 0xd0100 and 0xd7dbf, so a new listener makes the next pass re-read
     * the cart items and rebind rvCart with it.
     */
    @Override
    public void setOnCartCheckoutAdapterListener(@Nullable android.view.View.OnClickListener onCartCheckoutAdapterListener) {
        this.mOnCartCheckoutAdapterListener = onCartCheckoutAdapterListener;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.onCartCheckoutAdapterListener);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the three included bindings so their own LiveData
     * expressions are observed under it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
        clPaymentTimeslotCard.setLifecycleOwner(lifecycleOwner);
        layoutPromoCode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives a change from the object registered under localFieldId and marks its bit. It
     * returns true only for a BR._all change, and the parent uses that result to decide whether to
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5, 7, 8 and 10 to 14 must match the first argument of the
        // updateLiveDataRegistration calls in executeBindings. The casts assume the same type was
        // registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangePlaceOrderViewModelSelectedFormattedDateSlotLiveData((LiveData<String>) object, fieldId);
            case 1:
                return onChangePlaceOrderViewModelVatRegistrationLiveData((LiveData<VATRegistration>) object, fieldId);
            case 2:
                return onChangePlaceOrderViewModelIsAddressSelectionServiceSelected((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangePlaceOrderViewModelExpressDeliveryTimeLiveData((LiveData<String>) object, fieldId);
            case 4:
                return onChangePlaceOrderViewModelSelectedTimeSlotLiveData((LiveData<String>) object, fieldId);
            case 5:
                return onChangePlaceOrderViewModelUserLiveData((LiveData<User>) object, fieldId);
            case 6:
                // Ids 6, 9 and 15 carry the included bindings. Their bits 0x40, 0x200 and 0x8000
                // are tested by no mask in executeBindings, so they only cause a pass in which the
                // included bindings run.
                return onChangeAddressSection((AddressSectionBinding) object, fieldId);
            case 7:
                return onChangePlaceOrderViewModelPaymentMethodsLiveData((LiveData<List<SavedCard>>) object, fieldId);
            case 8:
                return onChangePlaceOrderViewModelCartLiveData((LiveData<Cart>) object, fieldId);
            case 9:
                return onChangeClPaymentTimeslotCard((DeliveryTimeInfoCardBinding) object, fieldId);
            case 10:
                return onChangePlaceOrderViewModelAddressSectionLiveData((LiveData<ActionItem>) object, fieldId);
            case 11:
                return onChangePlaceOrderViewModelPayLaterHintLiveData((LiveData<String>) object, fieldId);
            case 12:
                return onChangePlaceOrderViewModelSelectedPaymentMethodLiveData((MutableLiveData<SavedCard>) object, fieldId);
            case 13:
                return onChangePlaceOrderViewModelIsPayLaterAvailable((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangePlaceOrderViewModelCurrentServiceNameLiveData((LiveData<String>) object, fieldId);
            case 15:
                return onChangeLayoutPromoCode((PromoCodeBinding) object, fieldId);
        }
        // A localFieldId outside 0 to 15 is ignored and causes no rebind.
        return false;
    }
    /**
     * Marks bit 0x1, which masks 0x90001 and 0xd7dbf test, so the next pass re-reads the formatted
     * date slot and updates the delivery card.
     */
    private boolean onChangePlaceOrderViewModelSelectedFormattedDateSlotLiveData(LiveData<String> placeOrderViewModelSelectedFormattedDateSlotLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives mask 0x90002: the VAT card visibility and the register number text.
     */
    private boolean onChangePlaceOrderViewModelVatRegistrationLiveData(LiveData<VATRegistration> placeOrderViewModelVatRegistrationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of 0x90424, the group of masks that recomputes whether the address section
     * shows.
     */
    private boolean onChangePlaceOrderViewModelIsAddressSelectionServiceSelected(LiveData<Boolean> placeOrderViewModelIsAddressSelectionServiceSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceOrderViewModelExpressDeliveryTimeLiveData(LiveData<String> placeOrderViewModelExpressDeliveryTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceOrderViewModelSelectedTimeSlotLiveData(LiveData<String> placeOrderViewModelSelectedTimeSlotLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both 0x90020 (delivery card user and e-voucher group) and 0x90424 (address
     * section visibility), because the digital-product test depends on the user.
     */
    private boolean onChangePlaceOrderViewModelUserLiveData(LiveData<User> placeOrderViewModelUserLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in the included address binding only mark 0x40. Its own views are updated by
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeAddressSection(AddressSectionBinding addressSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in 0x91080, which decides clContent visibility together with the selected
     * payment method bit 0x1000.
     */
    private boolean onChangePlaceOrderViewModelPaymentMethodsLiveData(LiveData<List<SavedCard>> placeOrderViewModelPaymentMethodsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in 0x90100 for totals and texts, and in 0xd0100 for the cart list.
     */
    private boolean onChangePlaceOrderViewModelCartLiveData(LiveData<Cart> placeOrderViewModelCartLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClPaymentTimeslotCard(DeliveryTimeInfoCardBinding clPaymentTimeslotCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the address title texts (0x90400) and is also in 0x90424, because
     * visibility depends on the address value being non-null.
     */
    private boolean onChangePlaceOrderViewModelAddressSectionLiveData(LiveData<ActionItem> placeOrderViewModelAddressSectionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the pay-later note text (0x90800) and its visibility (0x92800).
     */
    private boolean onChangePlaceOrderViewModelPayLaterHintLiveData(LiveData<String> placeOrderViewModelPayLaterHintLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is read only through mask 0x91080, and only when the payment method list is null.
     */
    private boolean onChangePlaceOrderViewModelSelectedPaymentMethodLiveData(MutableLiveData<SavedCard> placeOrderViewModelSelectedPaymentMethodLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is only in 0x92800, so availability changes affect the note's visibility but not
     * its text.
     */
    private boolean onChangePlaceOrderViewModelIsPayLaterAvailable(LiveData<Boolean> placeOrderViewModelIsPayLaterAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 passes the service name to the delivery time card via mask 0x94000.
     */
    private boolean onChangePlaceOrderViewModelCurrentServiceNameLiveData(LiveData<String> placeOrderViewModelCurrentServiceNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPromoCode(PromoCodeBinding layoutPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Called by the three ClickForwarder instances with the id each was built with. Every case
        // forwards to the listener read here at click time. A null listener drops the click, and
        // an id other than 1 to 3 does nothing.
        boolean onClickListenerNotNull = false;
        // Read once into a local, so the null check and the call use the same listener even if a
        // setter replaces the field meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        switch (sourceId) {
            case 1: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 2: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
            case 3: {
                onClickListenerNotNull = (onClickListener) != (null);
                if (onClickListenerNotNull) {
                    onClickListener.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, derives values for the groups
     * whose masks match, and uses local-only branch bits to chain dependent reads. It then writes
     * only the views whose masks match, and finally runs the included bindings and the stub
     * binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. A bit set after this point belongs to
        // the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are copied into locals so the whole pass works on one consistent view model
        // and listener set.
        PlaceOrderViewModel placeOrderViewModel = mPlaceOrderViewModel;
        View.OnClickListener onClickListener = mOnClickListener;
        View.OnClickListener onCartCheckoutAdapterListener = mOnCartCheckoutAdapterListener;
        // Every local is assigned on every path below, because the view updates read them only
        // under matching masks.
        boolean isDigitalProduct;
        boolean hasVatRegistration;
        boolean hasDiscountNote;
        ActionItem addressSectionValue;
        LiveData<ActionItem> addressSectionLiveData;
        String currentServiceName;
        String grandTotalFormattedAmount;
        String vatRegisterNumber;
        List<CartItem> cartItems;
        String grandTotalName;
        String grandTotalAmountColor;
        String grandTotalNameColor;
        String includeVatText;
        int tvIncludeVatValueVisibility;
        String addressSectionTitle;
        String addressSectionActionTitle;
        String discountNote;
        String selectedTimeSlot;
        String expressDeliveryTime;
        String noCartItemsText;
        String userCurrentDeliveryType;
        String selectedDateSlot;
        boolean addressSelectionServiceNotSelected;
        String payLaterNote;
        boolean hasPayLaterHint;
        int hasPaymentMethods;
        LiveData<User> userLiveData;
        String cartHintText;
        List<CartPrice> priceItems;
        User user;
        int clTotalAmountVisibility;
        // 0xd7dbf is every LiveData bit, the view model bit, the full-refresh bit and the cart
        // listener bit. It leaves out the click listener and the included binding bits, so a
        // change only to those skips all LiveData reads.
        if ((dirtyFlags & 0xd7dbfL) != 0L) {
            // Each LiveData group is read when its own bit, the view model bit 0x10000 or the
            // full-refresh bit 0x80000 is set; that is why every mask here ends in 0x90000.
            if ((dirtyFlags & 0x90001L) != 0L) {
                // read placeOrderViewModel.selectedFormattedDateSlotLiveData
                LiveData<String> selectedFormattedDateSlotLiveData;
                if (placeOrderViewModel != null) {
                    selectedFormattedDateSlotLiveData = placeOrderViewModel.getSelectedFormattedDateSlotLiveData();
                } else {
                    selectedFormattedDateSlotLiveData = null;
                }
                // Ties this LiveData to field id 0, so its later changes arrive as onFieldChange
                // case 0. Passing null clears the tie when there is no view model.
                updateLiveDataRegistration(0, selectedFormattedDateSlotLiveData);
                if (selectedFormattedDateSlotLiveData != null) {
                    selectedDateSlot = selectedFormattedDateSlotLiveData.getValue();
                } else {
                    selectedDateSlot = null;
                }
            } else {
                selectedDateSlot = null;
            }
            // A missing view model or an empty VAT LiveData yields a null registration, which
            // hides the VAT card and clears the number.
            if ((dirtyFlags & 0x90002L) != 0L) {
                // read placeOrderViewModel.vatRegistrationLiveData
                LiveData<VATRegistration> vatRegistrationLiveData;
                if (placeOrderViewModel != null) {
                    vatRegistrationLiveData = placeOrderViewModel.getVatRegistrationLiveData();
                } else {
                    vatRegistrationLiveData = null;
                }
                updateLiveDataRegistration(1, vatRegistrationLiveData);
                VATRegistration vatRegistration;
                if (vatRegistrationLiveData != null) {
                    vatRegistration = vatRegistrationLiveData.getValue();
                } else {
                    vatRegistration = null;
                }
                // hasVatRegistration depends only on the value being non-null, so a registration
                // with a null number still shows the card with empty text.
                vatRegisterNumber = vatRegistration != null ? vatRegistration.getRegisterNumber() : null;
                hasVatRegistration = vatRegistration != null;
            } else {
                vatRegisterNumber = null;
                hasVatRegistration = false;
            }
            // 0x90424 combines the service-selected, user and address section bits, because the
            // address section visibility below depends on all three.
            long addressSelectionFlags = dirtyFlags & 0x90424L;
            if (addressSelectionFlags != 0L) {
                // read placeOrderViewModel.isAddressSelectionServiceSelected
                LiveData<Boolean> addressSelectionServiceSelected;
                if (placeOrderViewModel != null) {
                    addressSelectionServiceSelected = placeOrderViewModel.isAddressSelectionServiceSelected();
                } else {
                    addressSelectionServiceSelected = null;
                }
                updateLiveDataRegistration(2, addressSelectionServiceSelected);
                // safeUnbox turns a null LiveData or null value into false, so a missing value
                // counts as not selected and can still lead to showing the address section.
                addressSelectionServiceNotSelected = !ViewDataBinding.safeUnbox(addressSelectionServiceSelected != null
                        ? addressSelectionServiceSelected.getValue() : null);
                // The inner test repeats the outer one and always holds here; it only chooses
                // which branch bit to set.
                if (addressSelectionFlags != 0L) {
                    if (addressSelectionServiceNotSelected) {
                        // Bit 0x2000000 sends the pass into the digital-product check at the
                        // showAddressSection step; 0x1000000 marks the other branch.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                addressSelectionServiceNotSelected = false;
            }
            // The express delivery time, time slot and service name groups each read one string
            // and pass it unchanged to the delivery card.
            if ((dirtyFlags & 0x90008L) != 0L) {
                // read placeOrderViewModel.expressDeliveryTimeLiveData
                LiveData<String> expressDeliveryTimeLiveData;
                if (placeOrderViewModel != null) {
                    expressDeliveryTimeLiveData = placeOrderViewModel.getExpressDeliveryTimeLiveData();
                } else {
                    expressDeliveryTimeLiveData = null;
                }
                updateLiveDataRegistration(3, expressDeliveryTimeLiveData);
                if (expressDeliveryTimeLiveData != null) {
                    expressDeliveryTime = expressDeliveryTimeLiveData.getValue();
                } else {
                    expressDeliveryTime = null;
                }
            } else {
                expressDeliveryTime = null;
            }
            if ((dirtyFlags & 0x90010L) != 0L) {
                // read placeOrderViewModel.selectedTimeSlotLiveData
                LiveData<String> selectedTimeSlotLiveData;
                if (placeOrderViewModel != null) {
                    selectedTimeSlotLiveData = placeOrderViewModel.getSelectedTimeSlotLiveData();
                } else {
                    selectedTimeSlotLiveData = null;
                }
                updateLiveDataRegistration(4, selectedTimeSlotLiveData);
                if (selectedTimeSlotLiveData != null) {
                    selectedTimeSlot = selectedTimeSlotLiveData.getValue();
                } else {
                    selectedTimeSlot = null;
                }
            } else {
                selectedTimeSlot = null;
            }
            if ((dirtyFlags & 0x90020L) != 0L) {
                // read placeOrderViewModel.userLiveData
                if (placeOrderViewModel != null) {
                    // The user LiveData is kept outside this block, because the address section
                    // step falls back to it when the view model is null.
                    userLiveData = placeOrderViewModel.getUserLiveData();
                } else {
                    userLiveData = null;
                }
                updateLiveDataRegistration(5, userLiveData);
                if (userLiveData != null) {
                    user = userLiveData.getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    userCurrentDeliveryType = user.getCurrentDeliveryType();
                } else {
                    userCurrentDeliveryType = null;
                }
                // Calling equals on the literal makes a null delivery type count as not digital
                // rather than throw.
                isDigitalProduct = "digital_product".equals(userCurrentDeliveryType);
            } else {
                userLiveData = null;
                user = null;
                userCurrentDeliveryType = null;
                isDigitalProduct = false;
            }
            // 0x91080 is the list bit, the selected payment method bit and the view model and
            // full-refresh bits. Together they decide whether clContent is shown.
            long paymentMethodsFlags = dirtyFlags & 0x91080L;
            if (paymentMethodsFlags != 0L) {
                // read placeOrderViewModel.paymentMethodsLiveData
                LiveData<List<SavedCard>> paymentMethodsLiveData;
                if (placeOrderViewModel != null) {
                    paymentMethodsLiveData = placeOrderViewModel.getPaymentMethodsLiveData();
                } else {
                    paymentMethodsLiveData = null;
                }
                updateLiveDataRegistration(7, paymentMethodsLiveData);
                // Only a null list counts as absent; an empty list still sets hasPaymentMethods to
                // 1 and shows the content.
                if ((paymentMethodsLiveData != null ? paymentMethodsLiveData.getValue() : null) != null) {
                    hasPaymentMethods = 1;
                } else {
                    hasPaymentMethods = 0;
                }
                // Bit 0x200000 records that a list exists. Bit 0x100000 records that it does not,
                // and only then is the selected payment method consulted.
                if (paymentMethodsFlags != 0L) {
                    if (hasPaymentMethods != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                hasPaymentMethods = 0;
            }
            // 0xd0100 adds the cart listener bit, so a new cart listener alone also re-reads the
            // items for rvCart.
            if ((dirtyFlags & 0xd0100L) != 0L) {
                // read placeOrderViewModel.cartLiveData
                LiveData<Cart> cartLiveData;
                if (placeOrderViewModel != null) {
                    cartLiveData = placeOrderViewModel.getCartLiveData();
                } else {
                    cartLiveData = null;
                }
                // Registering cart LiveData under id 8 happens even when only the listener
                // changed; re-registering the same instance keeps the same observer.
                updateLiveDataRegistration(8, cartLiveData);
                Cart cart;
                if (cartLiveData != null) {
                    cart = cartLiveData.getValue();
                } else {
                    cart = null;
                }
                if (cart != null) {
                    cartItems = cart.getAvailableProducts();
                } else {
                    cartItems = null;
                }
                // 0x90100 leaves out the listener bit, so the texts and totals below are rebuilt
                // only when the cart, the view model or a full refresh requires it.
                long cartFlags = dirtyFlags & 0x90100L;
                if (cartFlags != 0L) {
                    int cartItemCount;
                    if (cartItems != null) {
                        cartItemCount = cartItems.size();
                    } else {
                        cartItemCount = 0;
                    }
                    // A null items list counts as 0, which both plural lookups use. For example, 3
                    // items picks the plural form for 3 and formats "3" into the item_plural text.
                    cartHintText = tvCartHint.getResources().getQuantityString(R.plurals.products_plural, cartItemCount);
                    String cartItemCountText = String.valueOf(cartItemCount);
                    noCartItemsText = tvNoCartItems.getResources().getQuantityString(R.plurals.item_plural, cartItemCount, cartItemCountText);
                } else {
                    cartHintText = null;
                    noCartItemsText = null;
                }
                // The inner tests of cartFlags repeat the outer one and always hold here.
                if (cartFlags != 0L) {
                    CartPrice grandTotal;
                    CartPrice vat;
                    if (cart != null) {
                        discountNote = cart.getDiscountNote();
                        grandTotal = cart.getGrandTotal();
                        priceItems = cart.getPriceItems();
                        vat = cart.getVat();
                    } else {
                        discountNote = null;
                        grandTotal = null;
                        priceItems = null;
                        vat = null;
                    }
                    int hasCart;
                    if (cart != null) {
                        hasCart = 1;
                    } else {
                        hasCart = 0;
                    }
                    if (cartFlags != 0L) {
                        // Bit 0x20000000 marks a non-null cart and 0x10000000 a null one.
                        dirtyFlags |= hasCart != 0 ? 536870912L : 268435456L;
                    }
                    // hasDiscountNote ends up false only for a non-null empty note; a null note
                    // counts as present, and the saved-amount view then gets null text.
                    boolean discountNoteEmpty = discountNote != null ? discountNote.isEmpty() : false;
                    if (grandTotal != null) {
                        grandTotalName = grandTotal.getName();
                        grandTotalAmountColor = grandTotal.getAmountColor();
                        grandTotalNameColor = grandTotal.getNameColor();
                        grandTotalFormattedAmount = grandTotal.getFormattedAmount();
                    } else {
                        grandTotalFormattedAmount = null;
                        grandTotalName = null;
                        grandTotalAmountColor = null;
                        grandTotalNameColor = null;
                    }
                    String vatFormattedAmount;
                    String vatName;
                    if (vat != null) {
                        vatFormattedAmount = vat.getFormattedAmount();
                        vatName = vat.getName();
                    } else {
                        vatFormattedAmount = null;
                        vatName = null;
                    }
                    int hasVat;
                    if (vat != null) {
                        hasVat = 1;
                    } else {
                        hasVat = 0;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE: the total block shows only when a
                    // cart value exists.
                    clTotalAmountVisibility = hasCart != 0 ? 0 : 8;
                    if ((dirtyFlags & 0x90100L) != 0L) {
                        // Bit 0x200000000 marks a present VAT price and 0x100000000 an absent one.
                        dirtyFlags |= hasVat != 0 ? 8589934592L : 4294967296L;
                    }
                    hasDiscountNote = !discountNoteEmpty;
                    // The VAT line is formatted even when the VAT price is null, with both
                    // arguments null, and the visibility on the next lines then hides it.
                    includeVatText = tvIncludeVatValue.getResources()
                            .getString(R.string.placeholder_two_item_assign, vatName, vatFormattedAmount);
                    tvIncludeVatValueVisibility = hasVat != 0 ? 0 : 8;
                } else {
                    // These defaults are never written to views, because the cart view updates use
                    // the same 0x90100 mask that skipped this branch.
                    includeVatText = null;
                    discountNote = null;
                    grandTotalFormattedAmount = null;
                    priceItems = null;
                    grandTotalName = null;
                    grandTotalAmountColor = null;
                    grandTotalNameColor = null;
                    tvIncludeVatValueVisibility = 0;
                    clTotalAmountVisibility = 0;
                    hasDiscountNote = false;
                }
            } else {
                includeVatText = null;
                noCartItemsText = null;
                discountNote = null;
                grandTotalFormattedAmount = null;
                priceItems = null;
                cartItems = null;
                grandTotalName = null;
                grandTotalAmountColor = null;
                grandTotalNameColor = null;
                cartHintText = null;
                tvIncludeVatValueVisibility = 0;
                clTotalAmountVisibility = 0;
                hasDiscountNote = false;
            }
            // The title and action title are copied from the address ActionItem; a null item
            // clears both on the address binding.
            if ((dirtyFlags & 0x90400L) != 0L) {
                // read placeOrderViewModel.addressSectionLiveData
                if (placeOrderViewModel != null) {
                    addressSectionLiveData = placeOrderViewModel.getAddressSectionLiveData();
                } else {
                    addressSectionLiveData = null;
                }
                // Id 10 is registered here and again in the address visibility step, with the same
                // instance unless the view model changed.
                updateLiveDataRegistration(10, addressSectionLiveData);
                if (addressSectionLiveData != null) {
                    addressSectionValue = addressSectionLiveData.getValue();
                } else {
                    addressSectionValue = null;
                }
                if (addressSectionValue != null) {
                    addressSectionTitle = addressSectionValue.getTitle();
                    addressSectionActionTitle = addressSectionValue.getActionTitle();
                } else {
                    addressSectionTitle = null;
                    addressSectionActionTitle = null;
                }
            } else {
                addressSectionLiveData = null;
                addressSectionValue = null;
                addressSectionTitle = null;
                addressSectionActionTitle = null;
            }
            // 0x92800 adds the availability bit 0x2000 to the hint group. The hint is read for
            // both the note text and the visibility rule.
            long payLaterHintFlags = dirtyFlags & 0x92800L;
            if (payLaterHintFlags != 0L) {
                // read placeOrderViewModel.payLaterHintLiveData
                LiveData<String> payLaterHintLiveData;
                if (placeOrderViewModel != null) {
                    payLaterHintLiveData = placeOrderViewModel.getPayLaterHintLiveData();
                } else {
                    payLaterHintLiveData = null;
                }
                updateLiveDataRegistration(11, payLaterHintLiveData);
                String payLaterHint;
                if (payLaterHintLiveData != null) {
                    payLaterHint = payLaterHintLiveData.getValue();
                } else {
                    payLaterHint = null;
                }
                // The note text is rebuilt only under 0x90800, so an availability change alone
                // keeps the old text.
                if ((dirtyFlags & 0x90800L) != 0L) {
                    // The hint is formatted into the placeholder_asterisk string; a null hint is
                    // still passed as the format argument.
                    payLaterNote = tvPaymentNotes.getResources().getString(R.string.placeholder_asterisk, payLaterHint);
                } else {
                    payLaterNote = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so either hides the note whatever
                // availability says.
                hasPayLaterHint = !TextUtils.isEmpty(payLaterHint);
                if (payLaterHintFlags != 0L) {
                    if (hasPayLaterHint) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                payLaterNote = null;
                hasPayLaterHint = false;
            }
            // The service name is passed unchanged to the delivery card.
            if ((0x94000L & dirtyFlags) != 0L) {
                // read placeOrderViewModel.currentServiceNameLiveData
                LiveData<String> currentServiceNameLiveData;
                if (placeOrderViewModel != null) {
                    currentServiceNameLiveData = placeOrderViewModel.getCurrentServiceNameLiveData();
                } else {
                    currentServiceNameLiveData = null;
                }
                updateLiveDataRegistration(14, currentServiceNameLiveData);
                if (currentServiceNameLiveData != null) {
                    currentServiceName = currentServiceNameLiveData.getValue();
                } else {
                    currentServiceName = null;
                }
            } else {
                currentServiceName = null;
            }
        } else {
            // Reached when only the click listener or included binding bits are dirty; none of the
            // view updates reading these defaults match in that case.
            cartHintText = null;
            expressDeliveryTime = null;
            addressSectionActionTitle = null;
            currentServiceName = null;
            selectedDateSlot = null;
            addressSectionTitle = null;
            priceItems = null;
            selectedTimeSlot = null;
            payLaterNote = null;
            userLiveData = null;
            user = null;
            userCurrentDeliveryType = null;
            discountNote = null;
            noCartItemsText = null;
            includeVatText = null;
            addressSectionLiveData = null;
            addressSectionValue = null;
            grandTotalFormattedAmount = null;
            vatRegisterNumber = null;
            cartItems = null;
            grandTotalName = null;
            grandTotalAmountColor = null;
            grandTotalNameColor = null;
            hasPaymentMethods = 0;
            hasPayLaterHint = false;
            clTotalAmountVisibility = 0;
            isDigitalProduct = false;
            addressSelectionServiceNotSelected = false;
            hasDiscountNote = false;
            hasVatRegistration = false;
            tvIncludeVatValueVisibility = 0;
        }
        // The address section is shown only when no address selection service is selected,
        // the order is not a digital product and an address section value exists.
        boolean showAddressSection;
        // Runs only when the service is not selected. It re-reads the user so the digital-product
        // rule uses the current value even if the user bit was not dirty.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // With a null view model this falls back to userLiveData from the earlier block, which
            // is then also null.
            LiveData<User> currentUserLiveData = placeOrderViewModel != null ? placeOrderViewModel.getUserLiveData()
                    : userLiveData;
            updateLiveDataRegistration(5, currentUserLiveData);
            if (currentUserLiveData != null) {
                user = currentUserLiveData.getValue();
            }
            // If the re-read user is null, the delivery type from the earlier block is used
            // instead.
            isDigitalProduct = "digital_product".equals(user != null ? user.getCurrentDeliveryType() : userCurrentDeliveryType);
            showAddressSection = !isDigitalProduct;
        } else {
            showAddressSection = false;
        }
        boolean contentVisible;
        // Bit 0x100000 means the payment method list is null. Then the content shows only if a
        // payment method is selected: for a null list and a selected card, contentVisible is true.
        if ((dirtyFlags & 0x100000L) != 0L) {
            // read placeOrderViewModel.selectedPaymentMethodLiveData
            LiveData<SavedCard> selectedPaymentMethodLiveData;
            if (placeOrderViewModel != null) {
                selectedPaymentMethodLiveData = placeOrderViewModel.getSelectedPaymentMethodLiveData();
            } else {
                selectedPaymentMethodLiveData = null;
            }
            updateLiveDataRegistration(12, selectedPaymentMethodLiveData);
            // Only null counts as nothing selected; any SavedCard value makes the content visible.
            if ((selectedPaymentMethodLiveData != null ? selectedPaymentMethodLiveData.getValue() : null) != null) {
                contentVisible = true;
            } else {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
        }
        boolean showPaymentNotes;
        // Availability is read only when a non-empty hint set bit 0x8000000, so with no hint the
        // id 13 registration is not made in this pass.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // read placeOrderViewModel.isPayLaterAvailable
            LiveData<Boolean> payLaterAvailable;
            if (placeOrderViewModel != null) {
                payLaterAvailable = placeOrderViewModel.isPayLaterAvailable();
            } else {
                payLaterAvailable = null;
            }
            updateLiveDataRegistration(13, payLaterAvailable);
            // safeUnbox makes a null availability value false.
            showPaymentNotes = ViewDataBinding.safeUnbox(payLaterAvailable != null ? payLaterAvailable.getValue() : null);
        } else {
            showPaymentNotes = false;
        }
        // A non-null payment method list always shows the content, whatever the selected method
        // is.
        if ((dirtyFlags & 0x91080L) != 0L) {
            if (hasPaymentMethods != 0) {
                contentVisible = true;
            }
        } else {
            // This false is not applied, because clContent is updated only under the same 0x91080
            // mask.
            contentVisible = false;
        }
        // Combines the two rules: showAddressSection stays true only if the service is not
        // selected and the order is not digital.
        long showAddressSectionFlags = dirtyFlags & 0x90424L;
        if (showAddressSectionFlags != 0L) {
            // When the service is selected, the earlier digital check is overridden and the
            // section is hidden.
            if (!addressSelectionServiceNotSelected) {
                showAddressSection = false;
            }
            if (showAddressSectionFlags != 0L) {
                if (showAddressSection) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            showAddressSection = false;
        }
        // The note shows only when its group is dirty, the hint is non-empty and pay later is
        // available. For example, hint "" with availability true still gives false.
        if ((dirtyFlags & 0x92800L) == 0L || !hasPayLaterHint) {
            showPaymentNotes = false;
        }
        int hasAddressSection;
        // Bit 0x80000000 means the first two rules passed, so the address ActionItem is read to
        // check the third rule, that a value exists.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData<ActionItem> currentAddressSectionLiveData = placeOrderViewModel != null
                    ? placeOrderViewModel.getAddressSectionLiveData() : addressSectionLiveData;
            updateLiveDataRegistration(10, currentAddressSectionLiveData);
            // Falls back to the value read earlier when there is no view model LiveData; either
            // way only non-null counts.
            if ((currentAddressSectionLiveData != null ? currentAddressSectionLiveData.getValue() : addressSectionValue) != null) {
                hasAddressSection = 1;
            } else {
                hasAddressSection = 0;
            }
        } else {
            hasAddressSection = 0;
        }
        // Visibility is 0 (VISIBLE) only if every rule holds; otherwise 8 (GONE). If any rule
        // fails, hasAddressSection is forced to 0.
        long addressSectionVisibilityFlags = dirtyFlags & 0x90424L;
        int addressSectionVisibility;
        if (addressSectionVisibilityFlags != 0L) {
            if (!showAddressSection) {
                hasAddressSection = 0;
            }
            if (addressSectionVisibilityFlags != 0L) {
                dirtyFlags |= hasAddressSection != 0 ? 8388608L : 4194304L;
            }
            addressSectionVisibility = hasAddressSection != 0 ? 0 : 8;
        } else {
            addressSectionVisibility = 0;
        }
        // The visibility is set on the included binding's root rather than on a view of this
        // layout.
        if ((dirtyFlags & 0x90424L) != 0L) {
            addressSection.getRoot().setVisibility(addressSectionVisibility);
        }
        if ((dirtyFlags & 0x90400L) != 0L) {
            addressSection.setActionTitle(addressSectionActionTitle);
            addressSection.setTitle(addressSectionTitle);
        }
        // 0x80000 is set only by invalidateAll, so this one-time setup runs on the first pass and
        // on each later full refresh.
        if ((dirtyFlags & 0x80000L) != 0L) {
            addressSection.setBackgroundResColorFallback(ContextCompat.getColor(getRoot().getContext(),
                    R.color.colorWindowBackground));
            btnCheckOut.setOnClickListener(mCheckOutClickCallback);
            cvVatRegister.setOnClickListener(mVatRegisterClickCallback);
            // The stub variables are set only if the stub is already inflated; a stub inflated
            // later gets them on the next full refresh.
            if (stubEmptyState.isInflated()) {
                stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (stubEmptyState.isInflated()) {
                stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            // The hint's click listener is set before its text, so the HTML text that
            // setTextHtmlSpan applies keeps the forwarder as its click target.
            this.tvTermsAndConditionsHint.setOnClickListener(mTermsClickCallback);
            CustomTextView termsAndConditionsHint = this.tvTermsAndConditionsHint;
            // The primary colour, resolved to an int, is passed as the format argument of the
            // terms string before the HTML span is applied.
            BindingAdapters.setTextHtmlSpan(termsAndConditionsHint,
                    termsAndConditionsHint.getResources()
                            .getString(R.string.place_order_terms_and_conditions,
                                    ViewDataBinding.getColorFromResource(this.tvTermsAndConditionsHint,
                                            R.color.colorPrimary)));
        }
        // 0xa0000 is the click listener bit or a full refresh. The three included bindings receive
        // the same listener that handles this layout's forwarded clicks.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            addressSection.setOnClickListener(onClickListener);
            clPaymentTimeslotCard.setOnClickListener(onClickListener);
            layoutPromoCode.setOnClickListener(onClickListener);
        }
        // convertBooleanToVisibility maps the combined payment flag to a visibility value for
        // clContent.
        if ((dirtyFlags & 0x91080L) != 0L) {
            clContent.setVisibility(BindingAdapters.convertBooleanToVisibility(contentVisible));
        }
        // Each delivery card setter runs only under its own group mask, so an unrelated change
        // does not rewrite the other slots.
        if ((dirtyFlags & 0x94000L) != 0L) {
            clPaymentTimeslotCard.setCurrentServiceName(currentServiceName);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            clPaymentTimeslotCard.setDateSlot(selectedDateSlot);
        }
        if ((dirtyFlags & 0x90008L) != 0L) {
            clPaymentTimeslotCard.setExpressDeliveryTime(expressDeliveryTime);
        }
        if ((dirtyFlags & 0x90010L) != 0L) {
            clPaymentTimeslotCard.setTimeSlot(selectedTimeSlot);
        }
        // The user drives two things: the delivery card's user and the visibility of the e-voucher
        // email group, which shows only for the digital_product delivery type.
        if ((0x90020L & dirtyFlags) != 0L) {
            clPaymentTimeslotCard.setUser(user);
            eVoucherEmailGroup.setVisibility(BindingAdapters.convertBooleanToVisibility(isDigitalProduct));
        }
        // Every cart-derived view is written together under 0x90100, so the texts, colours and
        // visibilities always come from the same Cart snapshot.
        if ((dirtyFlags & 0x90100L) != 0L) {
            clTotalAmount.setVisibility(clTotalAmountVisibility);
            // The price rows go to rvPriceItems as a list, which may be null when there is no
            // cart.
            OrderBindingAdapters.setCartPriceListItems(rvPriceItems, priceItems);
            TextViewBindingAdapter.setText(tvCartHint, cartHintText);
            TextViewBindingAdapter.setText(tvIncludeVatValue, includeVatText);
            tvIncludeVatValue.setVisibility(tvIncludeVatValueVisibility);
            TextViewBindingAdapter.setText(tvNoCartItems, noCartItemsText);
            TextViewBindingAdapter.setText(tvSavedAmount, discountNote);
            // The saved-amount view follows hasDiscountNote, so it stays visible for a null note.
            tvSavedAmount.setVisibility(BindingAdapters.convertBooleanToVisibility(hasDiscountNote));
            TextViewBindingAdapter.setText(this.tvTotalAmount, grandTotalName);
            CustomTextView totalAmountView = this.tvTotalAmount;
            // setTextHexColor gets the name colour string and black as the fallback colour; the
            // same pattern follows for the amount.
            BindingAdapters.setTextHexColor(totalAmountView, grandTotalNameColor,
                    ViewDataBinding.getColorFromResource(totalAmountView, R.color.black));
            TextViewBindingAdapter.setText(this.tvTotalAmountValue, grandTotalFormattedAmount);
            CustomTextView totalAmountValueView = this.tvTotalAmountValue;
            BindingAdapters.setTextHexColor(totalAmountValueView, grandTotalAmountColor,
                    ViewDataBinding.getColorFromResource(totalAmountValueView, R.color.black));
        }
        // The VAT card and its number update only under the VAT group mask 0x90002.
        if ((dirtyFlags & 0x90002L) != 0L) {
            cvVatRegister.setVisibility(BindingAdapters.convertBooleanToVisibility(hasVatRegistration));
            TextViewBindingAdapter.setText(mVatRegisterNumberView, vatRegisterNumber);
        }
        // rvCart gets the items and the current cart listener whenever either changes; the literal
        // 2 is passed through as given.
        if ((0xd0100L & dirtyFlags) != 0L) {
            OrderBindingAdapters.bindPlaceOrderCart(rvCart, cartItems, onCartCheckoutAdapterListener, 2);
        }
        // The note text and its visibility are set separately: text under 0x90800, visibility
        // under 0x92800.
        if ((0x90800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tvPaymentNotes, payLaterNote);
        }
        if ((dirtyFlags & 0x92800L) != 0L) {
            tvPaymentNotes.setVisibility(BindingAdapters.convertBooleanToVisibility(showPaymentNotes));
        }
        // The included bindings run after this binding has pushed titles, slots, the user and
        // listeners into them, so they render the values set in this pass.
        ViewDataBinding.executeBindingsOn(addressSection);
        ViewDataBinding.executeBindingsOn(clPaymentTimeslotCard);
        ViewDataBinding.executeBindingsOn(layoutPromoCode);
        // The stub binding exists only after inflation, hence the null check.
        if (stubEmptyState.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubEmptyState.getBinding());
        }
    }
}
