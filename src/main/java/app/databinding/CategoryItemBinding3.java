/*
 * Binds one category grid cell: it shows the category's image and name and reports taps on the
 * whole cell to a click listener together with the bound category. Setting either variable records
 * a dirty bit and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views that depend on them. The click path does not use rebinding: a ClickForwarder on
 * the root layout calls _internalCallbackOnClick, which reads the current listener and category
 * when the tap happens.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class CategoryItemBinding3 extends SubCategoryGridItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks the click listener as changed, 0x2 the category, and 0x4 the one-time setup of
     * the root's click handler and background. The initial -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -0x1L;

    public CategoryItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: index 0 is the root ConstraintLayout, 1 the image and 2 the name
        // text; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.norberen.store.ui.views.CustomTextView) bindings[2]
        );
        this.ivCategoryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit is set, yet executeBindings still refreshes image and name,
            // because its 0x6 mask includes 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.norberen.store.pojo.models.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        // No view is updated for this bit, since the click handler reads mOnItemClickListener at
        // tap time; the flag and rebind only keep the pending state consistent.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable com.norberen.store.pojo.models.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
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
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view updates sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        java.lang.String categoryImageUrl = null;
        // variables
        com.norberen.store.pojo.models.Category category = mCategory;


        // Example: after setCategory alone, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so name and
        // image are refreshed, while 0x2 & 0x4 is zero, so the click handler and background are
        // not set again. A null category passes null for both name and image URL.
        if ((dirtyFlags & 0x6L) != 0) {
            // read category.name
            categoryName = ((category) != null) ? category.getName() : null;
            // read category.imageUrl
            categoryImageUrl = ((category) != null) ? category.getImageUrl() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setImage(this.ivCategoryImage, categoryImageUrl, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, categoryName);
        }
        // This runs only after invalidateAll, so the forwarder and the rounded background with its
        // fixed 4-unit radii are applied once, not on every category change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback110);
            androidx.constraintlayout.widget.ConstraintLayout view = this.mboundView0;
            BindingAdapters.setCornerBackground(view, getColorFromResource(mboundView0, R.color.colorGreenLightThin), 4.0f, 4.0f, 4.0f, 4.0f, 0, getColorFromResource(mboundView0, R.color.colorGreenLightThin), 0);
        }
    }
    // callbacks
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals and read at tap time, so a listener or category set
        // after the last rebind is still used; with no listener set, the tap is ignored.
        ViewClickListener onItemClickListener = mOnItemClickListener;
        com.norberen.store.pojo.models.Category javaLangObjectCategory = mCategory;
        boolean listenerCpy1 = onItemClickListener != null;
        if(listenerCpy1) {
            onItemClickListener.onClick(callbackArg_0, javaLangObjectCategory);
        }
    }
}
