/*
 * Fills the order-detail summary card from three bound variables: a pay hint message, an Order and
 * a click listener. Each setter stores its value, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings then takes and clears the bits, derives texts and
 * visibilities from the order and its delivery, and writes only the views whose inputs changed.
 * The pay-now and reorder buttons route clicks through ClickForwarder instances into
 * _internalCallbackOnClick, which forwards them to the current listener. The constructor ends with
 * invalidateAll, so the first pass also sets the fixed labels and listeners.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.binding.BindingAdapters;
import app.model2.BannerState;
import app.model2.Delivery;
import app.model2.Order;

public class OrderDetailBindingImpl2 extends OrderDetailSummaryBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression get the fixed slots 13 to 15 in the
        // 16-slot bindings array that mapBindings fills. sIncludes is null, so no included layouts
        // are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParent, 13);
        sViewsWithIds.put(R.id.tvPaymentStatusTitle, 14);
        sViewsWithIds.put(R.id.tvPodPaymentNoteBarrier, 15);
    }
    // flags: 0x1 payHintMessage, 0x2 order, 0x4 onClickListener, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Group whose visibility follows hasDeliveryDate in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    /**
     * Created once in the constructor and attached only on the invalidate-all pass, so replacing
     * mOnClickListener later needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public OrderDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array indexed by the layout's binding
        // positions plus sViewsWithIds. The private constructor then casts each slot to the view
        // type the superclass expects, in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[14]
            , (com.norberen.store.ui.views.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            );
        // Each bound view's tag is cleared once the view has been located. setRootTag then records
        // this binding on the root view.
        this.btnPayNow.setTag(null);
        this.btnReorder.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.orderStatusGroup.setTag(null);
        this.tvDeliveryDate.setTag(null);
        this.tvDeliveryDateValue.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderNoValue.setTag(null);
        this.tvOrderStatusName.setTag(null);
        this.tvOrderStatusTitle.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPodPaymentNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new app.callback.ClickForwarder(this, 1);
        mCallback167 = new app.callback.ClickForwarder(this, 2);
        // This replaces the all-ones initial flags with 0x8. Every mask tested in executeBindings
        // includes 0x8, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Pending bits can be dropped because 0x8
                // is already inside every mask tested.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable ID returns false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
            if (BR.payHintMessage == variableId) {
                setPayHintMessage((java.lang.String) variable);
            }
            else if (BR.order == variableId) {
                setOrder((app.model2.Order) variable);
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
    public void setPayHintMessage(@Nullable java.lang.String PayHintMessage) {
        this.mPayHintMessage = PayHintMessage;
        synchronized(this) {
            // executeBindings reads and clears the flags under the same lock, so a bit set between
            // that read and that clear cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this bindable property. requestRebind schedules
        // a later executeBindings pass rather than writing the views now.
        notifyPropertyChanged(BR.payHintMessage);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable app.model2.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable field can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together, so a setter called while this pass runs
            // marks a fresh rebind instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payHintMessage = mPayHintMessage;
        Order order = mOrder;
        java.lang.String orderDeliveryDate = null;
        java.lang.String orderNumber = null;
        java.lang.String paymentStatusColor = null;
        java.lang.String paymentStatus = null;
        java.lang.String orderStatusName = null;
        boolean orderNotNull = false;
        boolean orderProgressNoData = false;
        boolean notPickup = false;
        boolean showPayLaterMessage = false;

        // 0xb covers payHintMessage, order and invalidate-all, and 0xa covers order and
        // invalidate-all. The bits 0x10 to 0x800 set inside this block exist only in the local
        // copy. They record which side of each condition applied, so the visibility expressions
        // below know which parts to evaluate. For example, a non-null order sets 0x80 and a null
        // one sets 0x40.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                Delivery orderDelivery = null;
                BannerState orderProgressGet = null;
                java.lang.String hashedId = null;
                if (order != null) {
                    orderDelivery = order.getDelivery();
                    orderStatusName = order.getOrderStatusName();
                    paymentStatusColor = order.getPaymentStatusColor();
                    paymentStatus = order.getPaymentStatus();
                    orderProgressGet = order.getOrderProgress();
                    hashedId = order.getHashedId();
                }
                orderNotNull = order != null;
                if (orderNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                int orderDeliveryDeliveryType = 0;
                if (orderDelivery != null) {
                    orderDeliveryDeliveryType = orderDelivery.getDeliveryType();
                    orderDeliveryDate = orderDelivery.getFormattedDeliveryTime();
                }
                orderProgressNoData = orderProgressGet == null;
                // When order is null, hashedId stays null and is still passed as the format
                // argument.
                orderNumber = tvOrderNoValue.getResources().getString(R.string.placeholder_hashtag, hashedId);
                if (orderProgressNoData) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // delivery type 2 shows no delivery date
                notPickup = orderDeliveryDeliveryType != 2;
                // With no delivery, the type stays 0, so notPickup is true but orderDeliveryDate
                // is null, and hasDeliveryDate becomes false below. A delivery of type 2 sets
                // 0x400, and the date group is hidden.
                if (notPickup) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // This is read whenever the hint or the order changed, because podNoteVisible depends
            // on both this flag and the hint text.
            if (order != null) {
                showPayLaterMessage = order.getShowPayLaterMessage();
            }
            if (showPayLaterMessage) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // orderStatusVisible is true only when the order has no progress (0x20) and the status
        // name is not empty. A null name counts as not empty, so it still shows.
        boolean orderStatusVisible = (dirtyFlags & 0x20L) != 0 ? !(orderStatusName != null ? orderStatusName.isEmpty() : false) : false;
        boolean hasDeliveryDate = (dirtyFlags & 0x800L) != 0 ? !TextUtils.isEmpty(orderDeliveryDate) : false;
        // 0x80 means the order was non-null, so getShowPayNow is called only on a real order.
        boolean showPayNow = (dirtyFlags & 0x80L) != 0 && order != null ? order.getShowPayNow() : false;
        boolean podNoteVisible = (dirtyFlags & 0x200L) != 0 ? !TextUtils.isEmpty(payHintMessage) : false;
        // The local booleans recheck each condition and force a result to false when it fails. If
        // neither the order nor invalidate-all is dirty, the results are zeroed, but they are not
        // written either, because the view updates below use the same 0xa guard.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!orderProgressNoData) {
                orderStatusVisible = false;
            }
            if (!orderNotNull) {
                showPayNow = false;
            }
            if (!notPickup) {
                hasDeliveryDate = false;
            }
        }
        else {
            showPayNow = false;
            hasDeliveryDate = false;
            orderStatusVisible = false;
        }
        // Example: an order with showPayLaterMessage true and a hint "Pay on delivery" sets 0x200,
        // and the note is shown. With an empty hint, or with the flag false, the note is hidden.
        if ((dirtyFlags & 0xbL) == 0 || !showPayLaterMessage) {
            podNoteVisible = false;
        }

        // The labels and click listeners depend on no variable, so they are set only on the
        // invalidate-all pass. Each label is a resource string wrapped by the placeholder_colon
        // format.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnPayNow.setOnClickListener(mCallback166);
            this.btnReorder.setOnClickListener(mCallback167);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDate, tvDeliveryDate.getResources().getString(R.string.placeholder_colon, ((android.widget.TextView) this.tvDeliveryDate).getResources().getString(R.string.delivery)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderId.getResources().getString(R.string.placeholder_colon, ((android.widget.TextView) this.tvOrderId).getResources().getString(R.string.order)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusTitle, tvOrderStatusTitle.getResources().getString(R.string.placeholder_colon, ((android.widget.TextView) this.tvOrderStatusTitle).getResources().getString(R.string.order_status)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnPayNow.setVisibility(BindingAdapters.convertBooleanToVisibility(showPayNow));
            this.mboundView9.setVisibility(BindingAdapters.convertBooleanToVisibility(hasDeliveryDate));
            this.orderStatusGroup.setVisibility(BindingAdapters.convertBooleanToVisibility(orderStatusVisible));
            TextViewBindingAdapter.setText(this.tvDeliveryDateValue, orderDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNoValue, orderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatusName, orderStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, paymentStatus);
            // The payment status colour comes from the order's colour string. Black, resolved from
            // resources, is passed alongside it.
            app.binding.BindingAdapters.setTextHexColor(this.tvPaymentStatus, paymentStatusColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvPaymentStatus, R.color.black));
        }
        // The hint text depends only on the hint or invalidate-all. Its visibility below also
        // depends on the order, which is why that update uses the wider 0xb mask.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPodPaymentNote, payHintMessage);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvPodPaymentNote.setVisibility(BindingAdapters.convertBooleanToVisibility(podNoteVisible));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward to the same mOnClickListener, so the listener has to tell
        // pay-now from reorder by the view it receives. With no listener set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
