/*
 * Declares the view handles and bindable variables of the custom_dialog layout, leaving every
 * setter abstract so that a concrete binding decides how each variable reaches the views. The
 * constructor receives views that are already located and keeps them as final fields. The static
 * inflate and bind overloads create or attach a binding for that layout, and the shorter overloads
 * fill in DataBindingUtil's default component. The getters only return whatever value a setter
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norberen.store.R;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.DialogButtonListener;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.ui.views.CustomTextView;

public abstract class CustomDialogBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton btnNegative;

    @NonNull
    public final MaterialButton btnNeutral;

    @NonNull
    public final MaterialButton btnPositive;

    @NonNull
    public final ConstraintLayout clHeaderContainer;

    @NonNull
    public final ImageView ivPattern;

    @NonNull
    public final CustomTextView tvDialogDescription;

    @NonNull
    public final CustomTextView tvDialogHeader;

    @Bindable
    public String mBtnNegativeLabel;

    @Bindable
    public String mBtnNeutralLabel;

    @Bindable
    public String mBtnPositiveLabel;

    @Bindable
    public String mDescription;

    /**
     * The icon, header background and tint are boxed Integer values, so each stays null until it
     * is set and its getter can return null.
     */
    @Bindable
    public Integer mDialogIconResId;

    @Bindable
    public Integer mHeaderBackground;

    @Bindable
    public Integer mHeaderIconTint;

    @Bindable
    public DialogButtonListener mListener;

    @Bindable
    public String mTitle;

    /**
     * Called by a generated subclass with views it has already mapped; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , MaterialButton btnNegative
            , MaterialButton btnNeutral
            , MaterialButton btnPositive
            , ConstraintLayout clHeaderContainer
            , ImageView ivPattern
            , CustomTextView tvDialogDescription
            , CustomTextView tvDialogHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.clHeaderContainer = clHeaderContainer;
        this.ivPattern = ivPattern;
        this.tvDialogDescription = tvDialogDescription;
        this.tvDialogHeader = tvDialogHeader;
    }

    /**
     * Returns null until setBtnNegativeLabel has stored a value, and the same holds for every
     * getter below.
     */
    @Nullable
    public String getBtnNegativeLabel() {
        return mBtnNegativeLabel;
    }

    @Nullable
    public String getBtnNeutralLabel() {
        return mBtnNeutralLabel;
    }

    @Nullable
    public String getBtnPositiveLabel() {
        return mBtnPositiveLabel;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Integer getDialogIconResId() {
        return mDialogIconResId;
    }

    @Nullable
    public Integer getHeaderBackground() {
        return mHeaderBackground;
    }

    @Nullable
    public Integer getHeaderIconTint() {
        return mHeaderIconTint;
    }

    @Nullable
    public DialogButtonListener getListener() {
        return mListener;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setBtnNegativeLabel(@Nullable String BtnNegativeLabel);

    public abstract void setBtnNeutralLabel(@Nullable String BtnNeutralLabel);

    public abstract void setBtnPositiveLabel(@Nullable String BtnPositiveLabel);

    public abstract void setDescription(@Nullable String Description);

    public abstract void setDialogIconResId(@Nullable Integer DialogIconResId);

    public abstract void setHeaderBackground(@Nullable Integer HeaderBackground);

    public abstract void setHeaderIconTint(@Nullable Integer HeaderIconTint);

    public abstract void setListener(@Nullable DialogButtonListener Listener);

    public abstract void setTitle(@Nullable String Title);

    /**
     * Inflates R.layout.custom_dialog; with attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @Deprecated
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the deprecated overload, with the component taken from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view has no parent yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
    }

    @Deprecated
    public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from custom_dialog; the generic result is cast to this
        // base type.
        return (CustomDialogBinding) ViewDataBinding.bind(component, view, R.layout.custom_dialog);
    }

    public static CustomDialogBinding bind(@NonNull View view) {
        // Uses the default component, like the parameterless inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
