/*
 * Binds the services fragment. The root background follows a toolbar color LiveData from
 * ServicesViewModel, with white passed as a fallback, and an included retry layout is told whether
 * a dynamic color is shown. Two local fields are observed: field 0 is the LiveData and field 1 the
 * retry binding. Changes to either set a dirty bit, and executeBindings then rereads the view
 * model. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the child retry
 * binding, and every pass ends by executing that child.
 */
package app.databinding;

import android.view.View;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.services.ServicesViewModel;

public class ServicesFragmentBindingImpl extends ServicesBarFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes layout_retry, which is placed in slot 6 of the ten-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_retry"},
            new int[] {6},
            new int[] {com.norberen.store.R.layout.layout_retry});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions, so they fill slots 7 to 9 after the
        // tagged and included views.
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
        sViewsWithIds.put(R.id.rvServices, 8);
        sViewsWithIds.put(R.id.emptyServiceView, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slots 2 to 5 each get a ShimmerServiceBarBinding only when the view is present, otherwise
     * null, so any of these fields may be null.
     */
    @androidx.annotation.Nullable
    private final ShimmerServiceBarBinding mboundView11;
    @androidx.annotation.Nullable
    private final ShimmerServiceBarBinding mboundView12;
    @androidx.annotation.Nullable
    private final ShimmerServiceBarBinding mboundView13;
    @androidx.annotation.Nullable
    private final ShimmerServiceBarBinding mboundView14;

    public ServicesFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServicesFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norberen.store.ui.views.CustomTextView) bindings[9]
            , (RetryBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.clServicesContainer.setTag(null);
        // Registers lRetry as a child, so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.lRetry);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? ShimmerServiceBarBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? ShimmerServiceBarBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? ShimmerServiceBarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? ShimmerServiceBarBinding.bind((android.view.View) bindings[5]) : null;
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting full invalidation (0x8), this invalidates the retry child, so
                // both rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        lRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (lRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ServicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits: 0x1 LiveData value, 0x2 retry child, 0x4 viewModel, 0x8 full invalidation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarColorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLRetry((RetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarColorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolbarColorLiveData, int fieldId) {
        // Only a BR._all change marks the binding dirty. Other field ids return false without
        // setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLRetry(RetryBinding LRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the child so the included layout uses the same lifecycle for
        // its LiveData observers.
        lRetry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarColorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolbarColorLiveData = null;
        int viewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000 = 0;
        boolean viewModelToolbarColorLiveDataGetValueIsEmpty = false;
        boolean viewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000ViewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValue = false;

        // 0xd = full invalidation, viewModel or LiveData value. Bit 0x2 alone skips this block,
        // and the child is then rebound only by executeBindingsOn.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarColorLiveData
                        viewModelToolbarColorLiveData = viewModel.getToolbarColorLiveData();
                    }
                    // Slot 0 is pointed at the current LiveData, replacing any earlier one. A null
                    // viewModel yields null here, which leaves slot 0 with no LiveData to observe.
                    updateLiveDataRegistration(0, viewModelToolbarColorLiveData);


                    if (viewModelToolbarColorLiveData != null) {
                        // read viewModel.toolbarColorLiveData.getValue()
                        viewModelToolbarColorLiveDataGetValue = viewModelToolbarColorLiveData.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.toolbarColorLiveData.getValue())
                    viewModelToolbarColorLiveDataGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelToolbarColorLiveDataGetValue);


                    // read !TextUtils.isEmpty(viewModel.toolbarColorLiveData.getValue())
                    viewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000ViewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValue = !viewModelToolbarColorLiveDataGetValueIsEmpty;
                    // read @color/white
                    viewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000 = getColorFromResource(clServicesContainer, R.color.white);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw value and the white color are passed together, so the adapter gets both the
            // string and a fallback color.
            BindingAdapters.setBackground(this.clServicesContainer, viewModelToolbarColorLiveDataGetValue, viewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000);
            this.lRetry.setDynamicToolbarColorShown(viewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValueReadAttrColorDarkGrey2000ViewModelToolbarColorLiveDataGetValueIsEmptyViewModelToolbarColorLiveDataGetValue);
        }
        // Runs the child's pending bindings at the end of every pass, after its flag has been set
        // above.
        executeBindingsOn(lRetry);
    }
}
