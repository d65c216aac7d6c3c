/*
 * Binds one voucher to a card row: title, description, coupon code, expiry text and image. Text
 * colors, the inner background and the image alpha all switch on whether the voucher has expired.
 * Setters mark 0x1 for the voucher and 0x2 for the listener, and invalidateAll marks 0x4.
 * executeBindings takes and clears the bits under the instance lock and rewrites only the views
 * those bits cover. Card clicks go to _internalCallbackOnClick, which calls the item listener only
 * for a non-null voucher that has not expired.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.binding.BindingAdapters;
import app.listeners.ViewClickListener;

public class VoucherItemBinding2 extends VoucherItemBinding implements app.callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public VoucherItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The layout has nine bound views: the card at index 0, the inner ConstraintLayout at 1,
        // the image at 2, and six text views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VoucherItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root
            , Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.norberen.store.ui.views.CustomTextView) bindings[5]
            , (com.norberen.store.ui.views.CustomTextView) bindings[6]
            , (com.norberen.store.ui.views.CustomTextView) bindings[8]
            , (com.norberen.store.ui.views.CustomTextView) bindings[7]
            , (com.norberen.store.ui.views.CustomTextView) bindings[4]
            , (com.norberen.store.ui.views.CustomTextView) bindings[3]
            );
        this.cvParent.setTag(null);
        this.ivProduct.setTag(null);
        // The inner layout is kept in its own field because its background color follows the
        // expired state.
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvCouponCodeValue.setTag(null);
        this.tvExpire.setTag(null);
        this.tvExpireAt.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new app.callback.ClickForwarder(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass is a
        // full bind.
        invalidateAll();
    }

    /**
     * Both tested masks, 0x4 and 0x5, contain 0x4. A full refresh therefore sets the static coupon
     * label, the click listener and every voucher-dependent view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * This stays true from any setter or invalidateAll until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listItem == variableId) {
            setListItem((com.norberen.store.pojo.models.Voucher) variable);
        }
        else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null voucher is accepted. On the next pass every voucher text binds null and the row takes
     * its unexpired look.
     */
    @Override
    public void setListItem(@Nullable com.norberen.store.pojo.models.Voucher ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }
    /**
     * No branch of executeBindings tests 0x2 alone, because the listener is read when a click
     * arrives. A new listener needs no view update.
     */
    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so field changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The flags are taken and zeroed together under the lock, so a setter that runs during the
        // pass schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norberen.store.pojo.models.Voucher listItem = mListItem;
        java.lang.String listItemName = null;
        java.lang.String listItemImage = null;
        java.lang.String listItemExpireAt = null;
        boolean listItemExpired = false;
        java.lang.String tvExpireAtAndroidStringExpiryDateListItemExpireAt = null;
        int tvExpireAtAndroidColorMainColorDarkGreytvExpireAtAndroidColorBlack = 0;
        int tvCouponCodeAndroidColorMainColorDarkGreytvCouponCodeAndroidColorTextGreyColor = 0;
        float booleanConvertBooleanToVisibilityListItemExpiredViewAlphaFloat05Viewalpha10 = 0;
        int tvSubTitleAndroidTextColorMainColorDarkGreytvSubTitleAndroidTextColorTextGreyColor = 0;
        int tvCouponCodeValueAndroidColorMainColorDarkGreytvCouponCodeValueAndroidColorBlack = 0;
        java.lang.String listItemDesc = null;
        int tvTitleAndroidTextColorMainColorDarkGreytvTitleAndroidTextColorBlack = 0;
        int viewBackgroundTintBlackOpacity30colorViewBackgroundTintWhite = 0;
        java.lang.String listItemCouponCode = null;
        boolean intViewVISIBLEintViewGONEListItemDescIsEmpty = false;
        java.lang.String tvCouponCodeAndroidStringPlaceholderColontvCouponCodeAndroidStringCouponCode = null;

        // This runs when the voucher changed or on a full refresh. With a null voucher all strings
        // stay null and expired stays false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (listItem != null) {
                // read listItem.name
                listItemName = listItem.getName();
                // read listItem.image
                listItemImage = listItem.getImage();
                // read listItem.expireAt
                listItemExpireAt = listItem.getExpireAt();
                // read listItem.desc
                listItemDesc = listItem.getDesc();
                // read listItem.expired
                listItemExpired = listItem.getExpired();
                // read listItem.couponCode
                listItemCouponCode = listItem.getCouponCode();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (listItemExpired) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read @string/expiry_date
                tvExpireAtAndroidStringExpiryDateListItemExpireAt = tvExpireAt.getResources().getString(R.string.expiry_date, listItemExpireAt);
                // read listItem.expired ? @color/mainColorDarkGrey : @color/black
                tvExpireAtAndroidColorMainColorDarkGreytvExpireAtAndroidColorBlack = listItemExpired ? getColorFromResource(tvExpireAt, R.color.mainColorDarkGrey) : getColorFromResource(tvExpireAt, R.color.black);
                // read listItem.expired ? @color/mainColorDarkGrey : @color/textGreyColor
                tvCouponCodeAndroidColorMainColorDarkGreytvCouponCodeAndroidColorTextGreyColor = listItemExpired ? getColorFromResource(tvCouponCode, R.color.mainColorDarkGrey) : getColorFromResource(tvCouponCode, R.color.textGreyColor);
                // read listItem.expired ? 0.5f : 1f
                booleanConvertBooleanToVisibilityListItemExpiredViewAlphaFloat05Viewalpha10 = listItemExpired ? 0.5f : 1f;
                // read listItem.expired ? @color/mainColorDarkGrey : @color/textGreyColor
                tvSubTitleAndroidTextColorMainColorDarkGreytvSubTitleAndroidTextColorTextGreyColor = listItemExpired ? getColorFromResource(tvSubTitle, R.color.mainColorDarkGrey) : getColorFromResource(tvSubTitle, R.color.textGreyColor);
                // read listItem.expired ? @color/mainColorDarkGrey : @color/black
                tvCouponCodeValueAndroidColorMainColorDarkGreytvCouponCodeValueAndroidColorBlack = listItemExpired ? getColorFromResource(tvCouponCodeValue, R.color.mainColorDarkGrey) : getColorFromResource(tvCouponCodeValue, R.color.black);
                // read listItem.expired ? @color/mainColorDarkGrey : @color/black
                tvTitleAndroidTextColorMainColorDarkGreytvTitleAndroidTextColorBlack = listItemExpired ? getColorFromResource(tvTitle, R.color.mainColorDarkGrey) : getColorFromResource(tvTitle, R.color.black);
                // read listItem.expired ? @color/black_Opacity30_color : @color/white
                viewBackgroundTintBlackOpacity30colorViewBackgroundTintWhite = listItemExpired ? getColorFromResource(boundView1, R.color.black_Opacity30_color) : getColorFromResource(boundView1, R.color.white);
                // read listItem.desc.isEmpty()
                intViewVISIBLEintViewGONEListItemDescIsEmpty = (listItemDesc) != null ? listItemDesc.isEmpty() : false;
                // The empty test is inverted, so the value is true when the description should
                // show. Example: an empty description gives false, while a null description or any
                // non-empty text gives true.
                intViewVISIBLEintViewGONEListItemDescIsEmpty = !intViewVISIBLEintViewGONEListItemDescIsEmpty;
        }
        // Only a full refresh reaches this branch, because the coupon label and the click listener
        // do not depend on the voucher. The label is coupon_code formatted into placeholder_colon.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvParent.setOnClickListener(mCallback133);
            // read @string/coupon_code
            tvCouponCodeAndroidStringPlaceholderColontvCouponCodeAndroidStringCouponCode = this.tvCouponCode.getResources().getString(R.string.coupon_code);
            // read @string/placeholder_colon
            tvCouponCodeAndroidStringPlaceholderColontvCouponCodeAndroidStringCouponCode = this.tvCouponCode.getResources().getString(R.string.placeholder_colon, tvCouponCodeAndroidStringPlaceholderColontvCouponCodeAndroidStringCouponCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCode, tvCouponCodeAndroidStringPlaceholderColontvCouponCodeAndroidStringCouponCode);
        }
        // Expired and unexpired rows differ as follows. An expired voucher gets alpha 0.5, title
        // color mainColorDarkGrey and inner background black_Opacity30_color. An unexpired one
        // gets alpha 1, title black and background white.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setAlpha(this.ivProduct, booleanConvertBooleanToVisibilityListItemExpiredViewAlphaFloat05Viewalpha10);
            BindingAdapters.setImage(this.ivProduct, listItemImage, null, java.lang.Integer.valueOf(R.drawable.image_placeholder), java.lang.Integer.valueOf(R.drawable.image_placeholder), false, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBackgroundTintBlackOpacity30colorViewBackgroundTintWhite));
            this.tvCouponCode.setTextColor(tvCouponCodeAndroidColorMainColorDarkGreytvCouponCodeAndroidColorTextGreyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCodeValue, listItemCouponCode);
            this.tvCouponCodeValue.setTextColor(tvCouponCodeValueAndroidColorMainColorDarkGreytvCouponCodeValueAndroidColorBlack);
            // The expired label's visibility comes straight from the expired flag. The subtitle's
            // visibility uses the inverted empty test computed above.
            this.tvExpire.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemExpired));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireAt, tvExpireAtAndroidStringExpiryDateListItemExpireAt);
            this.tvExpireAt.setTextColor(tvExpireAtAndroidColorMainColorDarkGreytvExpireAtAndroidColorBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, listItemDesc);
            this.tvSubTitle.setTextColor(tvSubTitleAndroidTextColorMainColorDarkGreytvSubTitleAndroidTextColorTextGreyColor);
            this.tvSubTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(intViewVISIBLEintViewGONEListItemDescIsEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listItemName);
            this.tvTitle.setTextColor(tvTitleAndroidTextColorMainColorDarkGreytvTitleAndroidTextColorBlack);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listItem.expired
        boolean listItemExpired = false;
        // listItem
        com.norberen.store.pojo.models.Voucher listItem = mListItem;
        // onItemClickListener
        ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // listItem != null
        boolean listItemJavaLangObjectNull = false;



        // listItem != null
        listItemJavaLangObjectNull = (listItem) != null;
        // The expired flag is read only for a non-null voucher. A click is dropped when the
        // voucher is null, the voucher has expired or no listener is set.
        if (listItemJavaLangObjectNull) {
            // listItem.expired
            listItemExpired = listItem.getExpired();
        }
        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != null;
        // (listItem != null) && (!(listItem.expired))
        if (((listItemJavaLangObjectNull)) && (!(listItemExpired))) {

            // (listItem != null) && (!(listItem.expired)) && (onItemClickListener != null)
            if (((listItemJavaLangObjectNull)) && (!(listItemExpired)) && (onItemClickListenerJavaLangObjectNull)) {

                // callback
                onItemClickListener.onClick(callbackArg_0, listItem);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
