/*
 * Binds the terms-and-conditions sheet layout's views to the fields of
 * TermsAndConditionsSheetBinding; no values are ever pushed into them. mapBindings fills an 8-slot
 * array, using sViewsWithIds for slots 1 to 7, and the private constructor casts each slot. The
 * included progress layout in slot 1 becomes a CustomProgressBarBinding. The dirty-flag cycle
 * still runs: invalidateAll sets the flag and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.R;

public class TermsAndConditionsBindingImpl extends TermsAndConditionsSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indices in the bindings array. Slot 0, the root, has no entry and is
        // placed by mapBindings from its tag.
        sViewsWithIds.put(R.id.clProgressLayout, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivOtp, 3);
        sViewsWithIds.put(R.id.tvTermsAndConditionsHint, 4);
        sViewsWithIds.put(R.id.scrollViewTerms, 5);
        sViewsWithIds.put(R.id.tvTermsAndConditionsBody, 6);
        sViewsWithIds.put(R.id.content_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped in a CustomProgressBarBinding only when that view was found, so the
        // progress field can be null. The other slots are cast straight to their view types, in
        // alphabetical field order.
        super(bindingComponent, root, 0
            , bindings[1] != null ? CustomProgressBarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind requested here runs an executeBindings that sets nothing; it only resets
        // mDirtyFlags, which makes hasPendingBindings return false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
