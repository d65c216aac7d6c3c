/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout with four plain views
 * located by id. It declares no variables and observes no data, so the dirty flag holds at most
 * the single invalidate bit, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norberen.store.R;

public class ShimmerTimeBinding extends ShimmerGridCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the four views found by id, slot 0 holds the root, and no layouts are
        // included.
        sViewsWithIds.put(R.id.timeViewOne, 1);
        sViewsWithIds.put(R.id.timeViewTwo, 2);
        sViewsWithIds.put(R.id.timeViewThree, 3);
        sViewsWithIds.put(R.id.timeViewFour, 4);
    }
    // views
    @NonNull
    private final ShimmerFrameLayout mboundView0;

    public ShimmerTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Views are passed in the order of slots 4, 1, 3, 2, so the
        // parent's parameter order decides which field receives which view.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work, and afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
