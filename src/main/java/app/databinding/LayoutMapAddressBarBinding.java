/*
 * Gives typed access to the map address bar views and carries one bindable variable, a click
 * listener. Inflation and binding go through the data binding runtime with
 * R.layout.layout_map_address_bar. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setOnClickListener is left to the concrete subclass for
 * this layout, and getOnClickListener only reads mOnClickListener back.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class LayoutMapAddressBarBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mOnClickListener;
    @NonNull
    public final MaterialButton btnOutOfService;
    @NonNull
    public final MaterialCardView cvMapAddressContainer;
    @NonNull
    public final ShimmerFrameLayout flShimmer;
    @NonNull
    public final CustomTextView tvMapAddress;

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public LayoutMapAddressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnOutOfService, MaterialCardView cvMapAddressContainer, ShimmerFrameLayout flShimmer, CustomTextView tvMapAddress) {
        // _root is the inflated layout root; the view arguments are the children the subclass has
        // already found in it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOutOfService = btnOutOfService;
        this.cvMapAddressContainer = cvMapAddressContainer;
        this.flShimmer = flShimmer;
        this.tvMapAddress = tvMapAddress;
    }

    @NonNull
    public static LayoutMapAddressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMapAddressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the bar to root at once; false uses root only for layout params.
        return (LayoutMapAddressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_address_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMapAddressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMapAddressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return (LayoutMapAddressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_map_address_bar, null, false, component);
    }

    public static LayoutMapAddressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMapAddressBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from R.layout.layout_map_address_bar instead of inflating
        // a new one.
        return (LayoutMapAddressBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_map_address_bar);
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns whatever is currently stored in mOnClickListener, possibly null.
        return this.mOnClickListener;
    }
}
