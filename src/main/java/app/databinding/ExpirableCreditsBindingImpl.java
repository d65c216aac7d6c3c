/*
 * Binds the expirable-credits list layout. The constructor maps the view tree into an 11-slot
 * array, passes the recycler view, shimmer frame and empty-state stub to the parent class, and
 * keeps six optional shimmer-row bindings. There are no bindable variables, so the only dirty bit
 * means a full rebind. The constructor and invalidateAll set that bit. When executeBindings then
 * finds the stub inflated, it fills the empty state with a retry button title, an expirable-credit
 * icon and a no-credits title, and afterwards flushes the stub's own binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ExpirableCreditsBindingImpl extends CreditListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: stubEmptyState to 2, shimmerFrameLayout to
        // 9, rvCredits to 10. sIncludes is null, so no include entries are declared for
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 9);
        sViewsWithIds.put(R.id.rvCredits, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView11;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView12;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView13;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView14;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView15;
    @Nullable
    private final app.databinding.ShimmerItemCreditBinding mboundView16;

    public ExpirableCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 11 slots (indices 0 to 10), which
        // the private constructor below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExpirableCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A slot is null when its view was not found in the inflated tree, and then that shimmer
        // binding stays null instead of throwing. The same holds for the five rows after this one.
        this.mboundView11 = bindings[3] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView12 = bindings[4] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView13 = bindings[5] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView14 = bindings[6] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView15 = bindings[7] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView16 = bindings[8] != null ? app.databinding.ShimmerItemCreditBinding.bind((android.view.View) bindings[8]) : null;
        // Links the stub to this binding so the binding created when the stub inflates can be
        // reached through getBinding().
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass, so a fresh instance
        // always binds once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; here that can only be bit 0.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // after this point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Empty-state texts and icon are only pushed once the stub has been inflated
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, com.norberen.store.R.string.retry);
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, com.norberen.store.R.drawable.ic_expirable_credit);
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, com.norberen.store.R.string.no_expirable_credits_found);
            }
        }
        // Runs whether or not the dirty bit was set, so any pending changes inside an inflated
        // empty-state binding are flushed on every pass.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
    }
    // Bit 0: full rebind pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
