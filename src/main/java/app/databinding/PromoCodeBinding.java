/*
 * Abstract base for the promo-code layout binding. It holds the barrier, add button, edit text and
 * progress bar, plus one bindable click-listener variable whose setter a subclass supplies. The
 * static bind and inflate overloads resolve the concrete binding by the layout_promo_code id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class PromoCodeBinding extends ViewDataBinding {

    // variables
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier addProgressBarrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddPromoCode;
    @NonNull
    public final android.widget.EditText etPromoCode;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The constructor only stores the views a subclass maps from the layout. _localFieldCount
     * tells the superclass how many observable fields to track.
     */
    public PromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Barrier addProgressBarrier
            , com.google.android.material.button.MaterialButton btnAddPromoCode
            , android.widget.EditText etPromoCode
            , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProgressBarrier = addProgressBarrier;
        this.btnAddPromoCode = btnAddPromoCode;
        this.etPromoCode = etPromoCode;
        this.progressBar = progressBar;
    }

    /**
     * The default component is whatever was registered with DataBindingUtil, and it may be null.
     */
    public static PromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromoCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding class registered for layout_promo_code. The cast
        // relies on that class extending this one.
        return (PromoCodeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_promo_code);
    }

    @Deprecated
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding in one step, so the returned
        // object is already bound to the new views.
        return ViewDataBinding
                .inflateInternal(inflater, R.layout.layout_promo_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promo_code, null, false, bindingComponent);
    }

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns mOnClickListener: null until a value is stored there, then the last value
        // stored.
        return mOnClickListener;
    }

    /**
     * getOnClickListener reads mOnClickListener, so an implementation has to store the value in
     * that field for the getter to reflect it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
