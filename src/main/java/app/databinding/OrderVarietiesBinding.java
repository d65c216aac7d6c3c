/*
 * Binds a sheet whose recycler view shows the detailed order varieties of the order held in a
 * shared view model, plus an empty-state stub and a shimmer stub. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings takes the bits, reads the view model's
 * order LiveData and registers it in observer slot 0. When that LiveData changes, onFieldChange
 * sets bit 0x1 and another pass runs. Each pass gives the list helper the current varieties and
 * both listeners. A full invalidation (0x10) also writes default values into the empty-state
 * binding if that stub has been inflated, and every pass then flushes the pending bindings of both
 * stubs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2;

public class OrderVarietiesBinding extends OrderVarietySheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slot 0 (the root) and slot 1 (the
        // recycler view) are found by their binding tags instead, so mapBindings fills six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.stubShimmer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public OrderVarietiesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderVarietiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed slot, which executeBindings uses for the order LiveData at index
        // 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding markers that were only needed to find these views in mapBindings.
        this.mboundView0.setTag(null);
        this.rvOrderVarieties.setTag(null);
        // Lets each stub proxy, once inflated, create its nested binding with this binding's
        // component.
        this.stubEmptyState.setContainingBinding(this);
        this.stubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Because executeBindings masks with 0x1f, this
                // one bit both rebinds the list and applies the empty-state defaults that are
                // tested with 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter, a LiveData change or invalidateAll counts as pending
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.onVoucherPinClickListener == variableId) {
            setOnVoucherPinClickListener((app.listeners.ViewClickListener<com.norberen.store.pojo.models.VoucherPin>) variable);
        }
        else if (BR.orderDetailSharedViewModel == variableId) {
            setOrderDetailSharedViewModel((OrderDetailViewModel2) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener<com.norberen.store.pojo.models.OrderVariety>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnVoucherPinClickListener(@Nullable app.listeners.ViewClickListener<com.norberen.store.pojo.models.VoucherPin> OnVoucherPinClickListener) {
        this.mOnVoucherPinClickListener = OnVoucherPinClickListener;
        synchronized(this) {
            // Bit 0x2 marks this listener as changed. The rebind is only scheduled, so several
            // setters called in a row are handled in one executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onVoucherPinClickListener);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailSharedViewModel(@Nullable OrderDetailViewModel2 OrderDetailSharedViewModel) {
        this.mOrderDetailSharedViewModel = OrderDetailSharedViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the LiveData from this view model and move the slot
            // 0 observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDetailSharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener<com.norberen.store.pojo.models.OrderVariety> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x8 is enough to rerun the list binding, so the adapter gets the new listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the order LiveData registered in executeBindings; changes from any
                // other slot are ignored and return false.
                return onChangeOrderDetailSharedViewModelOrderLiveData((androidx.lifecycle.LiveData<app.model2.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailSharedViewModelOrderLiveData(androidx.lifecycle.LiveData<app.model2.Order> OrderDetailSharedViewModelOrderLiveData, int fieldId) {
        // LiveData changes arrive with BR._all, the only id that marks bit 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.listeners.ViewClickListener<com.norberen.store.pojo.models.VoucherPin> onVoucherPinClickListener = mOnVoucherPinClickListener;
        OrderDetailViewModel2 orderDetailSharedViewModel = mOrderDetailSharedViewModel;
        androidx.lifecycle.LiveData<app.model2.Order> orderDetailSharedViewModelOrderLiveData = null;
        app.listeners.ViewClickListener<com.norberen.store.pojo.models.OrderVariety> onItemClickListener = mOnItemClickListener;
        java.util.List<app.model2.OrderListItem> orderDetailSharedViewModelOrderDetailedOrderVarieties = null;
        app.model2.Order orderDetailSharedViewModelOrderLiveDataGetValue = null;

        // Any of the five bits reloads the whole chain. For example, if only the view model
        // changed (0x4), then 0x4 & 0x1f = 0x4 is nonzero, so the LiveData is read and registered
        // again.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (orderDetailSharedViewModel != null) {
                    // read OrderDetailSharedViewModel.orderLiveData
                    orderDetailSharedViewModelOrderLiveData = orderDetailSharedViewModel.getOrderLiveData();
                }
                // The registration is updated even when the LiveData is null. This lets slot 0
                // stop watching a LiveData from an earlier view model and start watching the
                // current one.
                updateLiveDataRegistration(0, orderDetailSharedViewModelOrderLiveData);


                if (orderDetailSharedViewModelOrderLiveData != null) {
                    // read OrderDetailSharedViewModel.orderLiveData.getValue()
                    orderDetailSharedViewModelOrderLiveDataGetValue = orderDetailSharedViewModelOrderLiveData.getValue();
                }


                // If the view model, its LiveData or the current order is null, the list stays
                // null, and that null still goes to the adapter helper.
                if (orderDetailSharedViewModelOrderLiveDataGetValue != null) {
                    // read OrderDetailSharedViewModel.orderLiveData.getValue().detailedOrderVarieties
                    orderDetailSharedViewModelOrderDetailedOrderVarieties = orderDetailSharedViewModelOrderLiveDataGetValue.getDetailedOrderVarieties();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on every dirty bit, so the helper always gets the current list together with
            // both listeners, even when only one listener changed.
            app.binding.OrderBindingAdapters.setDetailedOrderVarietyAdapter(this.rvOrderVarieties, orderDetailSharedViewModelOrderDetailedOrderVarieties, onItemClickListener, onVoucherPinClickListener);
        }
        // Only invalidateAll sets 0x10, and each default is written only if the stub is already
        // inflated. A stub that inflates after this pass gets these values only on the next full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // default values for the variables of the inflated empty-state layout
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
            }
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.nestedScrollDisabled, Boolean.TRUE);
            }
        }
        // Flushes the nested stub bindings in this same pass, so their pending changes appear
        // together with this layout's.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
        if (this.stubShimmer.getBinding() != null) {
            executeBindingsOn(this.stubShimmer.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderDetailSharedViewModel.orderLiveData
        flag 1 (0x2L): onVoucherPinClickListener
        flag 2 (0x4L): orderDetailSharedViewModel
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
