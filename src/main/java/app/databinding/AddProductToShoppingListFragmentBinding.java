/*
 * Holds typed references to the ten views of the add_product_to_shopping_list_fragment layout.
 * Instances come from inflating that layout or from binding a view that was already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), and bind
 * works the same way. The class is abstract, so the object returned is a concrete subclass
 * supplied by the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class AddProductToShoppingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateShoppingList;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvShoppingLists;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Wraps the empty-state ViewStub, whose real view exists only after the stub is inflated, so
   * callers reach that view through the proxy.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount goes to the
   * superclass unchanged and sets how many observable fields that subclass can watch.
   */
  public AddProductToShoppingListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreateShoppingList, MaterialButton btnSave,
      ConstraintLayout clButtons, View div, ImageView ivClose, RelativeLayout rlContent,
      RecyclerView rvShoppingLists, ShimmerFrameLayout shimmerFrameLayout,
      ViewStubProxy stubEmptyState, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateShoppingList = btnCreateShoppingList;
    this.btnSave = btnSave;
    this.clButtons = clButtons;
    this.div = div;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvShoppingLists = rvShoppingLists;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.stubEmptyState = stubEmptyState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AddProductToShoppingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddProductToShoppingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddProductToShoppingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddProductToShoppingListFragmentBinding>inflateInternal(inflater, R.layout.add_product_to_shopping_list_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AddProductToShoppingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddProductToShoppingListFragmentBinding>inflateInternal(inflater, R.layout.add_product_to_shopping_list_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from add_product_to_shopping_list_fragment, passing the default
   * component and that layout id to ViewDataBinding.bind.
   */
  public static AddProductToShoppingListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddProductToShoppingListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddProductToShoppingListFragmentBinding)bind(component, view, R.layout.add_product_to_shopping_list_fragment);
  }
}
