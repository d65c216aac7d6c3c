/*
 * Declares the binding base for fragment_home_main. Its fields are a shimmer placeholder included
 * as its own ShimmerHomeBinding, the collection list, a proxy for an empty-state stub, the
 * swipe-to-refresh container and a priority-message text, plus one bindable HomeViewModel. The
 * stub is held as a ViewStubProxy because its layout exists only after inflation. setViewModel is
 * left to a concrete subclass, and every inflate and bind overload resolves to ViewDataBinding
 * with fragment_home_main.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class HomeMainFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is a nested binding rather than a plain view, so the shimmer layout's own views are
     * reached through it.
     */
    @NonNull
    public final ShimmerHomeBinding homeShimmerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollectionList;
    /**
     * The stub's inflated view and binding are reached through this proxy, and neither is
     * available until the ViewStub has been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubEmptyState;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.norberen.store.ui.views.CustomTextView tvAppPriorityMessage;

    /**
     * Read back by getViewModel; it stays null until the subclass's setViewModel stores a value.
     */
    @Bindable
    public app.delivery.HomeViewModel mViewModel;

    public HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerHomeBinding homeShimmerLayout
        , androidx.recyclerview.widget.RecyclerView rvCollectionList
        , androidx.databinding.ViewStubProxy stubEmptyState
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , com.norberen.store.ui.views.CustomTextView tvAppPriorityMessage
    ) {
        // The constructor stores each argument as given, so every argument must be the matching
        // part of the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeShimmerLayout = homeShimmerLayout;
        this.rvCollectionList = rvCollectionList;
        this.stubEmptyState = stubEmptyState;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAppPriorityMessage = tvAppPriorityMessage;
    }

    public abstract void setViewModel(@Nullable app.delivery.HomeViewModel viewModel);

    @Nullable
    public app.delivery.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeMainFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.fragment_home_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HomeMainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, com.norberen.store.R.layout.fragment_home_main, null, false, component);
    }
    @Deprecated
    public static HomeMainFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast works only for a view inflated from fragment_home_main, because that layout id
        // decides which binding class is built.
        return (HomeMainFragmentBinding)bind(component, view, com.norberen.store.R.layout.fragment_home_main);
    }
}
