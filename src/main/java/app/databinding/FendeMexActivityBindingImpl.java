/*
 * Binds an activity layout whose only content is the included search toolbar. This binding has no
 * expressions of its own; on each pass it forwards its listener and ToolbarViewModel to the child
 * SearchToolbarBinding. The child is tracked as local field 0, and invalidation, pending checks
 * and the lifecycle owner are all passed down to it, so parent and child behave as one binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.callbacks.SearchBarListener;

/**
 * Hosts the included search toolbar and pushes its listener and view model into it.
 */
public class FendeMexActivityBindingImpl extends FendeMexActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root (slot 0) includes layout_search_toolbar, whose binding goes into slot 1 of the
        // two-slot array.
        sIncludes.setIncludes(0, new String[]{"layout_search_toolbar"}, new int[]{1}, new int[]{R.layout.layout_search_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final View boundView0;

    public FendeMexActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FendeMexActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (SearchToolbarBinding) bindings[1]
        );
        this.boundView0 = (View) bindings[0];
        this.boundView0.setTag(null);
        // Registers the child as local field 0, so its changes reach onChangeToolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 selects both forwarding branches in executeBindings, since both 0xc
            // and 0xa contain that bit.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings pending in the child count as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes its LiveData with the same owner as the host.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((SearchToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(SearchToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // This sets 0x1, which neither mask in executeBindings includes. A toolbar change
                // therefore pushes no variables; only the child's own bindings run.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.ui.base.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        SearchBarListener listener = mListener;

        // Example: setListener alone sets 0x4. 0x4 & 0xc is nonzero, so the listener is forwarded.
        // 0x4 & 0xa is zero, so the view model is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the child's pending bindings now, after its variables are set, so parent and child
        // update in the same pass.
        executeBindingsOn(toolbar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
