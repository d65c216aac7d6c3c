/*
 * Binds a layout whose close icon and button both report clicks to one OnClickListener, and
 * configures two lazily inflated empty-state stubs with fixed colors, icons, sizes and titles. The
 * constructor creates two ClickForwarder callbacks with source ids 1 and 2. A click comes back
 * through _internalCallbackOnClick, which reads mOnClickListener at that moment. executeBindings
 * attaches the forwarders and pushes the stub constants only on a full invalidation, then executes
 * any inflated stub's bindings at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;

import com.norberen.store.BR;
import com.norberen.store.R;

public class TimeSlotBinding extends TimeSlotFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id occupy indices 3 to 10. Slots 0 to 2 are the root, the close icon and
        // the button, which mapBindings locates through their tags.
        sViewsWithIds.put(com.norberen.store.R.id.stubTimeSlotEmptyState, 3);
        sViewsWithIds.put(com.norberen.store.R.id.stubEmptyState, 4);
        sViewsWithIds.put(com.norberen.store.R.id.layout_shimmer, 5);
        sViewsWithIds.put(com.norberen.store.R.id.cl_time_slot_parent, 6);
        sViewsWithIds.put(com.norberen.store.R.id.tvDeliverySlotHint, 7);
        sViewsWithIds.put(com.norberen.store.R.id.div, 8);
        sViewsWithIds.put(com.norberen.store.R.id.rvTimeSlotDaily, 9);
        sViewsWithIds.put(com.norberen.store.R.id.rvTimeSlot, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TimeSlotBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, matching indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TimeSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. The shimmer include is bound only when its
        // view exists; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.ShimmerTimeslotBinding) (bindings[5] != null ? app.databinding.ShimmerTimeslotBinding.bind((android.view.View) bindings[5]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
        );
        this.btnBookSlot.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both stubs are tied to this binding, so their bindings, once inflated, can be reached
        // and executed from executeBindings.
        this.stubEmptyState.setContainingBinding(this);
        this.stubTimeSlotEmptyState.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickForwarder(this, 1);
        this.mCallback9 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the only bit executeBindings tests, so a full invalidation is
                // what attaches the listeners and sets the stub constants.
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.bannerUrl == variableId) {
            setBannerUrl((java.lang.String) variable);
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
    public void setBannerUrl(@Nullable java.lang.String BannerUrl) {
        this.mBannerUrl = BannerUrl;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 1 (0x2) schedules a pass, but executeBindings tests only bit 2. No view needs
            // updating, because the forwarders read mOnClickListener at click time and the new
            // listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during the pass marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The forwarders are attached rather than the listener itself, so the views keep
            // working across later setOnClickListener calls.
            this.btnBookSlot.setOnClickListener(mCallback9);
            this.ivClose.setOnClickListener(mCallback10);

                // Each constant goes in only if the stub has inflated by now. The first stub gets
                // a white background, the retry button title, the clock icon and the no-time-slots
                // title.
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_time_slot_clock);
                }
                if (this.stubEmptyState.isInflated()) {
                    this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_time_slots);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_time_slot_clock);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    // The second stub gets the same four values plus an 80dp icon height and width
                    // and a 14sp title size. The int resource ids are boxed to Integer when passed
                    // to setVariable.
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.iconHeight, R.dimen._80dp);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.iconWidth, R.dimen._80dp);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_time_slots);
                }
                if (this.stubTimeSlotEmptyState.isInflated()) {
                    this.stubTimeSlotEmptyState.getBinding().setVariable(BR.titleSize, R.dimen._14sp);
                }
        }
        // Executes each inflated stub's pending bindings within this pass, so constants set above
        // are applied now.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
        if (this.stubTimeSlotEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubTimeSlotEmptyState.getBinding());
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        // Source ids 1 and 2 take the same path and hand the clicked view to the listener, which
        // can tell the close icon from the button by that view. A null listener or any other
        // source id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
