/*
 * Binds the main screen's coordinator layout: a collapsing toolbar holding an included search
 * toolbar, an app bar, a bottom navigation bar and two view stubs, one of them for an
 * ongoing-order panel. The toolbar view model's toolbarTypeLiveData drives the collapsing
 * toolbar's visibility, and the order decides whether the order stub is shown. The listener, click
 * listener, order and view model are forwarded to the included toolbar and to the inflated order
 * stub. Setters and observed changes set dirty bits and request a rebind. executeBindings clears
 * the bits, updates the views they cover, then runs the pending bindings of the toolbar and of
 * both inflated stubs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.base.ToolbarViewModel;
import com.norberen.store.ui.views.BottomNavigationBar;
import app.binding.ViewBindingAdaptersKt;
import app.callbacks.SearchBarListener;
import app.model2.Order;

public class OngoingOrderBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the collapsing toolbar, includes layout_search_toolbar, whose binding lands in
        // slot 3 of the seven mapBindings slots.
        sIncludes.setIncludes(1, new String[]{"layout_search_toolbar"},
                new int[]{3}, new int[]{R.layout.layout_search_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag: the order stub in slot 2, the
        // app bar in 4, the service container stub in 5 and the bottom navigation in 6.
        sViewsWithIds.put(R.id.stubLayoutOnGoingOrder, 2);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.stubServiceFragmentContainer, 5);
        sViewsWithIds.put(R.id.bottomNavigationView, 6);
    }

    /**
     * Bits: 0x1 new toolbarTypeLiveData value, 0x2 included toolbar changed, 0x4 view model, 0x8
     * search listener, 0x10 click listener, 0x20 order, 0x40 full rebind. 0x80 and 0x100 record
     * which branch the order check took.
     */
    private long mDirtyFlags;

    public OngoingOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OngoingOrderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 2: field 0 observes the toolbar-type LiveData and field 1 the included
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[4], (BottomNavigationBar) bindings[6],
                (CoordinatorLayout) bindings[0],
                (CollapsingToolbarLayout) bindings[1],
                new ViewStubProxy((ViewStub) bindings[2]),
                new ViewStubProxy((ViewStub) bindings[5]),
                (SearchToolbarBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        this.clParent.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.stubLayoutOnGoingOrder.setContainingBinding(this);
        this.stubServiceFragmentContainer.setContainingBinding(this);
        // Registering the included toolbar as a contained binding lets its changes reach this
        // binding through local field 1.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated too, so a full rebind also rewrites every view
        // inside it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeToolbarViewModelToolbarTypeLiveData(MutableLiveData<Integer> ToolbarTypeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((SearchBarListener) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.order == variableId) {
            setOrder((Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelToolbarTypeLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        ToolbarViewModel toolbarViewModel = this.mToolbarViewModel;
        SearchBarListener listener = this.mListener;
        View.OnClickListener onClickListener = this.mOnClickListener;
        Order order = this.mOrder;

        int toolbarTypeLiveDataGetValue = 0;
        Integer ToolbarTypeLiveDataGetValue1 = null;
        LiveData<Integer> ToolbarTypeLiveData = null;
        // 0x45 covers a new LiveData value, a new view model or a full rebind.
        if ((dirtyFlags & 0x45L) != 0) {

            if (toolbarViewModel != null) {
                // read toolbarViewModel.toolbarTypeLiveData
                ToolbarTypeLiveData = toolbarViewModel.getToolbarTypeLiveData();
            }
            // Registering slot 0 on every such pass moves the observer to the current view model's
            // LiveData, or drops it when the model or its LiveData is null. Later value changes
            // then arrive through onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, ToolbarTypeLiveData);


            if (ToolbarTypeLiveData != null) {
                // read toolbarViewModel.toolbarTypeLiveData.getValue()
                ToolbarTypeLiveDataGetValue1 = ToolbarTypeLiveData.getValue();
            }


            // safeUnbox turns a null into 0, so a missing view model or an unset LiveData passes
            // toolbar type 0 to the adapter.
            toolbarTypeLiveDataGetValue = safeUnbox(ToolbarTypeLiveDataGetValue1);
        }

        boolean orderViewAvailable = false;

        // 0x60 covers a new order or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            // the ongoing-order stub is shown only while an order is set
            orderViewAvailable = order != null;
            if ((dirtyFlags & 0x60L) != 0) {
                if (orderViewAvailable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            ViewBindingAdaptersKt.setCollapsingToolbarLayoutVisibility(this.collapsingToolbar, toolbarTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // While the stub is not inflated, only its visibility can be set. Making a ViewStub
            // VISIBLE inflates it, and GONE for a null order keeps it uninflated.
            if (!stubLayoutOnGoingOrder.isInflated()) {
                stubLayoutOnGoingOrder.getViewStub().setVisibility(orderViewAvailable ? View.VISIBLE : View.GONE);
            }
            // Once the stub holds a binding, the order and the visibility flag go to that inner
            // binding instead of to the stub.
            if (stubLayoutOnGoingOrder.isInflated()) {
                stubLayoutOnGoingOrder.getBinding().setVariable(BR.inflatedVisibility, orderViewAvailable);
            }
            if (stubLayoutOnGoingOrder.isInflated()) {
                stubLayoutOnGoingOrder.getBinding().setVariable(BR.order, order);
            }
        }
        // The click listener reaches the order panel only if the stub is already inflated when bit
        // 0x10 or a full rebind is processed.
        if ((dirtyFlags & 0x50L) != 0) {
            if (stubLayoutOnGoingOrder.isInflated()) {
                stubLayoutOnGoingOrder.getBinding().setVariable(BR.onClickListener, onClickListener);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbar.setListener(listener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Child bindings run last, so they see the variables set above in this same pass.
        executeBindingsOn(this.toolbar);
        if (stubLayoutOnGoingOrder.getBinding() != null) {
            executeBindingsOn(stubLayoutOnGoingOrder.getBinding());
        }
        if (stubServiceFragmentContainer.getBinding() != null) {
            executeBindingsOn(stubServiceFragmentContainer.getBinding());
        }

    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData used inside the included toolbar be observed with
        // the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(@Nullable SearchBarListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setToolbarViewModel(@Nullable com.norberen.store.ui.base.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

}
