/*
 * Concrete binding for a saved-card payment row. It loads the card's brand image URL into
 * ivAddPayment, writes the card name into tvPaymentName, shows ivSelect only for a selected card,
 * and forwards clicks on the inner ConstraintLayout to the item click listener with the current
 * SavedCard. Setters record a change as a bit in mDirtyFlags (0x1 item, 0x2 listener) and request
 * a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock,
 * updates the item views for 0x1 or 0x4, and attaches the click listener only for 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.views.CustomTextView;

public class PaymentMethodItemBinding extends PaymentOptionItemSheetBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback89;
    @NonNull
    private final ConstraintLayout mboundView1;
    private long mDirtyFlags = -1L;

    public PaymentMethodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: 0 the CardView root, 1 the inner ConstraintLayout, 2
        // ivSelect, 3 ivAddPayment and 4 tvPaymentName.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the brand image, the select image and the name text in that
        // order, hence indices 3, 2 and 4.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (CustomTextView) bindings[4]);
        this.ivAddPayment.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaymentName.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback89 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 0x4 makes the next pass do everything: mask 0x5 covers the
            // item views, and 0x4 attaches the click listener.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((SavedCard) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable SavedCard listItem) {
        this.mListItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        synchronized (this) {
            // No view depends on the listener; _internalCallbackOnClick reads it when a click
            // happens, so a change takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedCard listItem = mListItem;
        String listItemBrandImageUrl = null;
        int listItemSelectedViewVISIBLEViewGONE = 0;
        String listItemName = null;
        boolean listItemSelected = false;

        // Item views refresh for an item change or a full refresh. With a null item every value
        // keeps its default, so the name and image URL are null and ivSelect is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listItem != null) {
                    // read listItem.brandImageUrl
                    listItemBrandImageUrl = listItem.getBrandImageUrl();
                    // read listItem.name
                    listItemName = listItem.getName();
                    // read listItem.selected
                    listItemSelected = listItem.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read listItem.selected ? View.VISIBLE : View.GONE
                listItemSelectedViewVISIBLEViewGONE = ((listItemSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a selected card with name n and URL u loads u into ivAddPayment with
            // no_image_available supplied twice, sets the text to n and shows ivSelect.
            BindingAdapters.setImage(this.ivAddPayment, listItemBrandImageUrl, null, R.drawable.no_image_available, R.drawable.no_image_available, false, null);
            this.ivSelect.setVisibility(listItemSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPaymentName, listItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only 0x4 sets the listener, so a plain item change does not attach it again.
            this.mboundView1.setOnClickListener(mCallback89);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // listItem
        SavedCard listItem = mListItem;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op; otherwise the listener gets the tapped view and
        // the item held at that moment, possibly null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
    }
}
