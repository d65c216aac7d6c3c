/*
 * Abstract data-binding holder for the cart_unavailable_header_list_item layout. It keeps the
 * container and tvWhatsMissing views and two bindable values: a click listener and an unavailable
 * count. Callers get an instance through inflate or bind and then pass values to the abstract
 * setters. The getters only read back the fields those setters are expected to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.R;

public abstract class CartUnavailableHeaderItemBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout container;
        @NonNull
        public final com.google.android.material.button.MaterialButton tvWhatsMissing;
    /**
     * Read back by getOnClickListener. Nothing in this class writes it, so it stays null until an
     * implementing setter stores a value.
     */
    @androidx.databinding.Bindable
    public View.OnClickListener mOnClickListener;
    /**
     * Boxed Integer, so a count can be absent: getUnAvailableCount returns null until a setter
     * stores one.
     */
    @androidx.databinding.Bindable
    public Integer mUnAvailableCount;

    public CartUnavailableHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container, com.google.android.material.button.MaterialButton tvWhatsMissing) {
        super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.tvWhatsMissing = tvWhatsMissing;
    }

    /**
     * Abstract, so storing the listener and pushing it to the views is left to the concrete class.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setUnAvailableCount(@Nullable Integer unAvailableCount);
    @Nullable
    public Integer getUnAvailableCount() {
        return mUnAvailableCount;
    }

    @NonNull
    public static CartUnavailableHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the deprecated
        // overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartUnavailableHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartUnavailableHeaderItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cart_unavailable_header_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CartUnavailableHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartUnavailableHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CartUnavailableHeaderItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.cart_unavailable_header_list_item, null, false, component);
    }

    public static CartUnavailableHeaderItemBinding bind(@NonNull View view) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartUnavailableHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CartUnavailableHeaderItemBinding) bind(component, view, R.layout.cart_unavailable_header_list_item);
    }

}
