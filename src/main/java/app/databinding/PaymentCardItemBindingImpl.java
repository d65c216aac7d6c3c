/*
 * Concrete binding for a saved payment card row: it maps the six views of the layout, pushes a
 * SavedCard's brand image, last digits, expiry text and selection state into them, and, through
 * the click forwarder on the content layout, reports taps to a ViewClickListener together with the
 * card. Setters store a variable, set its dirty bit and request a rebind; executeBindings later
 * takes and clears the bits under the lock and refreshes only the views those bits cover. The
 * click listener is looked up at tap time, so changing it needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;

public class PaymentCardItemBindingImpl extends MyCardsPaymentItemSheetBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 is the list item, 0x2 the click listener, 0x4 a full refresh, and 0x8 and
     * 0x10 the unselected and selected branches. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final com.norberen.store.ui.views.CustomTextView expiryText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;

    public PaymentCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            );
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.ivPaymentImage.setTag(null);
        this.ivSelect.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.expiryText = (com.norberen.store.ui.views.CustomTextView) bindings[5];
        this.expiryText.setTag(null);
        this.tvLastDigits.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback1 = new app.callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the 0x5 mask in executeBindings still makes a full refresh
                // update the card views as well as attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Returns true only for the list item and click listener ids; a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.SavedCard) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((app.listeners.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.SavedCard ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 triggers a rebind, but no view reads it, because _internalCallbackOnClick
            // reads the listener field when the tap happens.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemExpire = null;
        java.lang.String listItemBrandImageUrl = null;
        int ivSelectViewVISIBLEIvSelectViewGONE = 0;
        java.lang.String expiryTextResourcesGetStringRStringExpiresListItemExpire = null;
        boolean listItemSelected = false;
        java.lang.String tvLastDigitsResourcesGetStringRStringLastDigitsListItemCardLastDigits1 = null;
        com.norberen.store.pojo.models.SavedCard listItem = mListItem;
        java.lang.String listItemCardLastDigits = null;

        // Example: after setListItem with a selected card, the flags are 0x1, and 0x1 & 0x5 is
        // nonzero, so the card is read, 0x10 is added and ivSelect becomes VISIBLE; since 0x1 &
        // 0x4 is zero, the click listener is not set again. With a null card every value stays
        // null or false, so ivSelect is GONE and both strings are formatted with null arguments.
        if ((dirtyFlags & 0x5L) != 0) {

                if (listItem != null) {
                    // read listItem.brandImageUrl
                    listItemBrandImageUrl = listItem.getBrandImageUrl();
                    // read listItem.cardLastDigits
                    listItemCardLastDigits = listItem.getCardLastDigits();
                    // read listItem.selected
                    listItemSelected = listItem.isSelected();
                    // read listItem.expire
                    listItemExpire = listItem.getExpire();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(listItemSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read tvLastDigits.getResources().getString(R.string.last_digits, listItem.cardLastDigits)
                tvLastDigitsResourcesGetStringRStringLastDigitsListItemCardLastDigits1 = tvLastDigits.getResources().getString(R.string.last_digits, listItemCardLastDigits);
                // read listItem.selected ? View.VISIBLE : View.GONE
                ivSelectViewVISIBLEIvSelectViewGONE = ((listItemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read expiryText.getResources().getString(R.string.expires, listItem.expire)
                expiryTextResourcesGetStringRStringExpiresListItemExpire = expiryText.getResources().getString(R.string.expires, listItemExpire);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.BindingAdapters.setImage(this.ivPaymentImage, listItemBrandImageUrl, null, java.lang.Integer.valueOf(R.drawable.no_image_available), java.lang.Integer.valueOf(R.drawable.no_image_available), false, null);
            this.ivSelect.setVisibility(ivSelectViewVISIBLEIvSelectViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, expiryTextResourcesGetStringRStringExpiresListItemExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDigits, tvLastDigitsResourcesGetStringRStringLastDigitsListItemCardLastDigits1);
        }
        // Runs only on a full refresh, because clickCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(clickCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view0) {
        // listItem
        com.norberen.store.pojo.models.SavedCard listItem = mListItem;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;



        // With no listener the tap is ignored; the card that is passed may itself be null, and
        // sourceId is not consulted.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            onItemClickListener.onClick(view0, listItem);
        }
    }
}
