/*
 * Binds two Material checkboxes, email and mobile, to nullable Boolean flags, and sets a single
 * shared button drawable resource id on both. Setters use bits 0x1 (mobile), 0x2 (drawable) and
 * 0x4 (email), and invalidateAll sets 0x8 as a full refresh. executeBindings snapshots and clears
 * these bits under a lock, unboxes only the values whose bits are set, and then touches only the
 * affected checkboxes. The title text view is mapped by id and is never written by any variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.binding.BindingAdapters;

public class MarketingPreferencesBinding extends MarketingCommunicationBinding  {

    /**
     * No included layouts. The title is the only view located by plain id rather than by binding
     * tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Puts the title view in slot 3 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketingPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the root ConstraintLayout, slots 1 and 2 are the
        // checkboxes, and slot 3 is the title found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketingPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
        );
        // Only views that take binding expressions have their tags cleared. The title is not one
        // of them.
        this.cbEmail.setTag(null);
        this.cbMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because the rebind it schedules writes to both
        // checkboxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps 0x9, 0xa and 0xc, so the first pass after this writes the checked
                // state of both boxes and their drawables.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unrecognised id returns false, and a value of the wrong
        // boxed type throws ClassCastException.
        if (BR.isMarketingViaMobileEnabled == variableId) {
            setIsMarketingViaMobileEnabled((Boolean) variable);
        }
        else if (BR.checkBoxDrawableResId == variableId) {
            setCheckBoxDrawableResId((Integer) variable);
        }
        else if (BR.isMarketingViaEmailEnabled == variableId) {
            setIsMarketingViaEmailEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setIsMarketingViaMobileEnabled(@Nullable java.lang.Boolean IsMarketingViaMobileEnabled) {
        this.mIsMarketingViaMobileEnabled = IsMarketingViaMobileEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMarketingViaMobileEnabled);
        super.requestRebind();
    }
    
    @Override
    public void setCheckBoxDrawableResId(@Nullable java.lang.Integer CheckBoxDrawableResId) {
        // One shared drawable id serves both checkboxes, so this single bit (0x2) refreshes both.
        this.mCheckBoxDrawableResId = CheckBoxDrawableResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkBoxDrawableResId);
        super.requestRebind();
    }
    
    @Override
    public void setIsMarketingViaEmailEnabled(@Nullable java.lang.Boolean IsMarketingViaEmailEnabled) {
        this.mIsMarketingViaEmailEnabled = IsMarketingViaEmailEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMarketingViaEmailEnabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the same lock as the setters, so a change made
            // during binding schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMarketingViaMobileEnabled = mIsMarketingViaMobileEnabled;
        java.lang.Integer checkBoxDrawableResId = mCheckBoxDrawableResId;
        java.lang.Boolean isMarketingViaEmailEnabled = mIsMarketingViaEmailEnabled;
        boolean isMarketingViaMobileEnabled1 = false;
        int checkBoxDrawableResId1 = 0;
        boolean isMarketingViaEmailEnabled1 = false;

        // 0x9 combines the mobile bit with the full-refresh bit. safeUnbox maps a null Boolean to
        // false, so an unset flag leaves the box unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isMarketingViaMobileEnabled
                    isMarketingViaMobileEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(isMarketingViaMobileEnabled);
        }
        // A null resource id unboxes to 0 before it is passed to setCheckBoxButton.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read checkBoxDrawableResId
                    checkBoxDrawableResId1 = androidx.databinding.ViewDataBinding.safeUnbox(checkBoxDrawableResId);
        }
        // 0xc combines the email bit (0x4) with 0x8. For example, setting only email leaves the
        // flags at 0x4. Then 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, while 0x4 & 0xc = 0x4, so only
        // cbEmail's checked state is written.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read isMarketingViaEmailEnabled
                    isMarketingViaEmailEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(isMarketingViaEmailEnabled);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The same drawable id goes to both boxes, so they always share a button appearance.
            BindingAdapters.setCheckBoxButton(this.cbEmail, checkBoxDrawableResId1);
            BindingAdapters.setCheckBoxButton(this.cbMobile, checkBoxDrawableResId1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEmail, isMarketingViaEmailEnabled1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMobile, isMarketingViaMobileEnabled1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMarketingViaMobileEnabled
        flag 1 (0x2L): checkBoxDrawableResId
        flag 2 (0x4L): isMarketingViaEmailEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
