/*
 * Binds a voucher card: it shows name, description, coupon code and a formatted expiry date, and
 * switches colours, backgrounds, alpha and visibility between an active style and an expired
 * style. Taps on the terms text and on the copy button reach _internalCallbackOnClick with ids 1
 * and 2, which call the item listener with the voucher. Setters mark bit 0x1 for the voucher and
 * 0x2 for the listener, and invalidateAll marks 0x4. executeBindings takes and clears these under
 * the lock, recomputes every voucher-derived value when 0x1 or 0x4 is set, and attaches the click
 * handlers only on 0x4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Voucher;
import com.norberen.store.ui.views.CustomTextView;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;

public class VoucherItemBindingImpl extends ListItemOnlineVoucherBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so they get fixed slots 12, 13 and
        // 14, and mapBindings finds them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBadge, 12);
        sViewsWithIds.put(R.id.viewCurve1, 13);
        sViewsWithIds.put(R.id.viewCurve2, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView5;
    @NonNull
    private final CustomTextView mboundView8;
    @NonNull
    private final View mboundView9;
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback152;
    // dirty flag
    private long mDirtyFlags = -1;

    public VoucherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 11 are the tagged bound views and 12 to 14 are the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private VoucherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (ImageView) bindings[12]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[2]
                , (View) bindings[13]
                , (View) bindings[14]
        );
        // Clears the binding tags on every view that mapBindings found by tag; the id-only views
        // in slots 12 to 14 are left alone.
        this.btnCopy.setTag(null);
        this.cvCouponCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvExpire.setTag(null);
        this.tvExpireAt.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTermsOfUse.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new ClickForwarder(this, 2);
        mCallback151 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x4 and the 0x5 tests in executeBindings, so a full
            // invalidation restyles the card and attaches both click handlers.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false and change nothing.
        if (BR.listItem == variableId) {
            setListItem((Voucher) variable);
        } else if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable Voucher ListItem) {
        this.mListItem = ListItem;
        synchronized (this) {
            // 0x1 falls under the 0x5 mask, so a new voucher triggers a full restyle on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized (this) {
            // No test in executeBindings covers 0x2, because the listener is read when a click
            // arrives.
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // listItem
        Voucher mListItem = this.mListItem;
        // onItemClickListener
        ViewClickListener mOnItemClickListener = this.mOnItemClickListener;
        // onItemClickListener != null
        boolean mOnItemClickListenerJavaLangObjectNull = false;
        // listItem != null
        boolean mListItemJavaLangObjectNull = false;


        // Case 1 (the terms text) fires only for a non-null voucher that has not expired; case 2
        // (the copy button) calls the listener whenever one is set, even with a null voucher.
        switch (sourceId) {
            case 1: {
                mListItemJavaLangObjectNull = (mListItem) != (null);
                mOnItemClickListenerJavaLangObjectNull = (mOnItemClickListener) != (null);
                // The null check comes first so getExpired is never called on a null voucher.
                if (mListItemJavaLangObjectNull && !mListItem.getExpired()) {
                    if (mOnItemClickListenerJavaLangObjectNull) {
                        {
                            mOnItemClickListener.onClick(view, mListItem);
                        }
                    }
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                mOnItemClickListenerJavaLangObjectNull = (mOnItemClickListener) != (null);
                if (mOnItemClickListenerJavaLangObjectNull) {
                    {
                        mOnItemClickListener.onClick(view, mListItem);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bits that setters set during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String listItemExpireAt = null;
        java.lang.String listItemCouponCode = null;
        java.lang.String listItemName = null;
        java.lang.String listItemDesc = null;
        java.lang.String tvExpireAtAndroidStringExpiryDateListItemExpireAt = null;
        Voucher listItem = mListItem;
        boolean listItemExpired = false;
        Drawable couponCodeBackground = null;
        float mboundView8Alpha = 0;
        boolean btnCopyVisible = false;
        boolean tvSubTitleVisible = false;
        int mboundView1BackgroundColor = 0;
        int mboundView5TextColor = 0;
        int mboundView8BackgroundColor = 0;
        int mboundView8TextColor = 0;
        int mboundView9TintColor = 0;
        int tvExpireAtTextColor = 0;
        int tvSubTitleTextColor = 0;
        int tvTermsOfUseTextColor = 0;
        int tvTitleTextColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null voucher leaves every string null and expired false, so the card gets the
            // active style with empty values.
            if (listItem != null) {
                // read listItem.name
                listItemName = listItem.getName();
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
                    // These bits record which side of each expired ternary was taken; they are set
                    // on the local copy only.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L
                            | 0x100000L | 0x400000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L
                            | 0x80000L | 0x200000L | 0x800000L;
                }
            }
            // read tvExpireAt.getResources().getString(R.string.expiry_date, listItem.expireAt)
            tvExpireAtAndroidStringExpiryDateListItemExpireAt = tvExpireAt.getResources().getString(R.string.expiry_date, listItemExpireAt);
            // The expiry text above is formatted even for a null voucher, with a null argument.
            // Here the coupon box gets the dark dashed drawable when the voucher has expired.
            couponCodeBackground = AppCompatResources.getDrawable(cvCouponCode.getContext(), listItemExpired ? R.drawable.bg_dashed_rectangle_dark : R.drawable.bg_dashed_rectange);
            // Each colour is resolved against its own view's resources; expired vouchers get grey
            // variants and active ones get white, black, grey or blue.
            mboundView8BackgroundColor = ViewDataBinding.getColorFromResource(mboundView8, listItemExpired ? R.color.light_grey : R.color.white);
            mboundView9TintColor = ViewDataBinding.getColorFromResource(mboundView9, listItemExpired ? R.color.mainColorDarkGrey : R.color.colorGrey);
            tvExpireAtTextColor = ViewDataBinding.getColorFromResource(tvExpireAt, listItemExpired ? R.color.mainColorDarkGrey : R.color.textGreyColor);
            // An expired voucher dims this view to 0.9 alpha; an active one stays fully opaque.
            mboundView8Alpha = listItemExpired ? 0.9f : 1.0f;
            // The copy button follows the inverse of expired, while tvExpire below follows expired
            // directly.
            btnCopyVisible = !listItemExpired;
            mboundView5TextColor = ViewDataBinding.getColorFromResource(mboundView5, listItemExpired ? R.color.mainColorDarkGrey : R.color.black);
            mboundView8TextColor = ViewDataBinding.getColorFromResource(mboundView8, listItemExpired ? R.color.mainColorDarkGrey : R.color.textGreyColor);
            tvSubTitleTextColor = ViewDataBinding.getColorFromResource(tvSubTitle, listItemExpired ? R.color.mainColorDarkGrey : R.color.textGreyColor);
            tvTermsOfUseTextColor = ViewDataBinding.getColorFromResource(tvTermsOfUse, listItemExpired ? R.color.mainColorDarkGrey : R.color.colorBlue);
            tvTitleTextColor = ViewDataBinding.getColorFromResource(tvTitle, listItemExpired ? R.color.mainColorDarkGrey : R.color.black);
            // Example for the subtitle: desc "" hides it, desc null never calls isEmpty and leaves
            // it visible, and desc "10% off" shows it.
            mboundView1BackgroundColor = ViewDataBinding.getColorFromResource(mboundView1, listItemExpired ? R.color.black_Opacity30_color : R.color.white);
            // a missing description counts as not empty
            tvSubTitleVisible = !(listItemDesc != null ? listItemDesc.isEmpty() : false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation reaches this, so the handlers are attached after
            // construction or after invalidateAll and are not reattached when the voucher changes.
            this.btnCopy.setOnClickListener(mCallback152);
            this.tvTermsOfUse.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCopy.setVisibility(BindingAdapters.convertBooleanToVisibility(btnCopyVisible));
            ViewBindingAdapter.setBackground(this.cvCouponCode, couponCodeBackground);
            // The resolved colour ints are wrapped as drawables because setBackground needs a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
            TextViewBindingAdapter.setText(this.mboundView5, listItemCouponCode);
            this.mboundView5.setTextColor(mboundView5TextColor);
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(mboundView8BackgroundColor));
            BindingAdapters.setAlpha(this.mboundView8, mboundView8Alpha);
            this.mboundView8.setTextColor(mboundView8TextColor);
            // The expired label is shown through the same boolean-to-visibility adapter as the
            // copy button, but with the opposite flag.
            this.tvExpire.setVisibility(BindingAdapters.convertBooleanToVisibility(listItemExpired));
            TextViewBindingAdapter.setText(this.tvExpireAt, tvExpireAtAndroidStringExpiryDateListItemExpireAt);
            this.tvExpireAt.setTextColor(tvExpireAtTextColor);
            TextViewBindingAdapter.setText(this.tvSubTitle, listItemDesc);
            this.tvSubTitle.setTextColor(tvSubTitleTextColor);
            this.tvSubTitle.setVisibility(BindingAdapters.convertBooleanToVisibility(tvSubTitleVisible));
            this.tvTermsOfUse.setTextColor(tvTermsOfUseTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, listItemName);
            this.tvTitle.setTextColor(tvTitleTextColor);
            // setBackgroundTintList exists from API 21, so on older builds this view keeps its
            // tint from the layout.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.mboundView9.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView9TintColor));
            }
        }
    }
}
