/*
 * Binds the OTP bottom-sheet layout, whose only bound work is underlining the help text. It has no
 * variables, and nothing but invalidateAll sets a dirty bit. The constructor calls invalidateAll,
 * so the first executeBindings applies the underline and clears the bit. Later passes do nothing
 * unless invalidateAll is called again. All other views are only looked up by id and handed to
 * OtpBottomSheetBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public class OtpDialogBindingImpl extends OtpBottomSheetBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that are only looked up by id the slots 2 to 13 of the 14-slot bindings array.
     * Slots 0 (the root frame) and 1 (the help text) are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivOtp, 3);
        sViewsWithIds.put(R.id.tvEnterOtp, 4);
        sViewsWithIds.put(R.id.tvSendOtpInfo, 5);
        sViewsWithIds.put(R.id.etOne, 6);
        sViewsWithIds.put(R.id.etTwo, 7);
        sViewsWithIds.put(R.id.etThree, 8);
        sViewsWithIds.put(R.id.etFour, 9);
        sViewsWithIds.put(R.id.tvInvalidOtp, 10);
        sViewsWithIds.put(R.id.tvOtpTimer, 11);
        sViewsWithIds.put(R.id.horZBarrier, 12);
        sViewsWithIds.put(R.id.btnResendCode, 13);
    }
    /**
     * Bit 0x1 means the help text still needs its underline; the starting all-ones value is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OtpDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OtpDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.norberen.store.ui.views.CustomEditText) bindings[9]
            , (com.norberen.store.ui.views.CustomEditText) bindings[6]
            , (com.norberen.store.ui.views.CustomEditText) bindings[8]
            , (com.norberen.store.ui.views.CustomEditText) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[10]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[11]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            );
        // The root frame has no field in the superclass, so it is kept here so that its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNeedHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 is the only way the underline is applied again.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock before applying, so one invalidateAll leads to one
     * underline call.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            app.binding.BindingAdapters.setUnderline(this.tvNeedHelp, true);
        }
    }
}
