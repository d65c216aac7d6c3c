/*
 * Holds the views of the cart list screen layout as final fields, plus three bindable variables: a
 * click listener, a nullable show-space flag and a cart view model. A concrete subclass supplies
 * the setters for those variables. Every static factory ends in either
 * ViewDataBinding.inflateInternal or bind with the cart_list_fragment layout id, and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller gets an instance either by inflating the layout
 * fresh or by binding a view already inflated from it.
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
import com.norberen.store.ui.fragments.cart.CartViewModel;

public abstract class CartListFragmentBinding extends ViewDataBinding {

        @NonNull
        public final com.google.android.material.appbar.AppBarLayout appBar;
        @NonNull
        public final androidx.coordinatorlayout.widget.CoordinatorLayout cdLayout;
        @NonNull
        public final com.google.android.material.button.MaterialButton checkoutButton;
        @NonNull
        public final com.google.android.material.card.MaterialCardView clTotalAmount;
        @NonNull
        public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
        @NonNull
        public final android.widget.ImageView ivBanner;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvCartList;
        @NonNull
        public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
        @NonNull
        public final android.widget.Space space;
        /**
         * The empty-state view is held behind a ViewStubProxy, so it does not exist as a view
         * until the stub is inflated; reach it through the proxy rather than expecting a direct
         * reference.
         */
        @NonNull
        public final androidx.databinding.ViewStubProxy stubEmptyState;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvGuestUserMessage;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvIncludeVAT;
        @NonNull
        public final com.norberen.store.ui.views.CustomTextView tvTotalAmount;
        /**
         * The bindable variables are plain public fields: writing one directly only changes what
         * its getter returns, while the abstract setters are where a subclass reacts to a new
         * value.
         */
        @Bindable
        public android.view.View.OnClickListener mOnClickListener;
        /**
         * Boxed Boolean, so besides true and false it may hold null, which is also its value
         * before anything assigns it.
         */
        @Bindable
        public Boolean mShowSpace;
        @Bindable
        public CartViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout and _localFieldCount, the number of
     * observable fields the subclass tracks, which goes to the superclass before the view fields
     * are assigned.
     */
    public CartListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout cdLayout
        , com.google.android.material.button.MaterialButton checkoutButton
        , com.google.android.material.card.MaterialCardView clTotalAmount
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView ivBanner
        , androidx.recyclerview.widget.RecyclerView rvCartList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
        , android.widget.Space space
        , androidx.databinding.ViewStubProxy stubEmptyState
        , com.norberen.store.ui.views.CustomTextView tvGuestUserMessage
        , com.norberen.store.ui.views.CustomTextView tvIncludeVAT
        , com.norberen.store.ui.views.CustomTextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cdLayout = cdLayout;
        this.checkoutButton = checkoutButton;
        this.clTotalAmount = clTotalAmount;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBanner = ivBanner;
        this.rvCartList = rvCartList;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.space = space;
        this.stubEmptyState = stubEmptyState;
        this.tvGuestUserMessage = tvGuestUserMessage;
        this.tvIncludeVAT = tvIncludeVAT;
        this.tvTotalAmount = tvTotalAmount;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public abstract void setShowSpace(@Nullable Boolean ShowSpace);
    @Nullable
    public Boolean getShowSpace() {
        return mShowSpace;
    }
    public abstract void setViewModel(@Nullable CartViewModel ViewModel);
    @Nullable
    public CartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CartListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static CartListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CartListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view has no parent and the
        // caller must add it to a container.
        return (CartListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_list_fragment, null, false, component);
    }
    public static CartListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CartListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from the cart list layout; the cast assumes the binding
        // found for that layout id is of this type.
        return (CartListFragmentBinding)bind(component, view, R.layout.cart_list_fragment);
    }
}
