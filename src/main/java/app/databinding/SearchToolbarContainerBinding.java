/*
 * Hosts an included search toolbar inside a ConstraintLayout root and hands two values down to the
 * toolbar's own binding: a toolbar view model and a search bar listener. Setters mark 0x2 for the
 * view model and 0x4 for the listener, and invalidateAll marks 0x8. Bit 0x1 is set when the
 * included binding reports a change of all its properties. executeBindings forwards only the
 * changed values, then always rebinds the child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to the child so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.callbacks.SearchBarListener;

public class SearchToolbarContainerBinding extends ActivityAddressesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two bound views are registered. The include entry on the root (index 0) places
        // layout_search_toolbar at bound index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_search_toolbar"}, new int[]{1}, new int[]{R.layout.layout_search_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public SearchToolbarContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Index 0 of the array is the root ConstraintLayout and index 1 is the included toolbar
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchToolbarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the toolbar binding as field 0, and onFieldChange routes
        // its changes.
        super(bindingComponent, root, 1
                , (SearchToolbarBinding) bindings[1]
        );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only 0x8 is set, but the masks 0xc and 0xa both contain it, so the next pass forwards both
     * the listener and the view model. The child is invalidated as well, so it redraws fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if either this binding or the included toolbar still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.norberen.store.ui.base.ToolbarViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((SearchBarListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.norberen.store.ui.base.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable SearchBarListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The included toolbar gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 is the only local field, the toolbar binding. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a change of all properties sets 0x1 and returns true. Changes to single fields of the
     * child are left to the child itself.
     */
    private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared together under the lock, so a setter that runs mid-pass
        // marks a fresh rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.ui.base.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        SearchBarListener listener = mListener;

        // 0xc covers a listener change (0x4) or a full refresh (0x8). Example: after only
        // setListener the flags are 0x4, so 0x4 & 0xc is non-zero and 0x4 & 0xa is zero, and only
        // the listener is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The child is rebound on every pass, even when no bit here matched.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
