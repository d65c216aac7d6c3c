/*
 * Holds the views of a shopping-lists screen: an add button, the list, a shimmer loading
 * placeholder and an empty-state stub. With no bindable variables, this abstract class only stores
 * these views. Callers get a concrete instance through the inflate or bind overloads, which use
 * the shopping_lists_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norberen.store.R;

public abstract class ShoppingListsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShoppingList;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    /**
     * The empty-state view is created only when the stub inflates; before that, the proxy gives
     * access only to the ViewStub.
     */
    @NonNull
    public final ViewStubProxy stubEmptyState;

    public ShoppingListsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd
        , androidx.recyclerview.widget.RecyclerView rvShoppingList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout
        , ViewStubProxy stubEmptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.rvShoppingList = rvShoppingList;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.stubEmptyState = stubEmptyState;
    }




    @NonNull
    public static ShoppingListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in the default component and delegate to the deprecated ones,
        // which do the actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShoppingListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingListsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShoppingListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params for the inflated view and, when attachToRoot is true,
        // becomes its parent.
        return (ShoppingListsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_lists_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ShoppingListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ShoppingListsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shopping_lists_fragment, null, false, component);
    }
    @Deprecated
    public static ShoppingListsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from shopping_lists_fragment; the cast relies on the
        // library returning this binding type for that layout.
        return (ShoppingListsFragmentBinding)bind(component, view, R.layout.shopping_lists_fragment);
    }
}
