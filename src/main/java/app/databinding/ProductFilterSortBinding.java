/*
 * Binds a filter-and-sort bar. Five setters each store a value, OR their own dirty bit (0x1 to
 * 0x10) and schedule a rebind. executeBindings takes and clears the flags, then recomputes only
 * the views whose inputs changed. Clicks on the filter and sort containers go through two
 * ClickForwarder instances built with source ids 1 and 2, which call back into
 * _internalCallbackOnClick. That method reads the current onClickListener when the click happens,
 * so replacing the listener needs no rebind. Bit 0x20, set by invalidateAll, passes every mask and
 * is the only bit that attaches the forwarders.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;

import com.norberen.store.BR;
import com.norberen.store.R;

public class ProductFilterSortBinding extends FilterSortBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions are placed in slots 5, 6 and 7 of the bindings array,
        // after the tagged views in slots 0–4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilter, 5);
        sViewsWithIds.put(R.id.tvSort, 6);
        sViewsWithIds.put(R.id.ivSort, 7);
    }

    /**
     * Created once in the constructor. This one forwards clicks from clFilter with source id 1;
     * mCallback20 forwards clicks from clSort with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 track the five variables, and 0x20 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both source ids call the same listener, so the clicked View argument is the only thing that
     * tells filter and sort apart. A null listener makes the click a no-op, and source ids other
     * than 1 and 2 fall through with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // local copy so the listener cannot change between the check and the call
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        boolean listenerNotNull0 = onClickListener != null;
        if (sourceId == 1) {
            if (listenerNotNull0) {
                onClickListener.onClick(callbackArg_0);
                return;
            }
            else {
                return;
            }
        }
        if (sourceId == 2) {
            if (listenerNotNull0) {
                onClickListener.onClick(callbackArg_0);
                return;
            }
            else {
                return;
            }
        }
    }


    public ProductFilterSortBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an 8-slot array, indices 0–7, matching the highest slot used by the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductFilterSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the eight views to the superclass in its parameter order, not in slot order. The
        // CardView in slot 0 is the root container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            );
        this.clFilter.setTag(null);
        this.clSort.setTag(null);
        this.cvFilterSort.setTag(null);
        this.ivFilter.setTag(null);
        this.tvProductCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickForwarder(this, 1);
        mCallback20 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20. Every mask in executeBindings includes
                // 0x20, so all views are recomputed.
                mDirtyFlags = 0x20L;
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
        // Each branch casts the object to the setter's type. productCount is cast to Integer and
        // auto-unboxed into setProductCount(int), so passing null for it throws
        // NullPointerException.
        if (BR.isFilterApplied == variableId) {
            setIsFilterApplied((java.lang.Boolean) variable);
        }
        else if (BR.hasFilter == variableId) {
            setHasFilter((java.lang.Boolean) variable);
        }
        else if (BR.productCount == variableId) {
            setProductCount((java.lang.Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.hasSort == variableId) {
            setHasSort((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFilterApplied(@Nullable java.lang.Boolean IsFilterApplied) {
        this.mIsFilterApplied = IsFilterApplied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFilterApplied);
        super.requestRebind();
    }
    @Override
    public void setHasFilter(@Nullable java.lang.Boolean HasFilter) {
        this.mHasFilter = HasFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasFilter);
        super.requestRebind();
    }
    @Override
    public void setProductCount(int ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x8 is not tested by any block in executeBindings. The new listener takes effect at
        // the next click because _internalCallbackOnClick reads this field each time.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setHasSort(@Nullable java.lang.Boolean HasSort) {
        this.mHasSort = HasSort;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasSort);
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
            // Taking and clearing in one locked step keeps a setter that runs during the pass from
            // being lost; its bit survives for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFilterApplied = mIsFilterApplied;
        java.lang.Boolean hasFilter = mHasFilter;
        int productCount = mProductCount;
        java.lang.Boolean hasSort = mHasSort;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsFilterApplied = false;
        int drawableIcFilledFilterDrawableIcFilterIsFilte = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasFilter = false;
        java.lang.String productCountString = null;
        java.lang.String quantityTexttvProductCountProductCountproductCountString = null;
        boolean productCountNE1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSort = false;

        // Runs when isFilterApplied changed or on a full rebind. safeUnbox turns null into false,
        // so a null value shows ic_filter, and only true shows ic_filled_filter.
        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isFilterApplied)
            androidxDatabindingViewDataBindingSafeUnboxIsFilterApplied = androidx.databinding.ViewDataBinding.safeUnbox(isFilterApplied);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFilterApplied) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isFilterApplied) ? R.drawable.ic_filled_filter : R.drawable.ic_filter
            drawableIcFilledFilterDrawableIcFilterIsFilte = androidxDatabindingViewDataBindingSafeUnboxIsFilterApplied ? R.drawable.ic_filled_filter : R.drawable.ic_filter;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasFilter)
            androidxDatabindingViewDataBindingSafeUnboxHasFilter = androidx.databinding.ViewDataBinding.safeUnbox(hasFilter);
        }
        // For example, productCount 5 gives "5", and getQuantityString picks the plural form for 5
        // with "5" as its format argument. A count of -1 still builds a label, but that label is
        // hidden below.
        if ((dirtyFlags & 0x24L) != 0) {


            // read java.lang.String.valueOf(productCount)
            productCountString = java.lang.String.valueOf(productCount);
            // read productCount != -1
            productCountNE1 = productCount != -1;
            // read tvProductCount.getResources().getQuantityString(R.plurals.products_found_plural, productCount, java.lang.String.valueOf(productCount))
            quantityTexttvProductCountProductCountproductCountString = tvProductCount.getResources().getQuantityString(R.plurals.products_found_plural, productCount, productCountString);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasSort)
            androidxDatabindingViewDataBindingSafeUnboxHasSort = androidx.databinding.ViewDataBinding.safeUnbox(hasSort);
        }
        // Listeners are attached only on a full rebind, because the forwarders never change and
        // they read the current listener at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clFilter.setOnClickListener(mCallback19);
            this.clSort.setOnClickListener(mCallback20);
        }
        // safeUnbox maps a null hasFilter to false, so the filter container gets the false
        // visibility.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clFilter.setVisibility(BindingAdapters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxHasFilter));
        }
        // Sort visibility depends only on hasSort or a full rebind, and a null hasSort unboxes to
        // false.
        if ((dirtyFlags & 0x30L) != 0) {

            this.clSort.setVisibility(BindingAdapters.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxHasSort));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The chosen drawable id is boxed to Integer because this BindingAdapters.setImage
            // overload takes an Integer.
            BindingAdapters.setImage(this.ivFilter, java.lang.Integer.valueOf(drawableIcFilledFilterDrawableIcFilterIsFilte), null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, quantityTexttvProductCountProductCountproductCountString);
            this.tvProductCount.setVisibility(BindingAdapters.convertBooleanToVisibility(productCountNE1));
        }
    }
    /* flag mapping
        flag 0 (0x1L): isFilterApplied
        flag 1 (0x2L): hasFilter
        flag 2 (0x4L): productCount
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): hasSort
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isFilterApplied) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isFilterApplied) is true
    flag mapping end*/
}
