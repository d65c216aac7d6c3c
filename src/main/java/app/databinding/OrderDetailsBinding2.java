/*
 * Binds an ongoing-order card layout from three variables: a click listener, a nullable Boolean
 * for the card's visibility and an order. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock.
 * It then updates only the views whose inputs changed: the pay-now button, the order id text, the
 * progress list and the card's own visibility. Clicks on the pay button and the detail text go
 * through two forwarders tagged 1 and 2 into _internalCallbackOnClick, which reads the current
 * listener at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class OrderDetailsBinding2 extends LayoutOnGoingOrderBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. Only the two views that have ids but no bindings are mapped
     * here, into slots 5 and 6 of the 7-slot bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.orderIdBarrier, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Forwarders for the pay button (id 1) and the detail text (id 2). They are created once in
     * the constructor and attached to views only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public OrderDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 7 views indexed by slot. The private
        // constructor then casts them by position, so these slot numbers must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it.
        this.btnPayNow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvViewDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new app.callback.ClickForwarder(this, 1);
        mCallback88 = new app.callback.ClickForwarder(this, 2);
        // This must come after every view field is assigned. It sets the invalidate-all bit, so
        // the first executeBindings writes every view, including the click listeners and underline
        // that only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. Bit 0x8 alone already selects every branch in
            // executeBindings, because each mask there includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.onClickListener == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else if (BR.inflatedVisibility == variableId) {
                setInflatedVisibility((java.lang.Boolean) variable);
            }
            else if (BR.order == variableId) {
                setOrder((app.model2.Order) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInflatedVisibility(@Nullable java.lang.Boolean InflatedVisibility) {
        // The field is written before the lock is taken. Bit 0x2 then makes executeBindings redo
        // only the card visibility (mask 0xa).
        this.mInflatedVisibility = InflatedVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inflatedVisibility);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only marks bit 0x1, and no executeBindings branch tests that bit. The listener is read
        // at click time rather than bound to a view.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable app.model2.Order Order) {
        // Bit 0x4 selects the mask 0xc branches. A new order therefore refreshes the pay button,
        // order id text and progress list, but not the card visibility.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter running at the same time then
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inflatedVisibility = mInflatedVisibility;
        boolean inflatedVisibilityBooleanValue = false;
        app.model2.Order order = mOrder;
        java.lang.String tvOrderIdAndroidStringPlaceholderHashtagHashedId = null;
        boolean orderOrderProgressNotNull = false;
        boolean shouldShowRvDataObjectsOrderOrderProgressValuesIsEmptyBoolean = false;
        boolean shouldShowRvDataObjectsOrderOrderProgressNotNull = false;
        app.model2.BannerState orderOrderProgress = null;
        java.util.List<app.model2.OrderStatus> orderOrderProgressValues = null;
        boolean orderOrderProgressValuesIsEmpty = false;
        boolean orderShowPayNow = false;
        java.lang.String orderHashedId = null;



        // safeUnbox maps a null Boolean to false, so an unset inflatedVisibility drives the card
        // visibility as false.
        inflatedVisibilityBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(inflatedVisibility);
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null order, the progress, pay-now flag and hashed id keep their defaults
                // (null, false, null), and the list visibility computed below ends up false.
                if (order != null) {
                    // read order.orderProgress
                    orderOrderProgress = order.getOrderProgress();
                    // read order.showPayNow
                    orderShowPayNow = order.getShowPayNow();
                    // read order.hashedId
                    orderHashedId = order.getHashedId();
                }


                // read order.orderProgress != null
                orderOrderProgressNotNull = (orderOrderProgress) != (null);
                if (orderOrderProgressNotNull) {
                    // read order.orderProgress.values
                    orderOrderProgressValues = orderOrderProgress.getValues();
                }
                // Example: progress present with values [a, b] gives isEmpty false, so the list is
                // shown. Values [] gives true and hides it. No progress at all leaves the show
                // flag false.
                if (orderOrderProgressNotNull) {
                    if (orderOrderProgressValues != null) {
                        // read order.orderProgress.values.isEmpty()
                        orderOrderProgressValuesIsEmpty = orderOrderProgressValues.isEmpty();
                    }
                    // read !order.orderProgress.values.isEmpty()
                    shouldShowRvDataObjectsOrderOrderProgressValuesIsEmptyBoolean = !orderOrderProgressValuesIsEmpty;
                }
            // read @string/placeholder_hashtag(hashedId)
            tvOrderIdAndroidStringPlaceholderHashtagHashedId = tvOrderId.getResources().getString(R.string.placeholder_hashtag, orderHashedId);
            if((dirtyFlags & 0xcL) != 0) {
                if(orderOrderProgressNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                if (orderOrderProgressNotNull) {
                    // read !order.orderProgress.values.isEmpty()
                    shouldShowRvDataObjectsOrderOrderProgressNotNull = shouldShowRvDataObjectsOrderOrderProgressValuesIsEmptyBoolean;
                }
        }




        // Static parts are bound only on a full invalidate: the two click forwarders, the detail
        // label text from resources and its underline.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPayNow.setOnClickListener(mCallback87);
            this.tvViewDetail.setOnClickListener(mCallback88);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewDetail, tvViewDetail.getResources().getString(R.string.view_detail));
            app.binding.BindingAdapters.setUnderline(this.tvViewDetail, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnPayNow.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(orderShowPayNow));
            this.mboundView2.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(shouldShowRvDataObjectsOrderOrderProgressNotNull));
            // The progress values list, which may be null, is handed to the adapter along with the
            // fixed arguments 2 and true.
            app.binding.OrderBindingAdapters.setOrderProgress(this.mboundView2, orderOrderProgressValues, 2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdAndroidStringPlaceholderHashtagHashedId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for mask 0xa, that is, a new inflatedVisibility or a full invalidate, so order
            // changes never touch the card's own visibility.
            this.mboundView0.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(inflatedVisibilityBooleanValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mOnClickListener into a local, so a listener set after binding is used
        // without a rebind, and a null listener makes the click a no-op. Both ids call the same
        // listener; only the clicked view passed along tells the pay button from the detail text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                android.view.View.OnClickListener onClickListener = mOnClickListener;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {


                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): inflatedVisibility
        flag 2 (0x4L): order
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): order.orderProgress == null
        flag 5 (0x20L): order.orderProgress != null
    flag mapping end*/
}
