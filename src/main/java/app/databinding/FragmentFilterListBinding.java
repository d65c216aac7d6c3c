/*
 * Gives typed access to the views of the filter list screen and creates them through the data
 * binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_filter_list, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned is a concrete subclass that the runtime picks for this layout.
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

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;

public abstract class FragmentFilterListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnApply;
    @NonNull
    public final MaterialButton btnReset;
    @NonNull
    public final LayoutFilterListShimmerBinding lShimmer;
    @NonNull
    public final RecyclerView rvFilters;
    /**
     * Wraps a ViewStub: the empty-state view does not exist until the stub is inflated, so check
     * isInflated() or inflate it through getViewStub() before use.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;

    public FragmentFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnApply, MaterialButton btnReset, LayoutFilterListShimmerBinding lShimmer, RecyclerView rvFilters, ViewStubProxy stubEmptyState) {
        // _localFieldCount tells the runtime how many observable fields the subclass tracks for
        // change listening.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.lShimmer = lShimmer;
        this.rvFilters = rvFilters;
        this.stubEmptyState = stubEmptyState;
    }

    @NonNull
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFilterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, so the root view gets no layout params from a
        // container.
        return (FragmentFilterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_list, null, false, component);
    }

    public static FragmentFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_filter_list);
    }
}
