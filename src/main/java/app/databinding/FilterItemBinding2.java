/*
 * Binds a single filter row: a title text shows the filter's name, a value text shows its selected
 * value, and a click on the row's root is reported to a listener together with the filter. Setters
 * store a variable, raise a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits under the lock and writes only the views those bits touch. The root's click listener is
 * a ClickForwarder that calls back into _internalCallbackOnClick, which reads the filter and the
 * listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Filter;
import com.norberen.store.ui.views.CustomTextView;

public class FilterItemBinding2 extends FilterItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings fills four slots: 0 to 2 hold the root and the two texts, found by their
        // binding tags, and 3 holds ivArrow, found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created once in the constructor and attached to the root only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    /**
     * Bit 0x1 marks a new filter, 0x2 a new click listener and 0x4 a full rebind; the value is -1
     * until the constructor's invalidateAll sets it.
     */
    private long mDirtyFlags;

    public FilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3], (CustomTextView) bindings[1],
                (CustomTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers the layout used to locate these views, now
        // that the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback59 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((Filter) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        Filter filter = this.mFilter;
        String filterGetSelectedValue = null;
        String filterGetName = null;

        int tvValueVisibility = 0;


        boolean filterGetSelectedValueIsEmpty = false;
        // 0x5 matches a new filter or a full rebind. A listener change alone (0x2) skips every
        // view update, because clicks read the listener live.
        if ((dirtyFlags & 0x5L) != 0) {

            if (filter != null) {
                // read filter.getSelectedValue()
                filterGetSelectedValue = filter.getSelectedValue();
                // read filter.getName()
                filterGetName = filter.getName();
            }

            // A null filter or a null selected value leaves isEmpty false, so tvValue stays
            // VISIBLE with null text; only an empty string hides it. For example, "" gives GONE
            // and "Red" gives VISIBLE.
            if (filterGetSelectedValue != null) {
                // read filter.getSelectedValue().isEmpty()
                filterGetSelectedValueIsEmpty = filterGetSelectedValue.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (filterGetSelectedValueIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read filter.getSelectedValue().isEmpty() ? View.GONE : View.VISIBLE
            tvValueVisibility = filterGetSelectedValueIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The forwarder never changes, so it is set only when bit 0x4 marks a full rebind, as
            // the constructor requests.
            this.mboundView0.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, filterGetName);
            TextViewBindingAdapter.setText(this.tvValue, filterGetSelectedValue);
            this.tvValue.setVisibility(tvValueVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        Filter filter = mFilter;
        ViewClickListener onItemClickListener = mOnItemClickListener;
        boolean onItemClickListenerJavaLangObjectNull = false;

        // Reading both fields at click time means a listener set after the last rebind still
        // receives the click. With no listener, the click is dropped.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onClick(view, filter);
        }
    }

    @Override
    public void setFilter(@Nullable Filter Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
}
