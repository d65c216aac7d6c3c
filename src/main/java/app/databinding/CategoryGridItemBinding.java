/*
 * Binds a category row. On each rebind it turns the Category's selected flag, sub-category flag,
 * name, image URL and sub-category list into view state, and a separate Boolean toggles the
 * divider. Setters store a value, set one dirty bit and request a rebind; executeBindings later
 * takes and clears those bits under the lock and updates only the views tied to them. The included
 * shimmer layout is a child binding, and its invalidation, pending state, lifecycle owner and
 * execution follow this one. Clicks on clSubCategory go to ClickForwarder and come back into
 * _internalCallbackOnClick, which passes the view and the current category to the item listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.CategoryBindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Category;
import com.norberen.store.ui.views.CustomTextView;

import java.util.List;

/**
 * A category row with image, name, drop-down arrow, optional divider and a sub-category grid with
 * a shimmer placeholder. Row clicks come back through ClickForwarder.ClickCallback.
 */
public class CategoryGridItemBinding extends ListItemSubCategoryBinding implements ClickForwarder.ClickCallback {

    /**
     * Declares one include inside the root (slot 0): the shimmer layout, whose binding is stored
     * in slot 7 of the eight-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[]{"shimmer_grid_category"},
            new int[]{7},
            new int[]{R.layout.shimmer_grid_category});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public CategoryGridItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills eight slots: 0 is the root, 1 to 6 are the
        // plain views and 7 is the included shimmer binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count, which covers the included shimmer binding, and casts each
     * slot to the type the layout declares there.
     */
    private CategoryGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ShimmerGridCategoryBinding) bindings[7]
                , (CustomTextView) bindings[3]
        );
        // The tags used to locate the views during mapping are cleared once the views are
        // assigned.
        this.clSubCategory.setTag(null);
        this.divider.setTag(null);
        this.ivCategoryImage.setTag(null);
        this.ivSubcategoryDropDown.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.rvSubCategories.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.shimmerSubGridCategories);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // Created once and attached during the first full bind. Source id 1 is the only id this
        // class hands out.
        mCallback0 = new ClickForwarder(this, 1);
        // Schedules the first bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x20 is contained in the masks 0x20, 0x24, 0x26 and
                // 0x28, so this bit alone forces every view update; bit 0x20000 then follows from
                // the category state.
                mDirtyFlags = 0x20L;
        }
        // Full invalidation reaches the included shimmer binding as well, so both rebind in the
        // same pass.
        shimmerSubGridCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included shimmer binding also counts as pending here.
        if (shimmerSubGridCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not handled here leave variableSet false. A value that is not of the expected class
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.onGridItemClickListener == variableId) {
            setOnGridItemClickListener((ViewClickListener<com.norberen.store.pojo.models.Category>) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.norberen.store.pojo.models.Category) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGridItemClickListener(@Nullable ViewClickListener<com.norberen.store.pojo.models.Category> onGridItemClickListener) {
        // Bit 0x2 feeds only the sub-category adapter update, which runs under mask 0x26.
        this.mOnGridItemClickListener = onGridItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onGridItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.norberen.store.pojo.models.Category category) {
        // Bit 0x4 drives the image, name, drop-down, list, shimmer and adapter updates.
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean showDivider) {
        // Bit 0x8 drives only the divider visibility.
        this.mShowDivider = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener) {
        // A new listener takes effect on the next click without a rebind, because
        // _internalCallbackOnClick reads mOnItemClickListener at click time.
        this.mOnItemClickListener = onItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included shimmer binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerSubGridCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included shimmer binding, the only observed field declared to the
        // base class.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerSubGridCategories((ShimmerGridCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerSubGridCategories(ShimmerGridCategoryBinding ShimmerSubGridCategories, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Returning true asks the base class to schedule a rebind, and the set bit
                    // keeps hasPendingBindings true until that rebind happens.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass is built from the same
        // values.
        ViewClickListener<Category> onGridItemClickListener = mOnGridItemClickListener;
        Category category = mCategory;
        java.lang.Boolean showDivider = mShowDivider;
        boolean categoryIsSelected = false;
        boolean categoryHasSubCategory = false;
        java.lang.String categoryName = null;
        java.lang.String categoryImageUrl = null;
        int dropDownRotation = 0;
        int dropDownVisibility = 0;
        int dividerVisibility = 0;
        int subCategoriesVisibility = 0;
        boolean subCategoriesEmpty = false;
        int shimmerVisibility = 0;

        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // With a null category all four values keep their defaults: not selected, no
                // sub-categories, and a null name and URL.
                if (category != null) {
                    // read category.isSelected()
                    categoryIsSelected = category.isSelected();
                    // read category.getHasSubCategory()
                    categoryHasSubCategory = category.getHasSubCategory();
                    // read category.getName()
                    categoryName = category.getName();
                    // read category.getImageUrl()
                    categoryImageUrl = category.getImageUrl();
                }
                // The bits from 0x40 upward are set only on the local copy and record which branch
                // each condition took.
                if (categoryIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if (categoryHasSubCategory) {
                        dirtyFlags |= 0x80L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x4000L;
                }

                // read category.isSelected() ? 180 : 0
                dropDownRotation = ((categoryIsSelected) ? (180) : (0));
                // read category.getHasSubCategory() ? View.VISIBLE : View.GONE
                dropDownVisibility = ((categoryHasSubCategory) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read showDivider
                boolean showDividerBoolean = ViewDataBinding.safeUnbox(showDivider);
                // A null showDivider unboxes to false, which gives GONE.
                if (showDividerBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read showDivider ? View.VISIBLE : View.GONE
                dividerVisibility = ((showDividerBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // the sub-category list is only open for a selected category that has sub-categories
                if (!categoryHasSubCategory) {
                    categoryIsSelected = false;
                }
                // Example: a selected row with sub-categories gives VISIBLE and bit 0x20000. A
                // selected row without sub-categories was reset to false just above, so it gives
                // GONE.
                if (categoryIsSelected) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }

                subCategoriesVisibility = ((categoryIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x20000 is set just above only when the list is open, so the list is read only for
        // an open row. A null category or a null list leaves subCategoriesEmpty false.
        if ((dirtyFlags & 0x20000L) != 0) {
                List<Category> subcategories = null;
                if (category != null) {
                    // read category.getSubcategories()
                    subcategories = category.getSubcategories();
                }
                if (subcategories != null) {
                    subCategoriesEmpty = subcategories.isEmpty();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // the shimmer stands in for an open sub-category list that has no entries yet
                if (!categoryIsSelected) {
                    subCategoriesEmpty = false;
                }
                // Example: an open row with an empty list shows both the RecyclerView and the
                // shimmer. With three entries the shimmer is GONE, and with a null list it is GONE
                // too.
                if (subCategoriesEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                shimmerVisibility = ((subCategoriesEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation (bit 0x20) attaches the click listener, since mCallback0 is
            // assigned once.
            this.clSubCategory.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // A null name or URL is passed through when category is null, and the same
                // drawable resource is given twice.
                BindingAdapters.setImage(this.ivCategoryImage, categoryImageUrl, null, Integer.valueOf(R.drawable.ic_panda_logo_grey), Integer.valueOf(R.drawable.ic_panda_logo_grey), false, null);
                this.ivSubcategoryDropDown.setVisibility(dropDownVisibility);
                this.rvSubCategories.setVisibility(subCategoriesVisibility);
                this.shimmerSubGridCategories.getRoot().setVisibility(shimmerVisibility);
                TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);

                // View.setRotation exists from API 11, so lower build levels skip the rotation.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.ivSubcategoryDropDown.setRotation(dropDownRotation);
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Rebuilds the adapter input whenever the category, the grid listener or everything is
            // dirty. The category may be null here.
            CategoryBindingAdapters.setSubCategoryAdapter(this.rvSubCategories, category, onGridItemClickListener);
        }
        // Runs the included shimmer binding's own pending updates in every pass, whatever flags
        // were dirty here.
        ViewDataBinding.executeBindingsOn(shimmerSubGridCategories);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // category
        com.norberen.store.pojo.models.Category category = mCategory;

        // Without an item listener the click is dropped. The category passed on may be null.
        if((onItemClickListener)!=(null)) {
            onItemClickListener.onClick(callbackArg_0, category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
