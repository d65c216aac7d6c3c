/*
 * Binds a screen built from a list, a swipe-refresh layout, a shimmer placeholder, a message text
 * view and a lazily inflated empty-state stub to a HomeViewModel. The view model's
 * priority-message LiveData drives the message text, its visibility and background, and the list's
 * padding. setViewModel and LiveData changes mark bits in mDirtyFlags. executeBindings then
 * re-registers the LiveData observer, reads the current message through a null-checked chain and
 * updates the views. A full invalidation also pushes fixed retry, icon and title resources into
 * the stub, and an inflated stub's binding is executed at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class HomeFragmentBinding extends HomeMainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id are placed at these indices. Slots 0 to 2 hold the root, the message
        // text view and the list, which mapBindings locates through their tags.
        sViewsWithIds.put(com.norberen.store.R.id.homeShimmerLayout, 4);
        sViewsWithIds.put(com.norberen.store.R.id.stubEmptyState, 3);
        sViewsWithIds.put(com.norberen.store.R.id.swipeRefreshLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each index 0 through 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: slot 0, the priority-message LiveData registered
        // in executeBindings. The shimmer include is wrapped only when its view exists; otherwise
        // null is passed.
        super(bindingComponent, root, 1
            , (app.databinding.ShimmerHomeBinding) (bindings[4] != null ? app.databinding.ShimmerHomeBinding.bind((android.view.View) bindings[4]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCollectionList.setTag(null);
        // Ties the stub to this binding, so the binding created when the stub inflates is
        // reachable here through getBinding.
        this.stubEmptyState.setContainingBinding(this);
        this.tvAppPriorityMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is inside the 0x7 mask, so a full pass recomputes the message views
                // and also pushes the stub constants, which only bit 2 triggers.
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
        // Only viewModel belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.delivery.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.delivery.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass re-read the whole message chain from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...), which
                // is what makes this cast hold.
                return onChangeViewModelAppPriorityMessageLiveData((androidx.lifecycle.LiveData<app.model2.PriorityMessage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppPriorityMessageLiveData(androidx.lifecycle.LiveData<app.model2.PriorityMessage> ViewModelAppPriorityMessageLiveData, int fieldId) {
        // A LiveData value change arrives as BR._all. Only that case marks bit 0 and returns true
        // to request a rebind; other field ids are ignored.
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
            mDirtyFlags = 0;
        }
        app.delivery.HomeViewModel viewModel = mViewModel;

        java.lang.String viewModelAppPriorityMessageBackgroundColor = null;
        boolean viewModelAppPriorityMessageHasPriorityMessage = false;
        androidx.lifecycle.LiveData<app.model2.PriorityMessage> viewModelAppPriorityMessageLiveData = null;
        app.model2.PriorityMessage viewModelAppPriorityMessage = null;
        java.lang.String viewModelAppPriorityMessageMessage = null;
        int viewModelAppPriorityMessageHasPriorityMessagePaddingInt0Padding = 0;

        // Bits 0, 1 and 2 all lead here: a new LiveData value, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appPriorityMessage.liveData
                    viewModelAppPriorityMessageLiveData = viewModel.getAppPriorityMessageLiveData();
                }
                // Runs on every such pass so the observer follows the current view model's
                // LiveData. Passing null when there is no view model drops the previous
                // registration.
                updateLiveDataRegistration(0, viewModelAppPriorityMessageLiveData);


                if (viewModelAppPriorityMessageLiveData != null) {
                    // read viewModel.appPriorityMessage.liveData.getValue()
                    viewModelAppPriorityMessage = viewModelAppPriorityMessageLiveData.getValue();
                }


                // With no view model, no LiveData or no value yet, the defaults stand: a null
                // color string, null message text and hasPriorityMessage false.
                if (viewModelAppPriorityMessage != null) {
                    // read viewModel.appPriorityMessage.liveData.getValue().backgroundColor
                    viewModelAppPriorityMessageBackgroundColor = viewModelAppPriorityMessage.getBackgroundColor();
                    // read viewModel.appPriorityMessage.liveData.getValue().hasPriorityMessage
                    viewModelAppPriorityMessageHasPriorityMessage = viewModelAppPriorityMessage.getHasPriorityMessage();
                    // read viewModel.appPriorityMessage.liveData.getValue().message
                    viewModelAppPriorityMessageMessage = viewModelAppPriorityMessage.getMessage();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelAppPriorityMessageHasPriorityMessage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.appPriorityMessage.hasPriorityMessage ? _32dp : _0dp
                viewModelAppPriorityMessageHasPriorityMessagePaddingInt0Padding = ((viewModelAppPriorityMessageHasPriorityMessage) ? (R.dimen._32dp) : (R.dimen._0dp));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The padding resource goes in bindPadding's fourth position, with null for the other
            // three. It is R.dimen._32dp when a priority message is flagged and R.dimen._0dp
            // otherwise, including when there is no message at all.
            app.binding.BindingAdapters.bindPadding(this.rvCollectionList, null, null, null, viewModelAppPriorityMessageHasPriorityMessagePaddingInt0Padding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppPriorityMessage, viewModelAppPriorityMessageMessage);
            // The message view's visibility follows hasPriorityMessage, which is false whenever
            // the message is missing.
            this.tvAppPriorityMessage.setVisibility(app.binding.BindingAdapters.convertBooleanToVisibility(viewModelAppPriorityMessageHasPriorityMessage));
            // Receives both the message's color string (null when there is no message) and the
            // colorGreenLightThin resource color.
            app.binding.BindingAdapters.setBackground(this.tvAppPriorityMessage, viewModelAppPriorityMessageBackgroundColor, getColorFromResource(this.tvAppPriorityMessage, R.color.colorGreenLightThin));
        }
        // Only a full invalidation pushes the stub constants, and only into a stub that has
        // already inflated by then.
        if ((dirtyFlags & 0x4L) != 0) {

                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_products_found);
                }
        }
        // Runs the stub's pending bindings inside this pass, including any constants just set,
        // rather than waiting for a separate rebind.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appPriorityMessage.liveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.appPriorityMessage.hasPriorityMessage is false
        flag 4 (0x10L): viewModel.appPriorityMessage.hasPriorityMessage is true
    flag mapping end*/
}
