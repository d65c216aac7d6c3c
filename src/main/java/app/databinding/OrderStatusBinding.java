/*
 * Binds the order-tracking bottom sheet's status list to a shared OrderDetailViewModel2. Setting
 * the view model, or a change in its order LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then re-reads the order's detailed progress list and passes it to an adapter
 * along with the RecyclerView. A full invalidation also configures the empty-state stub if it is
 * already inflated, and each pass runs the pending bindings of the empty-state and shimmer stubs
 * once they exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2;
import app.model2.Order;
import app.model2.OrderStatus;
import app.binding.OrderBindingAdapters;

import java.util.List;

public class OrderStatusBinding extends FragmentTrackOrderBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to fixed slots in the 6-element bindings array
     * read by the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit meanings: 0x1 order LiveData changed, 0x2 view model set, 0x4 full invalidation.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.stubShimmer, 5);
    }
    
    public OrderStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderStatusBinding(DataBindingComponent bindingComponent, 
    										View root, Object[] bindings) {
        // The 1 is the single observed local field: the order LiveData in slot 0.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[5])
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvStatus.setTag(null);
        // Both stub proxies are told which binding owns them, so layouts they inflate later are
        // tied to this binding.
        this.stubEmptyState.setContainingBinding(this);
        this.stubShimmer.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word because 0x4 is included in every executeBindings mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only sharedOrderDetailViewModel is accepted; any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.sharedOrderDetailViewModel == variableId) {
            setSharedOrderDetailViewModel((OrderDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside the 0x7 mask, so a new view model re-reads the order and re-registers
     * observation on its LiveData.
     */
    @Override
    public void setSharedOrderDetailViewModel(@Nullable OrderDetailViewModel2 SharedOrderDetailViewModel) {
        this.mSharedOrderDetailViewModel = SharedOrderDetailViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sharedOrderDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedOrderDetailViewModelOrderLiveData((LiveData<Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedOrderDetailViewModelOrderLiveData(LiveData<Order> SharedOrderDetailViewModelOrderLiveData, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<OrderStatus> sharedOrderDetailViewModelOrderLiveDataValueDetailedOrderProgress = null;
        Order sharedOrderDetailViewModelOrderLiveDataValue = null;
        LiveData<Order> sharedOrderDetailViewModelOrderLiveData = null;
        OrderDetailViewModel2 sharedOrderDetailViewModel = this.mSharedOrderDetailViewModel;

        // 0x7 covers all three bits, so any pending change re-reads the chain of view model,
        // LiveData, order and progress list. A null at any step leaves the list null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (sharedOrderDetailViewModel != null) {
                    // read sharedOrderDetailViewModel.orderLiveData
                    sharedOrderDetailViewModelOrderLiveData = sharedOrderDetailViewModel.getOrderLiveData();
                }
                // Points slot 0 at the current order LiveData so its changes return through
                // onFieldChange; with no view model it is null.
                updateLiveDataRegistration(0, sharedOrderDetailViewModelOrderLiveData);


                if (sharedOrderDetailViewModelOrderLiveData != null) {
                    // read sharedOrderDetailViewModel.orderLiveData.value
                    sharedOrderDetailViewModelOrderLiveDataValue = sharedOrderDetailViewModelOrderLiveData.getValue();
                }


                if (sharedOrderDetailViewModelOrderLiveDataValue != null) {
                    // read sharedOrderDetailViewModel.orderLiveData.value.detailedOrderProgress
                    sharedOrderDetailViewModelOrderLiveDataValueDetailedOrderProgress = sharedOrderDetailViewModelOrderLiveDataValue.getDetailedOrderProgress();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an order with three status entries hands the adapter a list of three; with
            // no view model or no order it gets null. The 1 and true are fixed arguments.
            OrderBindingAdapters.setOrderProgress(this.rvStatus, sharedOrderDetailViewModelOrderLiveDataValueDetailedOrderProgress, 1, true);
        }
        // Runs only on full invalidation, and each variable is set only if the empty-state stub is
        // already inflated at this moment.
        if ((dirtyFlags & 0x4L) != 0) {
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
            // Runs on every pass, running each stub binding's pending changes as soon as that
            // binding exists.
            if (this.stubEmptyState.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubEmptyState.getBinding());
            }
            if (this.stubShimmer.getBinding() != null) {
                ViewDataBinding.executeBindingsOn(this.stubShimmer.getBinding());
            }
    }
}
