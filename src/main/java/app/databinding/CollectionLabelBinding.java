/*
 * Binds a ProductCollection to a label row: the root ConstraintLayout gets a background from the
 * collection's background colour, and tvLabel shows the title of the collection's value.
 * setCollection stores the collection, marks a dirty bit and requests a rebind. executeBindings
 * later clears the bits under the lock, reads the collection once and pushes both values to the
 * views. The setters and executeBindings share mCollection and mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.model2.CollectionValue;
import app.model2.ProductCollection;

public class CollectionLabelBinding extends TextSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CollectionLabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout, and slot 1 is the label
        // text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CollectionLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass sets the label and background even if no
        // collection is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value. 0x2 is the
                // full-refresh bit, and executeBindings treats it like a collection change through
                // its 0x3 mask.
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
        // Only the collection variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.collection == variableId) {
            setCollection((ProductCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable ProductCollection collection) {
        this.mCollection = collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a ProductCollection show only after
        // setCollection is called again or the binding is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets a
            // fresh bit for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        ProductCollection collection = mCollection;
        @androidx.annotation.ColorInt int colorWhite = 0;
        java.lang.String collectionValueTitle = null;
        java.lang.String collectionBackgroundColor = null;
        CollectionValue collectionValue = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null collection, or one with a null value, leaves the colour and title null.
                // The label text is then set to null, and the background adapter gets a null
                // colour string with white as its second argument.
                if (collection != null) {
                    // read collection.backgroundColor
                    collectionBackgroundColor = collection.getBackgroundColor();
                    // read collection.value
                    collectionValue = collection.getValue();
                }


                if (collectionValue != null) {
                    // read collection.value.title
                    collectionValueTitle = collectionValue.getTitle();
                }

            // read @color/white
            colorWhite = getColorFromResource(mboundView0, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a collection change (0x1) or a full refresh (0x2). For example, dirtyFlags
            // 0x2 & 0x3 = 0x2, which is non-zero, so both views are updated.
            BindingAdapters.setBackground(this.mboundView0, collectionBackgroundColor, colorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, collectionValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): null
    flag mapping end*/
}
