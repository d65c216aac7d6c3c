/*
 * Abstract data-binding holder for the my_addresses_fragment layout, exposing its add button,
 * address list, shimmer loading container and a proxy for the empty-state view stub. It declares
 * no bindable variables, so instances only hand out view references. The short inflate and bind
 * overloads supply the default binding component and forward to the deprecated overloads that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberen.store.R;

public abstract class MyAddressesFragmentBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvMyAddresses;
        @NonNull
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
        /**
         * A ViewStubProxy rather than a view: the empty-state layout's own view is not available
         * until the stub has been inflated.
         */
        @NonNull
        public final androidx.databinding.ViewStubProxy stubEmptyState;

    public MyAddressesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd, androidx.recyclerview.widget.RecyclerView rvMyAddresses, com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout, androidx.databinding.ViewStubProxy stubEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
            this.fabAdd = fabAdd;
            this.rvMyAddresses = rvMyAddresses;
            this.shimmerFrameLayout = shimmerFrameLayout;
            this.stubEmptyState = stubEmptyState;
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so layout parameters can be taken from it, while attachToRoot decides
        // whether the new view is added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyAddressesFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_addresses_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root has no parent layout parameters until the
        // caller adds it somewhere.
        return (MyAddressesFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_addresses_fragment, null, false, component);
    }

    public static MyAddressesFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAddressesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout rather than inflating one.
        return (MyAddressesFragmentBinding) bind(component, view, R.layout.my_addresses_fragment);
    }

}
