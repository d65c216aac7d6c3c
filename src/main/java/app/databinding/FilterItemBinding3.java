/*
 * Binds a filter row. setFilter stores a FilterValue whose name and parent flag drive the value
 * text and its boldness, and the whole value is also passed to the selection icon.
 * setOnClickListener stores one listener, and both the icon and the text forward their clicks to
 * it. Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots
 * and clears the bits and redraws only the groups whose bits are set; bit 0x4 comes from
 * invalidateAll and attaches the two click forwarders.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.FilterValue;

public class FilterItemBinding3 extends FilterSingleSelectionBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The nested RecyclerView is an id-only view with no expressions, placed at index 3.
        sViewsWithIds.put(R.id.rvFilters, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FilterItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the select icon, 2 the value text and 3 the nested
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.norberen.store.ui.views.CustomTextView) bindings[2]
        );
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickForwarder(this, 2);
        mCallback37 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the callback bit 0x4 is set, yet the filter views still redraw on the first
            // pass because the 0x5 mask includes 0x4 as well as the filter bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((FilterValue) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable FilterValue Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            // Bit 0x1 marks the filter; every filter-dependent block tests 0x5, so a new filter
            // redraws the icon, text, weight and colour together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x2 is set but no block in executeBindings tests it, since both forwarders read
            // mOnClickListener only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvValueTextColor2 = 0;
        FilterValue filter = mFilter;
        java.lang.String filterName = null;
        boolean filterParentFilter = false;

        // Mask 0x5 covers the filter bit and the full-invalidation bit; for example, flags of 0x2
        // alone (a listener change) skip this block.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null filter the name stays null and the parent flag stays false, so the text
            // adapter receives null and the row is not bold.
            if (filter != null) {
                // read Filter.getName()
                filterName = filter.getName();
                // read Filter.isParentFilter()
                filterParentFilter = filter.isParentFilter();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (filterParentFilter) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.getColorFromResource(tvValue, R.color.dark_color)
            tvValueTextColor2 = androidx.databinding.ViewDataBinding.getColorFromResource(tvValue, R.color.dark_color);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter receives the whole filter, which may be null.
            app.binding.FilterBindingAdapters.setFilterSelection(this.ivSelect, filter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, filterName);
            app.binding.BindingAdapters.isBold(this.tvValue, filterParentFilter);
            this.tvValue.setTextColor(tvValueTextColor2);
        }
        // Only full invalidation attaches the forwarders; filter or listener changes leave them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivSelect.setOnClickListener(mCallback37);
            this.tvValue.setOnClickListener(mCallback38);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean ifTmp_0 = false;
        // Both cases run the same code, so a tap on the icon or on the text reaches the same
        // listener with the tapped view as its argument; any other id does nothing.
        switch (sourceId) {
            case 1: {

                android.view.View.OnClickListener onClickListener = mOnClickListener;


                ifTmp_0 = (onClickListener != null);
                if (ifTmp_0) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {

                android.view.View.OnClickListener onClickListener = mOnClickListener;


                ifTmp_0 = (onClickListener != null);
                if (ifTmp_0) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
