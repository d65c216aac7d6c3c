/*
 * Declares the binding contract for a payment-option row. It keeps three view references (an
 * add-payment image, a selection image and the name text) and a bindable SavedCard item and click
 * listener, which have getters and abstract setters. Static factories inflate or bind
 * R.layout.payment_option_item_sheet; the short overloads forward the default binding component to
 * the deprecated ones, which delegate to ViewDataBinding.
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

import app.listeners.ViewClickListener;
import com.norberen.store.R;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.views.CustomTextView;

public abstract class PaymentOptionItemSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddPayment;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final CustomTextView tvPaymentName;
    @Bindable
    public SavedCard mListItem;
    @Bindable
    public ViewClickListener mOnItemClickListener;

    /**
     * Stores the three view references once; they are final, so a binding always points at the
     * views it was built with.
     */
    public PaymentOptionItemSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAddPayment
            , ImageView ivSelect
            , CustomTextView tvPaymentName
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivAddPayment = ivAddPayment;
        this.ivSelect = ivSelect;
        this.tvPaymentName = tvPaymentName;
    }

    public abstract void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener);

    @Nullable
    public ViewClickListener getOnItemClickListener() {
        // Null until a setter assigns a listener.
        return mOnItemClickListener;
    }

    public abstract void setListItem(@Nullable SavedCard ListItem);

    @Nullable
    public SavedCard getListItem() {
        // Returns the SavedCard currently held, or null if none has been set.
        return mListItem;
    }

    @NonNull
    public static PaymentOptionItemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row joins root; with false root only shapes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentOptionItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentOptionItemSheetBinding bind(@NonNull View view) {
        // Expects a view already inflated from payment_option_item_sheet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentOptionItemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PaymentOptionItemSheetBinding>inflateInternal(inflater, R.layout.payment_option_item_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PaymentOptionItemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view receives no parent-based layout parameters.
        return ViewDataBinding.<PaymentOptionItemSheetBinding>inflateInternal(inflater, R.layout.payment_option_item_sheet, null, false, bindingComponent);
    }

    @Deprecated
    public static PaymentOptionItemSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to payment_option_item_sheet.
        return (PaymentOptionItemSheetBinding)bind(bindingComponent, view, R.layout.payment_option_item_sheet);
    }
}
