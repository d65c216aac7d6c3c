/*
 * Declares the binding for the variety-option bottom sheet: an add-to-cart button, a divider, a
 * close icon, an options list, an included shimmer grid binding and an empty-state stub. The
 * constructor only stores these references; there are no bindable variables. The factory methods
 * inflate or bind layout_variety_option_bottom_sheet, falling back to the default binding
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;

public abstract class VarietyOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCart;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Held as a nested binding rather than a view, because the shimmer comes from an included layout
   * with its own binding class.
   */
  @NonNull
  public final ShimmerGridItemTwoBinding shimmer;

  /**
   * Wrapped in a ViewStubProxy so the empty-state layout and its binding can be reached after the
   * stub inflates.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * Takes the views and the nested shimmer binding already resolved from the layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public VarietyOptionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddCart, View div, ImageView ivClose,
      RecyclerView rvOptions, ShimmerGridItemTwoBinding shimmer, ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.div = div;
    this.ivClose = ivClose;
    this.rvOptions = rvOptions;
    this.shimmer = shimmer;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static VarietyOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VarietyOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VarietyOptionBottomSheetBinding bind(@NonNull View view) {
    // This result is not marked @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VarietyOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VarietyOptionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_variety_option_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VarietyOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VarietyOptionBottomSheetBinding>inflateInternal(inflater, R.layout.layout_variety_option_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static VarietyOptionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must match layout_variety_option_bottom_sheet; the cast narrows the base
    // ViewDataBinding result to this type.
    return (VarietyOptionBottomSheetBinding)bind(component, view, R.layout.layout_variety_option_bottom_sheet);
  }
}
