/*
 * Binds an order to a card that shows the order number, service type and delivery time, either a
 * status group or a progress list, and a pay button. The setters store the order or the listener,
 * set a dirty bit and request a rebind. executeBindings copies the bits, reads the order with its
 * delivery and progress, decides which of the status group and the progress list is visible, and
 * writes the views. The static title labels and both click listeners are set only on a full
 * invalidation. Clicks on the card and on the pay button both reach the same listener along with
 * the current order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.BR;
import com.norberen.store.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.callback.ClickForwarder;
import app.model2.Delivery;
import app.model2.Order;
import app.model2.BannerState;
import app.model2.OrderStatus;

public class OrderDetailsBinding extends OrderListItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 listItem, 0x2 onItemClickListener, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RecyclerView mboundView11;
    /**
     * Forwarder with source id 1, attached to the card container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Forwarder with source id 2, attached to the pay button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve bound views are collected, at indices 0 to 11. Index 11 is the progress
        // RecyclerView, which this class keeps in its own field, mboundView11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            );
        this.btnPayNow.setTag(null);
        this.cvContainer.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.orderStatusGroup.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvDeliveryTimeTitle.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderNumberTitle.setTag(null);
        this.tvOrderStatusName.setTag(null);
        this.tvOrderStatusNameTitle.setTag(null);
        this.tvServiceType.setTag(null);
        this.tvServiceTypeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new ClickForwarder(this, 1);
        mCallback169 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which matches both the 0x5 mask and the 0x4
                // mask in executeBindings.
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
        if (BR.listItem == variableId) {
            setListItem((app.model2.Order) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable app.model2.Order ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // executeBindings never tests 0x2. The click path reads mOnItemClickListener on every
            // click, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set by a setter during the
            // pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order listItem = mListItem;
        BannerState listItemOrderProgress = null;
        Delivery listItemDelivery = null;
        boolean listItemShowPayNow = false;
        java.lang.String listItemOrderStatusName = null;
        java.lang.String listItemHashedId = null;
        boolean orderProgressMissing = false;
        boolean hasOrderProgress = false;
        java.lang.String rString = null;
        List<OrderStatus> listItemOrderProgressValues = null;
        java.lang.String listItemDeliveryDeliveryTypeName = null;
        java.lang.String listItemDeliveryFormattedDeliveryTime = null;

        // With a null order every read stays null or false. The pay button is hidden and the
        // progress counts as missing, so the status branch is taken, and because a null status
        // name does not count as empty, the status group is shown with empty texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItem != null) {
                    // read listItem.orderProgress
                    listItemOrderProgress = listItem.getOrderProgress();
                    // read listItem.delivery
                    listItemDelivery = listItem.getDelivery();
                    // read listItem.showPayNow
                    listItemShowPayNow = listItem.getShowPayNow();
                    // read listItem.orderStatusName
                    listItemOrderStatusName = listItem.getOrderStatusName();
                    // read listItem.hashedId
                    listItemHashedId = listItem.getHashedId();
            }
            orderProgressMissing = (listItemOrderProgress) == (null);
            hasOrderProgress = (listItemOrderProgress) != (null);
            // The hashed id is formatted into the placeholder_hashtag string for the order number
            // text. This runs on every order change, even when the order is null.
            rString = tvOrderNumber.getResources().getString(R.string.placeholder_hashtag, listItemHashedId);
            // Exactly one of 0x40 ("no progress") and 0x10 ("has progress") is set, and that bit
            // decides which visibility test runs below. The status group is shown only under 0x40
            // when the status name is not an empty string; for example, a status of "Paid" with
            // null progress shows the group.
            if (orderProgressMissing) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (hasOrderProgress) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // The values are read only when progress exists, so with no progress the list adapter
            // below receives null.
            if (listItemOrderProgress != null) {
                // read listItem.orderProgress.values
                listItemOrderProgressValues = listItemOrderProgress.getValues();
            }
            if (listItemDelivery != null) {
                // read listItem.delivery.deliveryTypeName
                listItemDeliveryDeliveryTypeName = listItemDelivery.getDeliveryTypeName();
                // read listItem.delivery.formattedDeliveryTime
                listItemDeliveryFormattedDeliveryTime = listItemDelivery.getFormattedDeliveryTime();
            }
        }
        // the status group is only shown when there is no progress list
        boolean showOrderStatus = (dirtyFlags & 0x40L) != 0
                ? !(listItemOrderStatusName != null ? listItemOrderStatusName.isEmpty() : false) : false;
        // The progress list is shown only under 0x10, when the values list is null or non-empty.
        // For example, three values show the list, while an empty list hides it.
        boolean showOrderProgress = (dirtyFlags & 0x10L) != 0
                ? !(listItemOrderProgressValues != null ? listItemOrderProgressValues.isEmpty() : false) : false;
        // Guarantees that at most one of the status group and the progress list is visible. The
        // else branch only sets defaults, since the views are written under the same 0x5 test.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!hasOrderProgress) {
                showOrderProgress = false;
            }
            if (!orderProgressMissing) {
                showOrderStatus = false;
            }
        }
        else {
            showOrderStatus = false;
            showOrderProgress = false;
        }
        // The titles depend only on resources, with each label formatted into placeholder_colon,
        // so they are written on a full invalidation and not when the order changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPayNow.setOnClickListener(mCallback169);
            this.cvContainer.setOnClickListener(mCallback168);
                    TextViewBindingAdapter.setText(this.tvDeliveryTimeTitle, tvDeliveryTimeTitle.getResources().getString(R.string.placeholder_colon, tvDeliveryTimeTitle.getResources().getString(R.string.delivery)));
                    TextViewBindingAdapter.setText(this.tvOrderNumberTitle, tvOrderNumberTitle.getResources().getString(R.string.placeholder_colon, tvOrderNumberTitle.getResources().getString(R.string.order)));
                    TextViewBindingAdapter.setText(this.tvOrderStatusNameTitle, tvOrderStatusNameTitle.getResources().getString(R.string.placeholder_colon, tvOrderStatusNameTitle.getResources().getString(R.string.order_status)));
                    TextViewBindingAdapter.setText(this.tvServiceTypeTitle, tvServiceTypeTitle.getResources().getString(R.string.placeholder_colon, tvServiceTypeTitle.getResources().getString(R.string.service_type)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility and data are set on every order change. setOrderProgress receives the
            // values even when the list is hidden.
            this.btnPayNow.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemShowPayNow));
            this.mboundView11.setVisibility(BindingAdapters.convertBooleanToVisibility(showOrderProgress));
            OrderBindingAdapters.setOrderProgress(this.mboundView11, listItemOrderProgressValues, 2, false);
            this.orderStatusGroup.setVisibility(BindingAdapters.convertBooleanToVisibility(showOrderStatus));
                    TextViewBindingAdapter.setText(this.tvDeliveryTime, listItemDeliveryFormattedDeliveryTime);
                    TextViewBindingAdapter.setText(this.tvOrderNumber, rString);
                    TextViewBindingAdapter.setText(this.tvOrderStatusName, listItemOrderStatusName);
                    TextViewBindingAdapter.setText(this.tvServiceType, listItemDeliveryDeliveryTypeName);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing, so the listener has to use the clicked View to tell the
        // card (id 1) from the pay button (id 2). An unknown id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listItem
                app.model2.Order listItem = mListItem;
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                // The fields are copied into locals so that the null check and the call see the
                // same listener. A null listener makes the click do nothing.
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listItem
                app.model2.Order listItem = mListItem;
                // onItemClickListener
                app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;

                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {
                    onItemClickListener.onClick(callbackArg_0, listItem);
                }
                break;
            }
        }
    }
}
