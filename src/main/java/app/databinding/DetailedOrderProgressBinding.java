/*
 * Shows an Order's progress. The order's progress banner supplies a title, a description, an
 * action title, their hex colours and a list of status values for a RecyclerView, and the detailed
 * progress list controls a more-info link. Setting order or onClickListener records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views those bits cover. The two clickable texts get ClickForwarder
 * listeners once, and each click reaches whatever mOnClickListener holds at that moment. The text
 * view fields themselves come from OrderStatusTimelineBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.binding.OrderBindingAdapters;
import app.model2.BannerState;
import app.model2.Order;
import app.model2.OrderStatus;

public class DetailedOrderProgressBinding extends OrderStatusTimelineBinding implements app.callback.ClickForwarder.ClickCallback {

    public DetailedOrderProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six bound views, slots 0 to 5, from the root; no included layouts
        // or id-only views are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Listener for tvMoreInfo; it forwards with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    private DetailedOrderProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 5 the RecyclerView. Slots 1 to 4 go to the
        // superclass with a local field count of 0, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMoreInfo.setTag(null);
        this.tvOrderProgressAction.setTag(null);
        this.tvStatusDescription.setTag(null);
        this.tvStatusTitle.setTag(null);
        // setRootTag links the root view back to this binding so later lookups on the view find
        // it.
        setRootTag(root);
        // listeners
        mCallback43 = new app.callback.ClickForwarder(this, 1);
        mCallback44 = new app.callback.ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped. Nothing is lost,
                // because 0x4 alone passes both the 0x6 data mask and the 0x4 setup mask in
                // executeBindings, and every view is refreshed.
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
        // Returns false for ids this layout does not declare, which tells the caller the value was
        // ignored.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.order == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new listener changes
            // no view. It still takes effect, because the forwarders read mOnClickListener when a
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the whole order and
            // rewrites every data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A setter that runs during this pass
        // either lands in this snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Order mOrder = this.mOrder;
        String mOrderOrderProgressTitle = null;
        java.lang.String mOrderOrderProgressTitleColor = null;
        boolean mOrderOrderProgressDescriptionIsEmpty = false;
        // Despite their names, the ...IsEmpty flags hold the negation: true when the value is null
        // or non-empty, and false only when it is empty. For example, a detailed progress list
        // with one status gives true, an empty list gives false, and a null order also gives true.
        boolean mOrderDetailedOrderProgressIsEmpty = false;
        java.lang.String mOrderOrderProgressDescriptionColor = null;
        BannerState mOrderOrderProgress = null;
        java.lang.String mOrderOrderProgressDescription = null;
        List<OrderStatus> mOrderDetailedOrderProgress = null;
        List<OrderStatus> mOrderOrderProgressValues1 = null;
        boolean mOrderOrderProgressActionTitleIsEmpty = false;
        boolean mOrderOrderProgressValuesIsEmpty = false;
        java.lang.String mOrderOrderProgressActionTitle1 = null;

        // Reads are null-safe. A null order leaves the banner and the lists null, and a null
        // banner leaves all its strings and values null, so the views receive null text instead of
        // an exception.
        if ((dirtyFlags & 0x6L) != 0) {

                if (mOrder != null) {
                    // read order.orderProgress
                    mOrderOrderProgress = mOrder.getOrderProgress();
                    // read order.detailedOrderProgress
                    mOrderDetailedOrderProgress = mOrder.getDetailedOrderProgress();
                }

                if (mOrderOrderProgress != null) {
                    // read order.orderProgress.title
                    mOrderOrderProgressTitle = mOrderOrderProgress.getTitle();
                    // read order.orderProgress.values
                    mOrderOrderProgressValues1 = mOrderOrderProgress.getValues();
                    // read order.orderProgress.titleColor
                    mOrderOrderProgressTitleColor = mOrderOrderProgress.getTitleColor();
                    // read order.orderProgress.description
                    mOrderOrderProgressDescription = mOrderOrderProgress.getDescription();
                    // read order.orderProgress.actionTitle
                    mOrderOrderProgressActionTitle1 = mOrderOrderProgress.getActionTitle();
                    // read order.orderProgress.descriptionColor
                    mOrderOrderProgressDescriptionColor = mOrderOrderProgress.getDescriptionColor();
                }

                // read !order.detailedOrderProgress.empty
                mOrderDetailedOrderProgressIsEmpty = !(mOrderDetailedOrderProgress != null ? mOrderDetailedOrderProgress.isEmpty() : false);

            // read !order.orderProgress.values.empty
            mOrderOrderProgressValuesIsEmpty = !(mOrderOrderProgressValues1 != null ? mOrderOrderProgressValues1.isEmpty() : false);

            // read !order.orderProgress.description.empty
            mOrderOrderProgressDescriptionIsEmpty = !(mOrderOrderProgressDescription != null ? mOrderOrderProgressDescription.isEmpty() : false);

            // read !order.orderProgress.actionTitle.empty
            mOrderOrderProgressActionTitleIsEmpty = !(mOrderOrderProgressActionTitle1 != null ? mOrderOrderProgressActionTitle1.isEmpty() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each visibility is taken from convertBooleanToVisibility applied to the negated
            // emptiness flag computed above.
            this.mboundView5.setVisibility(BindingAdapters.convertBooleanToVisibility(mOrderOrderProgressValuesIsEmpty));
            OrderBindingAdapters.setOrderProgress(this.mboundView5, mOrderOrderProgressValues1, 2, true);
            this.tvMoreInfo.setVisibility(BindingAdapters.convertBooleanToVisibility(mOrderDetailedOrderProgressIsEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderProgressAction, mOrderOrderProgressActionTitle1);
            this.tvOrderProgressAction.setVisibility(BindingAdapters.convertBooleanToVisibility(mOrderOrderProgressActionTitleIsEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDescription, mOrderOrderProgressDescription);
            this.tvStatusDescription.setVisibility(BindingAdapters.convertBooleanToVisibility(mOrderOrderProgressDescriptionIsEmpty));
            // The black colour resource is resolved through the view and passed to setTextHexColor
            // together with the hex string from the banner.
            BindingAdapters.setTextHexColor(this.tvStatusDescription, mOrderOrderProgressDescriptionColor, androidx.databinding.ViewDataBinding.getColorFromResource(tvStatusDescription, R.color.black));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusTitle, mOrderOrderProgressTitle);
            BindingAdapters.setTextHexColor(this.tvStatusTitle, mOrderOrderProgressTitleColor, androidx.databinding.ViewDataBinding.getColorFromResource(tvStatusTitle, R.color.black));
        }
        // Only invalidateAll sets bit 0x4. The click listeners and underlines are therefore
        // applied on the first pass and after a full invalidation, but not on ordinary order
        // updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvMoreInfo.setOnClickListener(mCallback44);
            BindingAdapters.setUnderline(this.tvMoreInfo, true);
            this.tvOrderProgressAction.setOnClickListener(mCallback43);
            BindingAdapters.setUnderline(this.tvOrderProgressAction, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids forward identically to the one shared listener, which can tell
        // tvOrderProgressAction from tvMoreInfo by the view it is given.
        if (sourceId == 1) {
            // localize variables for thread safety
            android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
            if (mOnClickListener != null) {
                mOnClickListener.onClick(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            android.view.View.OnClickListener mOnClickListener = this.mOnClickListener;
            if (mOnClickListener != null) {
                mOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
