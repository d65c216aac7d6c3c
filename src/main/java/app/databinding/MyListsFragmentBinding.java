/*
 * Holds typed references to the my_lists_fragment layout's views: an add button, the list, a
 * shimmer loading container and an empty-state stub. It declares no bindable variables. The static
 * bind and inflate overloads hand this layout id to ViewDataBinding helpers, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norberen.store.R;

public abstract class MyListsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final RecyclerView rvMyLists;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Being a ViewStubProxy, the empty-state layout exists only after the stub is inflated, and
     * its views are then reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;

    /**
     * Only stores the views handed in by the subclass; no values are bound here.
     */
    public MyListsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabAdd, RecyclerView rvMyLists, ShimmerFrameLayout shimmerFrameLayout, ViewStubProxy stubEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.rvMyLists = rvMyLists;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.stubEmptyState = stubEmptyState;
    }

    public static MyListsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyListsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyListsFragmentBinding) bind(bindingComponent, view, R.layout.my_lists_fragment);
    }

    @Deprecated
    @NonNull
    public static MyListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyListsFragmentBinding) inflateInternal(inflater, R.layout.my_lists_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and without a parent.
        return (MyListsFragmentBinding) inflateInternal(inflater, R.layout.my_lists_fragment, null, false, bindingComponent);
    }
}
