/*
 * Binds a card that shows an image and, when a flag is true, a divider and a formatted count text;
 * taps on the inner layout are forwarded to a click listener. Four variables each have a dirty bit
 * (image URL 0x1, count 0x2, listener 0x4, flag 0x8), and invalidateAll sets 0x10. Every mask in
 * executeBindings therefore combines one variable bit with 0x10. The superclass receives no views;
 * all five are kept as private fields here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.callback.ClickForwarder;
import app.binding.BindingAdapters;

public class ViewMoreCardBinding extends OrderVarietyItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final CustomTextView moreText;
    @Nullable
    private final android.view.View.OnClickListener callback27;
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 0x10.
     */
    private long dirtyFlags = -1L;

    public ViewMoreCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots, all found through layout tags: 0 root card, 1 layout, 2 image, 3 divider, 4
        // text.
        this(component, view, mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private ViewMoreCardBinding(DataBindingComponent component, View view, Object bindings[]) {
        super(component, view, 0);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.moreText = (CustomTextView) bindings[4];
        this.moreText.setTag(null);
        setRootTag(view);
        // listeners
        callback27 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    static {
        includes = null;

        viewsWithIds = null;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x4; the listener is read at click time
            // instead.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewMoreCount(@Nullable Integer viewMoreCount) {
        this.mViewMoreCount = viewMoreCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMoreCount);
        super.requestRebind();
    }

    @Override
    public void setIsViewMore(@Nullable Boolean isViewMore) {
        this.mIsViewMore = isViewMore;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isViewMore);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.viewMoreCount == variableId) {
            setViewMoreCount((Integer) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.isViewMore == variableId) {
            setIsViewMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        Integer viewMoreCount = mViewMoreCount;
        int viewMoreCountRoot = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewMoreCount = null;
        boolean isViewMoreUnboxed = false;
        Boolean isViewMore = mIsViewMore;
        int isViewMoreViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsViewMoreViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null count into 0, so a missing count is shown as 0.
            viewMoreCountRoot = androidx.databinding.ViewDataBinding.safeUnbox(viewMoreCount);

            androidxDatabindingViewDataBindingSafeUnboxViewMoreCount = java.lang.String.valueOf(viewMoreCountRoot);

            // Formats the count into the cart_view_more string resource; for example, a count of 3
            // becomes the argument "3".
            androidxDatabindingViewDataBindingSafeUnboxViewMoreCount = this.moreText.getResources().getString(R.string.cart_view_more, androidxDatabindingViewDataBindingSafeUnboxViewMoreCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null flag unboxes to false, which hides the divider and the text.
            isViewMoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isViewMore);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isViewMoreUnboxed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // Divider and text share one visibility: VISIBLE when the flag is true and GONE
            // otherwise, so hidden views take no layout space.
            isViewMoreViewVISIBLEViewGONE = isViewMoreUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            androidxDatabindingViewDataBindingSafeUnboxIsViewMoreViewVISIBLEViewGONE = isViewMoreViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The forwarder is fixed, so it is attached only on a full refresh.
            this.container.setOnClickListener(callback27);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A URL change or a full refresh reloads the image. The same drawable resource is
            // given for both drawable arguments, and a null URL is passed through.
            BindingAdapters.setImage(this.imageView, imageUrl, null
                    , R.drawable.ic_panda_logo_grey
                    , R.drawable.ic_panda_logo_grey
                    , false, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsViewMoreViewVISIBLEViewGONE);
            this.moreText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsViewMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12. For example, a count change alone gives flags 0x2, which updates only the
            // text and leaves the visibility and the image untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, androidxDatabindingViewDataBindingSafeUnboxViewMoreCount);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time, so a listener set after binding is used without a rebind; with no
        // listener the tap is ignored.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;

        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(callbackArg_0);
        }
    }
}
