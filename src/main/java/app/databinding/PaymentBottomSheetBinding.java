/*
 * Holds the views of a payment bottom sheet: a pay button, a close icon, lists for saved and new
 * cards, titles, a configuration message, a shimmer placeholder and an empty-state stub. It has no
 * bindable variables, so its concrete subclass only fills these final fields through the
 * constructor. Callers get an instance from the inflate or bind overloads, all of which use the
 * payment_bottom_sheet layout and the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norberen.store.R;

public abstract class PaymentBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPay;
    @NonNull
    public final View div;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references at
     * once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPaymentByCard;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyCard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewCard;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    /**
     * This is the binding of an included layout, not a plain view, and its own views are reached
     * through it.
     */
    @NonNull
    public final LayoutShimmerPaymentSheetBinding shimmerFrameLayout;
    /**
     * The empty-state view exists only after the stub inflates; until then the proxy gives access
     * only to the ViewStub.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvPaymentByCardTitle;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvPaymentConfigMsg;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored unchanged in its matching final field.
     */
    public PaymentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnPay
        , View div
        , androidx.constraintlayout.widget.Group groupPaymentByCard
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvMyCard
        , androidx.recyclerview.widget.RecyclerView rvNewCard
        , androidx.core.widget.NestedScrollView scrollContent
        , LayoutShimmerPaymentSheetBinding shimmerFrameLayout
        , ViewStubProxy stubEmptyState
        , com.norberen.store.ui.views.CustomTextView tvPaymentByCardTitle
        , com.norberen.store.ui.views.CustomTextView tvPaymentConfigMsg
        , com.norberen.store.ui.views.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.div = div;
        this.groupPaymentByCard = groupPaymentByCard;
        this.ivClose = ivClose;
        this.rvMyCard = rvMyCard;
        this.rvNewCard = rvNewCard;
        this.scrollContent = scrollContent;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.stubEmptyState = stubEmptyState;
        this.tvPaymentByCardTitle = tvPaymentByCardTitle;
        this.tvPaymentConfigMsg = tvPaymentConfigMsg;
        this.tvTitle = tvTitle;
    }




    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaymentBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a null root with attachToRoot set to false returns the sheet unattached, which
        // is how the one-argument overload calls this.
        return (PaymentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_bottom_sheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static PaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.payment_bottom_sheet, null, false, component);
    }
    @Deprecated
    public static PaymentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Used on a view already inflated from payment_bottom_sheet; the cast relies on the
        // library returning a binding for that layout.
        return (PaymentBottomSheetBinding)bind(component, view, R.layout.payment_bottom_sheet);
    }
}
