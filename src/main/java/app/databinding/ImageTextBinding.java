/*
 * Binds an item that shows either an HTML-formatted description or an image, and forwards clicks
 * on the image together with the item's URL. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings snapshots and clears the bits under the lock and updates only
 * the views those bits select. The bits are 0x1 for the image URL, 0x2 for the click listener, 0x4
 * for the description and 0x8 for everything. The click path reads the listener and URL when the
 * click happens, not when they were bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.ui.views.CustomTextView;

public class ImageTextBinding extends ProductInformationItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final CustomTextView mboundView1;

    /**
     * Created once in the constructor and attached to the image on the first full pass; it routes
     * clicks into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    @NonNull
    private final ImageView mboundView2;

    private long mDirtyFlags = -1L;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root layout, the text view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the callback exists by the time the first
        // executeBindings runs.
        this.mCallback22 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding creates only one forwarder, with id 1. The
        // listener and URL are read at click time, so values set after binding are still used, and
        // without a listener the click is dropped.
        ViewClickListener viewClickListener = this.mClickListener;
        String imageUrl = this.mImageURL;

        boolean hasListener = viewClickListener != null;
        if (hasListener) {
            viewClickListener.onClick(callbackArg_0, imageUrl);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageURL;
        String description = mDescription;

        boolean descriptionSetEmptyAdapterViewGoneElseVisible = false;
        int descriptionSetEmptyAdapterViewGoneImageViewVisibilityImageViewVisible = 0;
        int descriptionSetEmptyAdapterViewGoneElseVisibleViewVisibleViewGone = 0;

        // 0xc is the description bit 0x4 plus 0x8. For example, setDescription(null) gives the
        // image 0 (VISIBLE) and the text 8 (GONE); any non-null description reverses this.
        if ((dirtyFlags & 0xcL) != 0) {
            // This is a reference comparison, so only a null description counts as absent.
            descriptionSetEmptyAdapterViewGoneElseVisible = (description) == (((String) null));
            if ((dirtyFlags & 0xcL) != 0) {
                if (descriptionSetEmptyAdapterViewGoneElseVisible) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // the image is shown only when there is no description
            descriptionSetEmptyAdapterViewGoneImageViewVisibilityImageViewVisible = ((descriptionSetEmptyAdapterViewGoneElseVisible) ? (0) : (8));
            descriptionSetEmptyAdapterViewGoneElseVisibleViewVisibleViewGone = ((descriptionSetEmptyAdapterViewGoneElseVisible) ? (8) : (0));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setTextHtmlSpan(this.mboundView1, description);
            this.mboundView1.setVisibility(descriptionSetEmptyAdapterViewGoneElseVisibleViewVisibleViewGone);
            this.mboundView2.setVisibility(descriptionSetEmptyAdapterViewGoneImageViewVisibilityImageViewVisible);
        }
        // Only a full pass attaches the callback. A new click listener (0x2) needs no view update,
        // because the callback reads mClickListener on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback22);
        }
        // 0x9 reloads the image on a URL change or a full pass; setImage is still called while the
        // image is GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setImage(this.mboundView2, imageUrl, null, null, null, false, null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable ViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setImageURL(@Nullable String ImageURL) {
        this.mImageURL = ImageURL;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageURL);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean retVal = true;
        if (BR.imageURL == variableId) {
            setImageURL((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else {
            retVal = false;
        }
        return retVal;
    }
}
