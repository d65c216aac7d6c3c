/*
 * Binds one delivery-location row: the item's icon URL and title fill an image view and a text
 * view. A click on the row root is passed, together with the current item, to the item click
 * listener. Each setter ORs a bit into mDirtyFlags (1 for the item, 2 for the listener, 4 for a
 * full refresh) and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.ClickCollectService;

public class DeliveryLocationItemBinding extends ClickCollectServiceItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback121;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView2;
    /**
     * Every bit is set here, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1;

    public DeliveryLocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 bound views by index: 0 is the root layout, 1 is the image and
        // 2 is the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeliveryLocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // The tags were only needed for mapBindings to locate each view, so they are cleared once
        // the view is captured.
        this.ivDeliverLocation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The forwarder calls _internalCallbackOnClick with source id 1. It is attached to the
        // root only during a full refresh.
        this.mCallback121 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ViewClickListener viewClickListener = this.mOnItemClickListener;
        ClickCollectService clickCollectService = this.mListItem;
        boolean mOnItemClickListenerJavaLangObjectNull = false;
        if ((viewClickListener != null)) {
            mOnItemClickListenerJavaLangObjectNull = true;
        }
        if (mOnItemClickListenerJavaLangObjectNull) {
            viewClickListener.onClick(callbackArg_0, clickCollectService);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own is enough, because both masks in executeBindings include it: mask 5
            // rebinds the item views and mask 4 runs the root setup.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((ClickCollectService) variable);
        } else if (BR.onItemClickListener != variableId) {
            variableSet = false;
        } else {
            setOnItemClickListener((ViewClickListener) variable);
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable ClickCollectService ListItem) {
        // A null item is allowed: executeBindings then passes a null URL to setImage and null text
        // to the title.
        this.mListItem = ListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        // No view update checks bit 2 alone, since the click callback reads this field directly.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClickCollectService listItem = this.mListItem;
        String listItemTitle = null;
        String listItemIconUrl = null;
        if ((dirtyFlags & 5) != 0 && listItem != null) {
            listItemTitle = listItem.getTitle();
            listItemIconUrl = listItem.getIconUrl();
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setImage(this.ivDeliverLocation, listItemIconUrl, null, Integer.valueOf(R.drawable.image_placeholder), Integer.valueOf(R.drawable.image_placeholder), false, null);
            TextViewBindingAdapter.setText(this.mboundView2, listItemTitle);
        }
        // Only invalidateAll sets bit 4, so the click listener and the corner background are
        // applied once per full refresh. The background uses radius 10 on all four corners, the
        // window background color and white.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback121);
            ConstraintLayout constraintLayout = this.mboundView0;
            Integer backgroundColor = Integer.valueOf(ViewDataBinding.getColorFromResource(constraintLayout, R.color.colorWindowBackground));
            BindingAdapters.setCornerBackground(constraintLayout, backgroundColor, 10.0f, 10.0f, 10.0f, 10.0f, 0, Integer.valueOf(ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white)), 0);
        }
    }
}
