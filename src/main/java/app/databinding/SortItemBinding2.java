/*
 * Binds one sort-option row: a single text view shows the option's name, with an end drawable that
 * marks whether the option is selected, and clicks are reported with the SortOption. Setters store
 * a variable, set a dirty bit and request a rebind. executeBindings snapshots and clears the bits
 * under the lock. The bits are 0x1 for the click listener, 0x2 for the sort option and 0x4 for
 * everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.SortOption;
import com.norberen.store.ui.views.CustomTextView;

public class SortItemBinding2 extends SortItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CustomTextView mboundView0;

    /**
     * Attached on the first full pass; routes clicks on the row to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;

    private long mDirtyFlags = -1L;

    public SortItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot: the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SortItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback144 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listener and the option at click time, so the latest value from setSort is
        // passed, which may be null; without a listener the click is ignored.
        ViewClickListener viewClickListener = this.mOnItemClickListener;
        SortOption sort = this.mSort;

        boolean hasListener = viewClickListener != null;
        if (hasListener) {
            viewClickListener.onClick(callbackArg_0, sort);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sortIsSelected = false;
        SortOption sort = mSort;
        String sortName = null;
        Drawable mboundView0AndroidDrawableEndIcValue = null;

        // 0x6 is the sort bit 0x2 plus 0x4. A null sort leaves sortIsSelected false and sortName
        // null, so the row shows no text and the unchecked icon.
        if ((dirtyFlags & 0x6L) != 0) {
            if (sort != null) {
                // read sort.selected
                sortIsSelected = sort.isSelected();
                // read sort.name
                sortName = sort.getName();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (sortIsSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read mboundView0.getContext()
            Context mboundView0Context = mboundView0.getContext();
            // read R.drawable.ic_baseline_check_circle_24
            int mboundView0Boolean0DrawableIcBaselineCheckCircle240 = R.drawable.ic_baseline_check_circle_24;
            // read R.drawable.ic_baseline_unchecked_24
            int mboundView0Boolean1DrawableIcBaselineUnchecked241 = R.drawable.ic_baseline_unchecked_24;
            // read sortIsSelected ? R.drawable.ic_baseline_check_circle_24 : R.drawable.ic_baseline_unchecked_24
            int mboundView0AndroidDrawableEndIcJavaLangObjectNull = ((sortIsSelected) ? (mboundView0Boolean0DrawableIcBaselineCheckCircle240) : (mboundView0Boolean1DrawableIcBaselineUnchecked241));
            // The drawable is looked up again on each sort change or full pass, through
            // AppCompatResources with the view's own context.
            mboundView0AndroidDrawableEndIcValue = AppCompatResources.getDrawable(mboundView0Context, mboundView0AndroidDrawableEndIcJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView0, mboundView0AndroidDrawableEndIcValue);
            TextViewBindingAdapter.setText(this.mboundView0, sortName);
        }
        // Only a full pass sets the callback. A new listener (0x1) needs no view work, because the
        // callback reads mOnItemClickListener on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback144);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which on its own selects every update in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setSort(@Nullable SortOption Sort) {
        this.mSort = Sort;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sort);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean retVal = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else if (BR.sort == variableId) {
            setSort((SortOption) variable);
        } else {
            retVal = false;
        }
        return retVal;
    }
}
