/*
 * Gives typed access to a header row holding two cards, a member card and a voucher card, each
 * with an icon and a text view. The row carries one bindable click listener. Instances come from
 * the data binding runtime with R.layout.list_item_member_voucher_card_header, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setOnClickListener is supplied
 * by the concrete subclass for this layout, and getOnClickListener returns mOnClickListener
 * unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemMemberVoucherCardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvMemberCard;
    @NonNull
    public final MaterialCardView cvVoucher;
    @NonNull
    public final ImageView icMember;
    @NonNull
    public final ImageView icVoucher;
    /**
     * Only one listener variable exists for the row, so every view the layout wires to it shares
     * this handler; comparing the clicked view with cvMemberCard or cvVoucher distinguishes the
     * cards.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;
    @NonNull
    public final CustomTextView tvMember;
    @NonNull
    public final CustomTextView tvVoucher;

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public ListItemMemberVoucherCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvMemberCard, MaterialCardView cvVoucher, ImageView icMember, ImageView icVoucher, CustomTextView tvMember, CustomTextView tvVoucher) {
        // The six views are handed in already found by the subclass; this class only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMemberCard = cvMemberCard;
        this.cvVoucher = cvVoucher;
        this.icMember = icMember;
        this.icVoucher = icVoucher;
        this.tvMember = tvMember;
        this.tvVoucher = tvVoucher;
    }

    @NonNull
    public static ListItemMemberVoucherCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMemberVoucherCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the header to root immediately; false only uses root for layout
        // params.
        return (ListItemMemberVoucherCardHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_member_voucher_card_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMemberVoucherCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemMemberVoucherCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemMemberVoucherCardHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_member_voucher_card_header, null, false, component);
    }

    public static ListItemMemberVoucherCardHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMemberVoucherCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (ListItemMemberVoucherCardHeaderBinding) ViewDataBinding.bind(component, view, R.layout.list_item_member_voucher_card_header);
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns null when no listener has been set.
        return this.mOnClickListener;
    }
}
