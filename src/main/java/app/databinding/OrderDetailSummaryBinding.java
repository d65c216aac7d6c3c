/*
 * Declares the view references and bindable variables for the order detail summary layout, and
 * leaves the setters abstract for a concrete binding to implement. Each static inflate and bind
 * helper ends in the data binding library with this layout's resource id. Overloads without a
 * component pass the default one from DataBindingUtil. The getters return whatever the setters
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.Order;

public abstract class OrderDetailSummaryBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnPayNow;

    @NonNull
    public final MaterialButton btnReorder;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final Group orderStatusGroup;

    @NonNull
    public final CustomTextView tvDeliveryDate;

    @NonNull
    public final CustomTextView tvDeliveryDateValue;

    @NonNull
    public final CustomTextView tvOrderId;

    @NonNull
    public final CustomTextView tvOrderNoValue;

    @NonNull
    public final CustomTextView tvOrderStatusName;

    @NonNull
    public final CustomTextView tvOrderStatusTitle;

    @NonNull
    public final CustomTextView tvPaymentStatus;

    @NonNull
    public final CustomTextView tvPaymentStatusTitle;

    @NonNull
    public final CustomTextView tvPodPaymentNote;

    @NonNull
    public final Barrier tvPodPaymentNoteBarrier;

    /**
     * These public fields hold the bound values; the abstract setters below are the intended way
     * to change them, and the getters return them unchanged.
     */
    @Bindable
    public String mPayHintMessage;

    @Bindable
    public Order mOrder;

    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The views arrive already resolved from the layout and are kept as final fields in the order
     * given; _localFieldCount goes straight to ViewDataBinding.
     */
    public OrderDetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnPayNow, MaterialButton btnReorder, ConstraintLayout clParent,
            Group orderStatusGroup, CustomTextView tvDeliveryDate,
            CustomTextView tvDeliveryDateValue, CustomTextView tvOrderId,
            CustomTextView tvOrderNoValue, CustomTextView tvOrderStatusName,
            CustomTextView tvOrderStatusTitle, CustomTextView tvPaymentStatus,
            CustomTextView tvPaymentStatusTitle, CustomTextView tvPodPaymentNote,
            Barrier tvPodPaymentNoteBarrier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayNow = btnPayNow;
        this.btnReorder = btnReorder;
        this.clParent = clParent;
        this.orderStatusGroup = orderStatusGroup;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryDateValue = tvDeliveryDateValue;
        this.tvOrderId = tvOrderId;
        this.tvOrderNoValue = tvOrderNoValue;
        this.tvOrderStatusName = tvOrderStatusName;
        this.tvOrderStatusTitle = tvOrderStatusTitle;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentStatusTitle = tvPaymentStatusTitle;
        this.tvPodPaymentNote = tvPodPaymentNote;
        this.tvPodPaymentNoteBarrier = tvPodPaymentNoteBarrier;
    }

    /**
     * Left abstract, so the concrete binding decides how the listener is stored and applied to the
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPayHintMessage(@Nullable String PayHintMessage);

    @Nullable
    public String getPayHintMessage() {
        return mPayHintMessage;
    }

    public abstract void setOrder(@Nullable Order Order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static OrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default binding component and no parent, so the new layout is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Behaves like the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates order_detail_summary and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<OrderDetailSummaryBinding>inflateInternal(inflater, R.layout.order_detail_summary, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static OrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and never attaches, which matches the one-argument overload.
        return ViewDataBinding.<OrderDetailSummaryBinding>inflateInternal(inflater, R.layout.order_detail_summary, null, false, component);
    }

    public static OrderDetailSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that was already inflated from order_detail_summary and casts the result to
        // this type.
        return (OrderDetailSummaryBinding) ViewDataBinding.bind(component, view, R.layout.order_detail_summary);
    }
}
