/*
 * Binds one integer variable, unAvailableCount, to a plural message in a text view inside a
 * ConstraintLayout. Setting the variable or calling invalidateAll sets dirty bits under the
 * binding's lock and requests a rebind. executeBindings then snapshots and clears the bits and, if
 * either is set, writes the formatted R.plurals.items_not_available_in_store text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class UnavailableCountBinding extends CartUnavailableFooterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UnavailableCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 bound views: index 0 is the root layout and index 1 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UnavailableCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2; executeBindings tests
            // mask 3, so either bit causes the same refresh.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.unAvailableCount == variableId) {
            // Only BR.unAvailableCount is accepted and any other id returns false; a non-Integer
            // value throws ClassCastException.
            setUnAvailableCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.CartUnavailableFooterItemBinding
    public void setUnAvailableCount(@Nullable Integer UnAvailableCount) {
        // The field is inherited from CartUnavailableFooterItemBinding; bit 1 marks this variable
        // dirty.
        this.mUnAvailableCount = UnAvailableCount;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.unAvailableCount);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String tvStoreMessageAndroidStringFormatMUnAvailableCount;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one lock means a setter called during binding sets fresh
            // bits for another pass.
            this.mDirtyFlags = 0;
        }
        Integer UnAvailableCount = this.mUnAvailableCount;
        String unAvailableCountText = null;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns null into 0. For example, a count of 3 gives the format argument "3"
            // and the plural form for quantity 3, while null gives "0" and quantity 0.
            unAvailableCountText = String.valueOf(safeUnbox(UnAvailableCount));
            tvStoreMessageAndroidStringFormatMUnAvailableCount = this.mboundView1.getResources().getQuantityString(R.plurals.items_not_available_in_store, safeUnbox(UnAvailableCount), unAvailableCountText);
        } else {
            tvStoreMessageAndroidStringFormatMUnAvailableCount = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tvStoreMessageAndroidStringFormatMUnAvailableCount);
        }
    }
}
