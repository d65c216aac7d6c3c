/*
 * Binds the force-update screen: an image, a title, a description, and an update button that has
 * an id but no expressions. Setters for the image URL, title and description set one dirty bit
 * each and request a rebind. executeBindings snapshots and clears the bits, then updates only the
 * views whose inputs changed. The title falls back to a string resource when it is empty.
 */
package app.databinding;

import android.view.View;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;

public class ForceUpdateBindingImpl extends ForceUpdateFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no binding expressions, so it is listed only by id. mapBindings puts it
        // in slot 4 after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.btnUpdate, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ForceUpdateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slots: 0 root ConstraintLayout, 1 ivImage, 2 tvTitle, 3 tvDescription, 4 btnUpdate. They
        // are cast in that order by the private constructor's super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            , (com.norberen.store.ui.views.CustomTextView) bindings[2]
            );
        // Only the views carrying expressions had binding tags, so btnUpdate's tag is not touched.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 imageUrl, 0x2 title, 0x8 description, 0x10 full invalidation. Each mask below ORs
     * its own bit with 0x10.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isGMSAvailable == variableId) {
            setIsGMSAvailable((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsGMSAvailable(@androidx.annotation.Nullable java.lang.Boolean IsGMSAvailable) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // does not read it.
        this.mIsGMSAvailable = IsGMSAvailable;
    }
    @Override
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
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
            // The flags are taken and reset under the lock, so a setter running during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean titleIsEmptyTitleJavaLangString = false;
        boolean titleIsEmpty = false;
        java.lang.String tvTitleAndroidStringTvTitleResourcesGetStringItSTimeForAnUpdate = null;

        if ((dirtyFlags & 0x12L) != 0) {


                // Traces: a title of "Hi" gives isEmpty false, so the text is "Hi". A title of ""
                // gives isEmpty true, so the text comes from R.string.it_s_time_for_an_update. A
                // null title skips the check, leaves isEmpty false, and so sets the text to null.
                if (title != null) {
                    // read title.isEmpty()
                    titleIsEmpty = title.isEmpty();
                }
            titleIsEmptyTitleJavaLangString = !titleIsEmpty;
            if((dirtyFlags & 0x12L) != 0) {
                if(titleIsEmptyTitleJavaLangString) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (titleIsEmptyTitleJavaLangString) {
                    // read title
                    tvTitleAndroidStringTvTitleResourcesGetStringItSTimeForAnUpdate = title;
                }
                else {

                    // read tvTitle.resources.getString(R.string.it_s_time_for_an_update)
                    tvTitleAndroidStringTvTitleResourcesGetStringItSTimeForAnUpdate = this.tvTitle.getResources().getString(R.string.it_s_time_for_an_update);
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs on imageUrl or full invalidation. It passes no radius and ic_force_update in
            // two argument positions, which are used alongside imageUrl.
            BindingAdapters.setImage(this.ivImage, imageUrl, null, R.drawable.ic_force_update, R.drawable.ic_force_update, false, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null description is passed straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringTvTitleResourcesGetStringItSTimeForAnUpdate);
        }
    }
}
