/*
 * Binds a ProductCollection to a tappable banner made of a ConstraintLayout and an ImageView, and
 * passes taps on to a ViewClickListener. Each setter stores its value in a base-class field, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they hit: 0x1 marks the collection,
 * 0x2 the click listener, 0x4 the corner radius and 0x20 a full refresh. Taps reach
 * _internalCallbackOnClick through a ClickForwarder, which reads the current listener and
 * collection at click time.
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

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import app.model2.ProductCollection;

import com.norberen.store.BR;
import com.norberen.store.R;

public class CollectionImageBinding extends SingleBannerBinding implements app.callback.ClickForwarder.ClickCallback {

    /**
     * Both are null because the layout has no included bindings and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    /**
     * Maps the inflated hierarchy into a two-slot array: slot 0 is the parent ConstraintLayout and
     * slot 1 the image, matching the casts in the private constructor.
     */
    public CollectionImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CollectionImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange has
        // nothing to track and returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags that were used to find these views once they are mapped.
        this.clParent.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickForwarder(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x20, so the first
        // executeBindings attaches the click listener and applies the background and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough for a full refresh because every mask in
                // executeBindings (0x20, 0x21, 0x25) includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no included bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use; a value of the wrong type fails its
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.collection == variableId) {
            setCollection((ProductCollection) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else if (BR.cornerRadius == variableId) {
            setCornerRadius((Integer) variable);
        }
        else if (BR.aspectWidth == variableId) {
            setAspectWidth((Integer) variable);
        }
        else if (BR.aspectHeight == variableId) {
            setAspectHeight((Integer) variable);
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
            // Bit 0x1 is in both masks 0x21 and 0x25, so the next pass refreshes the background
            // and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collection);
        super.requestRebind();
    }

    @Override
    public void setCornerRadius(@Nullable Integer CornerRadius) {
        this.mCornerRadius = CornerRadius;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x25, so a new radius redraws the image but leaves the
            // background alone: 0x4 & 0x25 = 0x4, while 0x4 & 0x21 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cornerRadius);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is in none of the executeBindings masks, so no view changes; the click
            // handler reads mOnItemClickListener when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setAspectHeight(@Nullable Integer AspectHeight) {
        // Only stores the value; executeBindings in this class does not read it.
        this.mAspectHeight = AspectHeight;
    }

    @Override
    public void setAspectWidth(@Nullable Integer AspectWidth) {
        this.mAspectWidth = AspectWidth;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called while the views
        // update sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer cornerRadius = mCornerRadius;
        ProductCollection collection = mCollection;
        String collectionGetBackgroundColor = null;
        CollectionValue collectionGetValue = null;
        String collectionGetValueGetBackgroundColor = null;
        String collectionGetValueGetImagePath = null;

        // Runs on the collection, radius or full-refresh bit. A null collection or null value
        // leaves the image path and value color null, and those nulls are passed on to setImage.
        if ((dirtyFlags & 0x25L) != 0) {


            // read collection.getValue()
            collectionGetValue = collection != null ? collection.getValue() : null;


            // read collection.getValue() != null
            if(collectionGetValue != null) {
                // read collection.getValue().getImagePath()
                collectionGetValueGetImagePath = collectionGetValue.getImagePath();
                // read collection.getValue().getBackgroundColor()
                collectionGetValueGetBackgroundColor = collectionGetValue.getBackgroundColor();
            }

            // Narrows to the collection or full-refresh bits, so a radius-only change skips
            // reading the collection's background color.
            if((dirtyFlags & 0x21L) != 0) {
                // read collection != null ? collection.getBackgroundColor() : null
                collectionGetBackgroundColor = collection != null ? collection.getBackgroundColor() : null;
            }
        }
        // Only the full-refresh bit attaches the listener, so it is set once after construction or
        // invalidateAll and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clParent.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // White from resources goes in as the fallback next to the collection color, which may
            // be null.
            BindingAdapters.setBackground(this.clParent, collectionGetBackgroundColor, ViewDataBinding.getColorFromResource(this.clParent, R.color.white));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Example: after setCornerRadius(12) alone, dirtyFlags is 0x4, so only this call runs,
            // with radius 12 and the image path read again from the same collection.
            BindingAdapters.setImage(this.ivImage, collectionGetValueGetImagePath, cornerRadius, collectionGetValueGetBackgroundColor, collectionGetValueGetBackgroundColor, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // collection
        ProductCollection collection = mCollection;
        // onItemClickListener != null && collection != null
        boolean onItemClickListenerJavaLangObjectNullCollectionJavaLangObjectNull = false;
        // collection.getValue()
        CollectionValue collectionGetValue = null;
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;



        // onItemClickListener != null && collection != null
        onItemClickListenerJavaLangObjectNullCollectionJavaLangObjectNull = ((onItemClickListener) != (null)) && ((collection) != (null));
        // Both the listener and the collection must be non-null at tap time, or the tap is
        // dropped; the value handed on can still be null when the collection has none.
        if (onItemClickListenerJavaLangObjectNullCollectionJavaLangObjectNull) {


            // onItemClickListener.onClick(callbackArg_0, collection.getValue())
            // collection.getValue()
            if (collection != null) {
                collectionGetValue = collection.getValue();
            }

            onItemClickListener.onClick(callbackArg_0, collectionGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
