/*
 * Binds the search-suggestion layout showing recent searches: a header, a clear-all text, recent
 * and suggestion lists, and an empty-state stub. These are found by id and passed to the parent
 * class. There are no bindable variables, so the only dirty bit means a full rebind, set by the
 * constructor and by invalidateAll. If the stub is already inflated when that bit is processed,
 * executeBindings gives it a retry button title, a search-not-found icon and a no-recent-search
 * title, then flushes the stub's binding on every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class RecentSearchBindingImpl extends SearchSuggestionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot map for mapBindings: stub 1, header 2, clear-all 3, recent list 4, suggestion list
        // 5; slot 0 is the root layout.
        sViewsWithIds.put(R.id.stubEmptyState, 1);
        sViewsWithIds.put(R.id.recentListHeader, 2);
        sViewsWithIds.put(R.id.tvClearAll, 3);
        sViewsWithIds.put(R.id.rvRecentList, 4);
        sViewsWithIds.put(R.id.rvSuggestionList, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which is exactly what the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub to this binding so the binding created when the stub inflates can be
        // reached through getBinding().
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value with only the full-rebind bit,
                // then schedules a pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent invalidation is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Empty-state texts and icon are only pushed once the stub has been inflated
            if (this.stubEmptyState.isInflated()) {
                this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, com.norberen.store.R.string.retry);
                this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, com.norberen.store.R.drawable.ic_search_not_found);
                this.stubEmptyState.getBinding().setVariable(BR.titleResId, com.norberen.store.R.string.no_recent_search);
            }
        }
        // getBinding() is null until the stub inflates, so this guard skips the flush before then.
        if (this.stubEmptyState.getBinding() != null) {
            executeBindingsOn(this.stubEmptyState.getBinding());
        }
    }
    // Bit 0: full rebind pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
