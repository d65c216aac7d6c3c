/*
 * Binds a collection section row. setCollection stores the ProductCollection and sets bit 0x1, and
 * executeBindings writes its title into tvSectionTitle. The RecyclerView is found by id only and
 * gets nothing from this binding. Nothing is observed, so a later change inside the same
 * collection shows only after setCollection or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;

import app.model2.ProductCollection;

/**
 * Shows the collection's title above its horizontal list; the list itself is filled by the
 * adapter.
 */
public class HorizontalListSectionBindingImpl extends CollectionCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 2 of the three-slot array; slot 0 is the root and slot 1 is
        // the title view.
        sViewsWithIds.put(R.id.rvHorZList, 2);
    }

    public HorizontalListSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HorizontalListSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.collection == variableId) {
            setCollection((ProductCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collection);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setCollection during this
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        ProductCollection collection = mCollection;
        String collectionTitle = null;

        // The mask 0x3 covers the collection bit and the invalidateAll bit. Example:
        // setCollection(null) sets 0x1; 0x1 & 0x3 is nonzero, so the title view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (collection != null) {
                collectionTitle = collection.getTitle();
            }
            TextViewBindingAdapter.setText(this.tvSectionTitle, collectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): null
    flag mapping end*/
}
