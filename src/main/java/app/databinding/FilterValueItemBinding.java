/*
 * Shows one FilterValue as a row with a name and a checkbox; the checked state and the bold text
 * both follow the filter's active flag. setFilter stores the value, ORs bit 0x1 into mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2, which also attaches the row click
 * listener. A tap anywhere on the root row comes back through a ClickForwarder to
 * _internalCallbackOnClick, which toggles the checkbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.BR;
import com.norberen.store.pojo.models.FilterValue;
import com.norberen.store.ui.views.CustomTextView;

public class FilterValueItemBinding extends FilterMultiSelectionItemBinding implements app.callback.ClickForwarder.ClickCallback {

    /**
     * Both are null: the layout has no included bindings and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // values
    @NonNull
    private final ConstraintLayout clRoot;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    public FilterValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root row, 1 the name text and 2 the checkbox, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.cbValue.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites the all-ones start value; both masks in executeBindings
                // (0x2 and 0x3) include it, so a full refresh redoes everything.
                mDirtyFlags = 0x2L;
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
        if (BR.filter == variableId) {
            setFilter((FilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterValue Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3 but not 0x2, so a new filter updates the checkbox, text and
            // weight without attaching the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setFilter during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterName = null;
        boolean filterIsActive = false;
        FilterValue filter = mFilter;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves the name null and the active flag false, so the row shows
                // no name, an unchecked box and regular weight.
                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                    // read filter.isActive()
                    filterIsActive = filter.isActive();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh, since the forwarder stays the same between passes.
            this.clRoot.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One active flag drives both the checkbox and the bold style, so the two agree after
            // each rebind.
            CompoundButtonBindingAdapter.setChecked(this.cbValue, filterIsActive);
            TextViewBindingAdapter.setText(this.tvName, filterName);
            BindingAdapters.isBold(this.tvName, filterIsActive);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // cbValue
        MaterialCheckBox cbValue1 = cbValue;
        // cbValue != null
        boolean cbValueJavaLangObjectNull = false;



        // cbValue != null
        cbValueJavaLangObjectNull = (cbValue1) != (null);
        // The tap only flips the checkbox; nothing here writes the new state to mFilter, so the
        // next rebind with bit 0x1 or 0x2 sets the box back to filter.isActive().
        if (cbValueJavaLangObjectNull) {


            // cbValue.toggle()
            cbValue1.toggle();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
