/*
 * Concrete binding for the slider banner section. It maps a root ConstraintLayout at index 0 and a
 * SliderView at index 1. Its one variable, collection, is tracked by bit 0x1 of mDirtyFlags, and
 * bit 0x2 marks a full invalidate. setCollection sets its bit and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, reads the aspect size and
 * background colour from the collection, and applies them to the root and the slider.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ImageSliderBinding extends SliderBannerSectionBinding {

    /**
     * No included layouts, so mapBindings resolves both views from this layout's own tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageSliderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for indexes 0 and 1, which the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; index 1 is cast to the
        // SliderView held by the parent class.
        super(bindingComponent, root, 0
            , (com.smarteist.autoimageslider.SliderView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each mapped view's tag once it has been captured.
        this.mboundView0.setTag(null);
        this.viewPagerImageSlider.setTag(null);
        // Links this binding to its root so that a later bind on the same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate bit; because 0x2 lies in the 0x3 mask, the next pass
                // rebinds everything.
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
        // Only the collection id is accepted; any other id returns false.
        if (BR.collection == variableId) {
            setCollection((app.model2.ProductCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollection(@Nullable app.model2.ProductCollection Collection) {
        this.mCollection = Collection;
        synchronized(this) {
            // Bit 0x1 alone also passes the 0x3 mask, so a new collection rebinds both views.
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
            // Takes and clears the flags under the setters' lock, so a setCollection during the
            // pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int collectionAspectHeight = 0;
        int collectionAspectWidth = 0;
        app.model2.ProductCollection collection = mCollection;
        java.lang.String collectionBackgroundColor = null;

        // Mask 0x3 covers both a collection change and a full invalidate, so either one re-reads
        // the collection.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null collection both aspect values stay 0 and the colour stays null, and
                // these defaults are still applied below.
                if (collection != null) {
                    // read collection.aspectHeight
                    collectionAspectHeight = collection.getAspectHeight();
                    // read collection.aspectWidth
                    collectionAspectWidth = collection.getAspectWidth();
                    // read collection.backgroundColor
                    collectionBackgroundColor = collection.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.constraintlayout.widget.ConstraintLayout mboundView0AndroidColorWhite = this.mboundView0;
            // Sets the root background from the collection's colour string, passing the white
            // resource colour alongside.
            app.binding.BindingAdapters.setBackground(mboundView0AndroidColorWhite, collectionBackgroundColor,getColorFromResource(mboundView0AndroidColorWhite, R.color.white));
            com.smarteist.autoimageslider.SliderView viewPagerImageSlider = this.viewPagerImageSlider;
            // Passes width then height. For example, a 16 by 9 collection gives
            // setAspectRatio(view, 16, 9), and a null collection gives (0, 0).
            app.binding.BindingAdapters.setAspectRatio(viewPagerImageSlider, collectionAspectWidth, collectionAspectHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): null
    flag mapping end*/
}
