/*
 * Binds a SavedCard to a selectable payment-card row. The row shows the brand image and the
 * last-digits text, or the card name when the digits are empty. It also shows an expiry line, a
 * delete icon visible only for deletable cards, and a card stroke that is thicker when the card is
 * selected. Setters store the card or click listener, set a dirty bit and request a rebind;
 * executeBindings then takes and clears the bits, derives every view value from the card and
 * applies them. Row and delete-icon clicks are routed by ClickForwarder objects into
 * _internalCallbackOnClick, which passes the clicked view and the current card to the listener.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class PaymentCardItemBinding2 extends PaymentCardItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final CustomTextView mboundView5;
    /**
     * Forwarder with source id 2; executeBindings attaches it to the delete icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Forwarder with source id 1; executeBindings attaches it to clParent, the row itself.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public PaymentCardItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills six view slots: 0 is the card root, 1 to 4 go to the superclass
        // fields, and 5 is the expiry text view kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentCardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (CustomTextView) bindings[4]
        );
        this.clParent.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPaymentImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLastDigits.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickForwarder(this, 2);
        // The forwarders are created once and hold only this binding and an id. They therefore see
        // whatever card and listener are current when a click arrives.
        mCallback95 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-refresh bit 0x4. The next
                // pass then applies every view value and attaches both click listeners.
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
        boolean variableSet = true;
        // Unknown variable ids return false without touching the binding.
        if (BR.listItem == variableId) {
            setListItem((SavedCard) variable);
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
    public void setListItem(@Nullable SavedCard ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask because the listener is read only when a
            // click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change to the card's selected, deletable or text
        // data shows only after setListItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavedCard listItem = mListItem;
        boolean javaLangStringListItemCardLastDigitsIsEmpty = false;
        boolean listItemExpireIsEmpty = false;
        java.lang.String tvLastDigitsText = null;
        java.lang.String listItemExpire = null;
        java.lang.String listItemExpireText = null;
        java.lang.String tvLastDigitsAndroidStringLastDigitsListItemCardLastDigits = null;
        float mboundView0StrokeWidth = 0f;
        int ivDeleteVisibility = 0;
        int mboundView5Visibility = 0;
        java.lang.String mboundView5AndroidStringExpiresListItemExpire = null;
        java.lang.String listItemName = null;
        boolean listItemIsSelected = false;
        boolean listItemDeletable = false;
        java.lang.String listItemBrandImageUrl = null;
        java.lang.String listItemCardLastDigits = null;

        // Mask 0x5 covers a card change (0x1) or a full refresh (0x4); a listener-only change
        // (0x2) skips all view work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null card every value keeps its default: digits, expiry and brand URL are
                // null, and deletable and selected are false. The delete icon is therefore
                // INVISIBLE, and the stroke uses the _0dp dimension.
                if (listItem != null) {
                    // read listItem.brandImageUrl
                    listItemBrandImageUrl = listItem.getBrandImageUrl();
                    // read listItem.deletable
                    listItemDeletable = listItem.getDeletable();
                    // read listItem.cardLastDigits
                    listItemCardLastDigits = listItem.getCardLastDigits();
                    // read listItem.isSelected()
                    listItemIsSelected = listItem.isSelected();
                    // read listItem.expire
                    listItemExpire = listItem.getExpire();
                    // read listItem.expire for the expiry text
                    listItemExpireText = listItem.getExpire();
                }
        // Bits 0x8 to 0x400 are set only on the local copy, to record which branch each condition
        // took; mDirtyFlags was already cleared, so they never persist.
        if((dirtyFlags & 0x5L) != 0) {
            if(listItemDeletable) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(listItemIsSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read listItem.deletable ? View.VISIBLE : View.INVISIBLE
        ivDeleteVisibility = ((listItemDeletable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

        // read listItem.isSelected() ? @dimen/_2dp : @dimen/_0dp
        mboundView0StrokeWidth = ((listItemIsSelected) ? (mboundView0.getResources().getDimension(R.dimen._2dp)) : (mboundView0.getResources().getDimension(R.dimen._0dp)));
        // read @string/expires with listItem.expire
        mboundView5AndroidStringExpiresListItemExpire = mboundView5.getResources().getString(R.string.expires, listItemExpireText);
        // A null cardLastDigits counts as not empty. It therefore takes the 0x200 branch and is
        // formatted into the last_digits string rather than falling back to the name.
        if (listItemCardLastDigits != null) {
            // read listItem.cardLastDigits.isEmpty()
            javaLangStringListItemCardLastDigitsIsEmpty = listItemCardLastDigits.isEmpty();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(javaLangStringListItemCardLastDigitsIsEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // A null expiry leaves listItemExpireIsEmpty false, so the expiry line stays VISIBLE; only
        // an empty string makes it INVISIBLE. The expires text is formatted from the expiry in
        // both cases.
        if (listItemExpire != null) {
            // read listItem.expire.isEmpty()
            listItemExpireIsEmpty = listItemExpire.isEmpty();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(!listItemExpireIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read listItem.expire.isEmpty() ? View.INVISIBLE : View.VISIBLE
            mboundView5Visibility = ((listItemExpireIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Set when the digits are not empty. For example, "4242" makes tvLastDigits show the
        // last_digits string formatted with "4242".
        if ((dirtyFlags & 0x200L) != 0) {

                    // read @string/last_digits with listItem.cardLastDigits
                    tvLastDigitsAndroidStringLastDigitsListItemCardLastDigits = tvLastDigits.getResources().getString(R.string.last_digits, listItemCardLastDigits);
        }
            // Set only when the digits are an empty string; only then is the card name read, and
            // it becomes the text instead.
            if ((dirtyFlags & 0x400L) != 0) {

                        if (listItem != null) {
                            // read listItem.name
                            listItemName = listItem.getName();
                        }
            }
        if ((dirtyFlags & 0x5L) != 0) {

                // read listItem.cardLastDigits.isEmpty() ? listItem.name : @string/last_digits
                tvLastDigitsText = ((javaLangStringListItemCardLastDigitsIsEmpty) ? (listItemName) : (tvLastDigitsAndroidStringLastDigitsListItemCardLastDigits));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivDelete.setVisibility(ivDeleteVisibility);
            // no_image_available is passed in both drawable slots, so whichever fallback the
            // adapter uses shows the same image.
            BindingAdapters.setImage(this.ivPaymentImage, listItemBrandImageUrl, null, Integer.valueOf(R.drawable.no_image_available), Integer.valueOf(R.drawable.no_image_available), false, null);
            BindingAdapters.bindStrokeWidth(this.mboundView0, mboundView0StrokeWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringExpiresListItemExpire);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDigits, tvLastDigitsText);
        }
        // Runs only on a full refresh, which the constructor triggers, so the listeners are
        // attached once per invalidateAll rather than on every card change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clParent.setOnClickListener(mCallback95);
            this.ivDelete.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids handled here are the ones given to the two forwarders in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                    // listItem
                    SavedCard listItem = mListItem;
                    // onItemClickListener
                    ViewClickListener onItemClickListener = mOnItemClickListener;
                    // onItemClickListener != null
                    boolean onItemClickListenerJavaLangObjectNull = false;



                    // Reads the fields at click time, so the listener receives the card set most
                    // recently; with a null listener the click is dropped.
                    onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                    if (onItemClickListenerJavaLangObjectNull) {



                        onItemClickListener.onClick(callbackArg_0, listItem);
                    }
                break;
            }
            case 2: {
                    // listItem
                    SavedCard listItem = mListItem;
                    // onItemClickListener
                    ViewClickListener onItemClickListener = mOnItemClickListener;
                    // onItemClickListener != null
                    boolean onItemClickListenerJavaLangObjectNull = false;



                    onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                    if (onItemClickListenerJavaLangObjectNull) {



                        // Same call as the row click; the listener tells a delete from a selection
                        // only by the view it receives.
                        onItemClickListener.onClick(callbackArg_0, listItem);
                    }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
