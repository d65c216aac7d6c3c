/*
 * Implements the order rating sheet binding on top of OrderRatingBottomSheetBinding. The
 * constructor resolves twelve views through mapBindings, wires three ClickForwarder listeners with
 * source ids 1 to 3 and marks everything dirty. setOrderRating and setOnClickListener record the
 * value, set a dirty bit and request a rebind. executeBindings then clears the bits, fills the
 * order name and delivery texts, toggles the invoice view and, on a full pass, attaches the
 * forwarders. Every forwarded click lands in _internalCallbackOnClick, which passes it to whatever
 * listener is current at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.callback.ClickForwarder;

public class OrderRatingFormBinding extends OrderRatingBottomSheetBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 11 of the array
     * mapBindings fills; slots 0 to 5 hold the root and the bound views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norberen.store.R.id.header_title, 6);
        sViewsWithIds.put(com.norberen.store.R.id.ratingTitle, 7);
        sViewsWithIds.put(com.norberen.store.R.id.ratingSubtitle, 8);
        sViewsWithIds.put(com.norberen.store.R.id.ratingBar, 9);
        sViewsWithIds.put(com.norberen.store.R.id.rating_recycler, 10);
        sViewsWithIds.put(com.norberen.store.R.id.noteEditText, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Each forwarder calls back _internalCallbackOnClick with its own source id: mCallback107 uses
     * 1 for btnClose, mCallback108 uses 2 for invoice, mCallback109 uses 3 for btnSendRating.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public OrderRatingFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size and must cover the highest index used, 11 for noteEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderRatingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked, matching onFieldChange always
        // returning false; the argument order fixes which array slot becomes which superclass
        // field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            );
        // The bound views carried binding tags so mapBindings could find them; once resolved, the
        // tags are reset to null.
        this.btnClose.setTag(null);
        this.btnSendRating.setTag(null);
        this.deliveryTime.setTag(null);
        this.invoice.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new ClickForwarder(this, 2);
        mCallback107 = new ClickForwarder(this, 1);
        mCallback109 = new ClickForwarder(this, 3);
        // Runs last so the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings that depend on no variable. Since 0x4 & 0x5 is
                // non-zero, a full invalidation also refreshes the texts and invoice visibility,
                // not just the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false so the caller can tell the variable does not belong
        // to this layout.
        if (BR.orderRating == variableId) {
            setOrderRating((com.norberen.store.pojo.models.OrderRating) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderRating(@Nullable com.norberen.store.pojo.models.OrderRating OrderRating) {
        // Bit 0x1 is caught by the 0x5 mask, so only the name, delivery and invoice views are
        // recomputed.
        this.mOrderRating = OrderRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderRating);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2; a new listener takes effect because
            // _internalCallbackOnClick reads mOnClickListener at each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with zero local fields, so no observable can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.OrderRating orderRating = mOrderRating;
        boolean orderRatingEInvoiceLinkIsEmpty = false;
        java.lang.String stringValueOfDeliveryTimeGetResourcesGetString10Delivery = null;
        java.lang.String orderRatingEInvoiceLink = null;
        java.lang.String stringFormat3OrderRateOrderName20 = null;
        java.lang.String orderRatingFormattedDeliveryTime = null;
        java.lang.String orderRatingHashedId = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null orderRating the three values stay null and the format calls still
                // run, receiving null as the hashed id and delivery time.
                if (orderRating != null) {
                    // read orderRating.hashedId
                    orderRatingHashedId = orderRating.getHashedId();
                    // read orderRating.formattedDeliveryTime
                    orderRatingFormattedDeliveryTime = orderRating.getFormattedDeliveryTime();
                    // read orderRating.eInvoiceLink
                    orderRatingEInvoiceLink = orderRating.getEInvoiceLink();
                }


                // read String.format(@string/placeholder_two_item_space, @string/rate_order_name, orderRating.hashedId)
                stringFormat3OrderRateOrderName20 = java.lang.String.format(orderName.getResources().getString(R.string.placeholder_two_item_space), orderName.getResources().getString(R.string.rate_order_name), orderRatingHashedId);
                // read String.format(@string/placeholder_two_item_space, @string/rate_order_delivery, orderRating.formattedDeliveryTime)
                stringValueOfDeliveryTimeGetResourcesGetString10Delivery = java.lang.String.format(deliveryTime.getResources().getString(R.string.placeholder_two_item_space), deliveryTime.getResources().getString(R.string.rate_order_delivery), orderRatingFormattedDeliveryTime);
            // read orderRatingEInvoiceLink.isEmpty()
            orderRatingEInvoiceLinkIsEmpty = orderRatingEInvoiceLink == null ? false : orderRatingEInvoiceLink.isEmpty();
            // read !orderRatingEInvoiceLink.isEmpty()
            orderRatingEInvoiceLinkIsEmpty = !orderRatingEInvoiceLinkIsEmpty;
        }
        // Only a full invalidation sets 0x4, and the forwarders never change, so listeners are
        // attached once rather than on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback107);
            this.btnSendRating.setOnClickListener(mCallback109);
            this.invoice.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTime, stringValueOfDeliveryTimeGetResourcesGetString10Delivery);
            // The visibility input is the negated emptiness of the invoice link: an empty link
            // gives false, a non-empty link gives true, and a null link counts as not empty, so it
            // also gives true.
            this.invoice.setVisibility(BindingAdapters.convertBooleanToVisibility(orderRatingEInvoiceLinkIsEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, stringFormat3OrderRateOrderName20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Each case checks the same snapshot of the listener and forwards the clicked view; with
        // no listener set the click is dropped.
        switch(sourceId) {
            case 2: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderRating
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
