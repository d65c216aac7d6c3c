/*
 * Binds one banner slider item to its views: a ConstraintLayout root and one ImageView that shows
 * the item's image and aspect ratio and reports clicks. Setters store a value and, for the item,
 * click listener and radius, set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. Clicks on the image
 * go through a ClickForwarder back into _internalCallbackOnClick, which passes the view and the
 * current item to the click listener. Bits are set and cleared under the object's lock.
 */
package app.databinding;

import android.view.View;

import app.callback.ClickForwarder;
import app.binding.BindingAdapters;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.BR;

public class BannerSliderItemBindingImpl extends SliderBannerItemBinding implements ClickForwarder.ClickCallback {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings only collects the tagged bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    public BannerSliderItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // ImageView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerSliderItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers the layout used to find these views, leaving the
        // tag slots free once binding is set up.
        this.clParent.setTag(null);
        this.ivSliderBannerSection.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this image's click. The forwarder is created before invalidateAll
        // so that the first executeBindings pass can attach it.
        mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    /**
     * Bits: 0x1 listItem, 0x2 click listener, 0x10 radius, 0x40 full invalidation. The starting
     * value is replaced by 0x40 in the constructor.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it is enough, because every mask in
                // executeBindings includes 0x40, so each step runs.
                mDirtyFlags = 0x40L;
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
        // Unknown ids fall through to false, so the caller can tell that this layout declares no
        // such variable.
        if (BR.listItem == variableId) {
            setListItem((CollectionValue) variable);
        }
        else if (BR.onBannerItemClickListener == variableId) {
            setOnBannerItemClickListener((ViewClickListener) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.placeHolder == variableId) {
            setPlaceHolder((java.lang.String) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@androidx.annotation.Nullable CollectionValue ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnBannerItemClickListener(@androidx.annotation.Nullable ViewClickListener OnBannerItemClickListener) {
        this.mOnBannerItemClickListener = OnBannerItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBannerItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        // Like setPlaceHolder and setError, this only stores the value: it sets no dirty bit and
        // requests no rebind, and executeBindings never reads it.
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setPlaceHolder(@androidx.annotation.Nullable java.lang.String PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }
    @Override
    public void setRadius(@androidx.annotation.Nullable java.lang.Integer Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    @Override
    public void setError(@androidx.annotation.Nullable java.lang.String Error) {
        this.mError = Error;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter called during this
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionValue listItem = mListItem;
        java.lang.String listItemBackgroundColor = null;
        int listItemAspectWidth = 0;
        java.lang.Integer radius = mRadius;
        java.lang.String listItemImagePath = null;
        int listItemAspectHeight = 0;

        // 0x51 = listItem, radius or full invalidation. Example: setRadius alone leaves dirtyFlags
        // 0x10. 0x10 & 0x51 is nonzero, so the image is rebound. 0x10 & 0x41 is zero, so the
        // aspect values stay 0 and setAspectRatio is skipped. 0x10 & 0x40 is zero, so the listener
        // is not reattached.
        if ((dirtyFlags & 0x51L) != 0) {



                if (listItem != null) {
                    // read listItem.backgroundColor
                    listItemBackgroundColor = listItem.getBackgroundColor();
                    // read listItem.imagePath
                    listItemImagePath = listItem.getImagePath();
                }


                if ((dirtyFlags & 0x41L) != 0 && listItem != null) {
                    // read listItem.aspectWidth
                    listItemAspectWidth = listItem.getAspectWidth();
                    // read listItem.aspectHeight
                    listItemAspectHeight = listItem.getAspectHeight();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on full invalidation. Bit 0x2 is tested by no step,
            // but a new click listener still takes effect because the click handler reads the
            // field when the click happens.
            this.ivSliderBannerSection.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The background color fills two argument positions. A null listItem passes a null
            // path and a null color.
            BindingAdapters.setImage(this.ivSliderBannerSection, listItemImagePath, radius, listItemBackgroundColor, listItemBackgroundColor, false);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null listItem, width and height stay 0.
            BindingAdapters.setAspectRatio(this.ivSliderBannerSection, listItemAspectWidth, listItemAspectHeight);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItem
        CollectionValue listItem = mListItem;
        // onBannerItemClickListener != null
        boolean onBannerItemClickJavaLangObjectNull = false;
        // onBannerItemClickListener
        ViewClickListener onBannerItemClickListener = mOnBannerItemClickListener;


        // The fields are read at click time, not at bind time. A null listener makes the click a
        // no-op, and sourceId is ignored because there is only one click source.
        onBannerItemClickJavaLangObjectNull = (onBannerItemClickListener) != (null);
        if (onBannerItemClickJavaLangObjectNull) {


            onBannerItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
}
