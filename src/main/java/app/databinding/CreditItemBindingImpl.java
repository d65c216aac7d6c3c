/*
 * Binds one Credit to a card row. setListItem stores the item and marks it dirty, and
 * executeBindings then reads the item's validity, claimed and expired state and pushes colors,
 * icon, amount, validity text and the claimed-on line into the card views. Dirty bits decide what
 * runs: bit 0x1 comes from setListItem, bit 0x2 from invalidateAll, and the views are updated only
 * when either is set. The higher bits are set inside executeBindings to record which side of each
 * condition applied. The flags are read and reset under the object lock, while the view work runs
 * outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.model2.Credit;

public class CreditItemBindingImpl extends ListItemCreditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2
     * so the first pass applies the whole layout.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CreditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views of the layout into an array, indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a setListItem that arrives
        // during the pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Credit listItem = mListItem;
        boolean listItemIsClaimedListItemIsExpired = false;
        boolean listItemIsClaimed;
        boolean listItemIsExpired;
        int strokeColor;
        int claimedOnTextColor;
        int iconRes;
        int amountTextColor;
        int validityDetailTextColor;
        String listItemFormattedAmount;
        String validityDetailText;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean listItemIsValid;
            String listItemExpireAt;
            String listItemValidFrom;
            // A null item leaves every flag false and every string null, so the card renders in
            // the invalid style with the claimed-on line hidden.
            if (listItem != null) {
                listItemIsValid = listItem.isValid();
                listItemIsClaimed = listItem.isClaimed();
                listItemExpireAt = listItem.getExpireAt();
                listItemIsExpired = listItem.isExpired();
                listItemFormattedAmount = listItem.getFormattedAmount();
                listItemValidFrom = listItem.getValidFrom();
            }
            else {
                listItemIsValid = false;
                listItemIsClaimed = false;
                listItemExpireAt = null;
                listItemIsExpired = false;
                listItemFormattedAmount = null;
                listItemValidFrom = null;
            }
            // mark which branch of each condition is taken
            if ((dirtyFlags & 0x3L) != 0) {
                if (listItemIsValid) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= listItemIsClaimed ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (listItemIsExpired) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Each style chooses between two colors on listItemIsValid alone. For example, a valid
            // item gets colorPrimary for the stroke and the amount, while an invalid one turns all
            // four colors to colorGrey77 and uses the expired icon.
            strokeColor = listItemIsValid ? ViewDataBinding.getColorFromResource(mboundView0, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(mboundView0, R.color.colorGrey77);
            claimedOnTextColor = listItemIsValid ? ViewDataBinding.getColorFromResource(tvClaimedOn, R.color.dark_grey) : ViewDataBinding.getColorFromResource(tvClaimedOn, R.color.colorGrey77);
            iconRes = listItemIsValid ? R.drawable.ic_expirable_credit : R.drawable.ic_expirable_credit_expired;
            amountTextColor = listItemIsValid ? ViewDataBinding.getColorFromResource(tvAmount, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(tvAmount, R.color.colorGrey77);
            validityDetailTextColor = listItemIsValid ? ViewDataBinding.getColorFromResource(tvValidityDetail, R.color.dark_grey) : ViewDataBinding.getColorFromResource(tvValidityDetail, R.color.colorGrey77);
            // The validity line is formatted from validFrom and expireAt even when either is null.
            validityDetailText = tvValidityDetail.getResources().getString(R.string.credit_validity, listItemValidFrom, listItemExpireAt);
        }
        else {
            claimedOnTextColor = 0;
            iconRes = 0;
            strokeColor = 0;
            validityDetailTextColor = 0;
            validityDetailText = null;
            listItemIsClaimed = false;
            amountTextColor = 0;
            listItemFormattedAmount = null;
            listItemIsExpired = false;
        }

        // the claimed-on text is only needed when the item has not expired
        String claimedOnText;
        // Bit 0x4000 is set above only when the item is not expired, so the claimed-on string is
        // built from getClaimedOn in that case alone.
        if ((dirtyFlags & 0x4000L) != 0) {
            String listItemClaimedOn = listItem != null ? listItem.getClaimedOn() : null;
            claimedOnText = this.tvClaimedOn.getResources().getString(R.string.claimed_on, listItemClaimedOn);
        }
        else {
            claimedOnText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The line is shown when the item is claimed or expired, so an unclaimed, unexpired
            // item hides it.
            listItemIsClaimedListItemIsExpired = listItemIsClaimed || listItemIsExpired;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For an expired item the text is replaced with the expired string, so a claimed item
            // that has since expired shows that it expired, not its claim date.
            if (listItemIsExpired) {
                claimedOnText = this.tvClaimedOn.getResources().getString(R.string.expired);
            }
        }
        else {
            claimedOnText = null;
        }

        // When neither bit 0x1 nor bit 0x2 is pending, no view is touched and the previous values
        // stay on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImage(this.ivIcon, Integer.valueOf(iconRes), null);
            this.mboundView0.setStrokeColor(strokeColor);
            TextViewBindingAdapter.setText(this.tvAmount, listItemFormattedAmount);
            this.tvAmount.setTextColor(amountTextColor);
            this.tvClaimedOn.setTextColor(claimedOnTextColor);
            this.tvClaimedOn.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemIsClaimedListItemIsExpired));
            BindingAdapters.setTextHtmlSpan(this.tvClaimedOn, claimedOnText);
            this.tvValidityDetail.setTextColor(validityDetailTextColor);
            BindingAdapters.setTextHtmlSpan(this.tvValidityDetail, validityDetailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including one set by setListItem before its pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which discards any other pending bits; bit 0x2 alone is
            // enough because executeBindings tests 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.listItem, telling the caller that the variable
        // does not belong to this layout.
        if (BR.listItem == variableId) {
            // A value that is not a Credit throws ClassCastException here.
            setListItem((Credit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable Credit ListItem) {
        // The field is written outside the lock, which guards only the dirty bit.
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        // Asks for a later executeBindings pass instead of running it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, since the local field count passed to the superclass is
        // 0, so no change is ever reported.
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    private CreditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, and the four views come from array
        // slots 1 to 4 in the order the superclass constructor lists them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                );
        // Clears the tags by which mapBindings located each view.
        this.ivIcon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvClaimedOn.setTag(null);
        this.tvValidityDetail.setTag(null);
        setRootTag(root);
        // Marks the full layout dirty so the first executeBindings fills every view.
        invalidateAll();
    }
}
