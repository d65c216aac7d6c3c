/*
 * Gives typed access to the otp_verify_bottom_sheet layout, exposing its button, text view and
 * icon as final fields. The inflate overloads build a new view tree from that layout, while the
 * bind overloads wrap a view tree that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OtpVerifyBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnStartShopping;

    @NonNull
    public final CustomTextView customTextView;

    @NonNull
    public final ImageView icon;

    /**
     * Callers supply views already found in the layout. Being final, these fields are assigned
     * once and never change for the life of the binding.
     */
    public OtpVerifyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnStartShopping, CustomTextView customTextView, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartShopping = btnStartShopping;
        this.customTextView = customTextView;
        this.icon = icon;
    }

    @NonNull
    public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the new root view;
        // with true, the new tree is also added to root.
        return ViewDataBinding.<OtpVerifyBottomSheetBinding>inflateInternal(inflater, R.layout.otp_verify_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OtpVerifyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root is left unattached and gets no parent layout
        // parameters.
        return ViewDataBinding.<OtpVerifyBottomSheetBinding>inflateInternal(inflater, R.layout.otp_verify_bottom_sheet, null, false, component);
    }

    public static OtpVerifyBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpVerifyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an inflated
        // otp_verify_bottom_sheet layout.
        return (OtpVerifyBottomSheetBinding)bind(component, view, R.layout.otp_verify_bottom_sheet);
    }
}
