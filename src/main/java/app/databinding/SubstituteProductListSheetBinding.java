/*
 * Abstract data-binding class for a substitute-product sheet. It exposes an apply button, a close
 * icon, a divider view, the substitute recycler list, an included shimmer layout's binding and a
 * proxy for an empty-state view stub. It declares no bindable variables, so callers drive these
 * views directly. The inflate and bind overloads all target layout_substitute_product_list_sheet.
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

public abstract class SubstituteProductListSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSubstituteList;

  /**
   * The included shimmer layout arrives as its own binding object, so its views are reached
   * through this field rather than as direct members.
   */
  @NonNull
  public final ShimmerGridItemTwoBinding shimmer;

  /**
   * ViewStubProxy wraps the empty-state ViewStub. The stub's layout exists only after it is
   * inflated, which isInflated reports.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  public SubstituteProductListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, View div, ImageView ivClose, RecyclerView rvSubstituteList,
      ShimmerGridItemTwoBinding shimmer, ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.div = div;
    this.ivClose = ivClose;
    this.rvSubstituteList = rvSubstituteList;
    this.shimmer = shimmer;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static SubstituteProductListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteProductListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteProductListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sheet layout into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<SubstituteProductListSheetBinding>inflateInternal(inflater, R.layout.layout_substitute_product_list_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteProductListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubstituteProductListSheetBinding>inflateInternal(inflater, R.layout.layout_substitute_product_list_sheet, null, false, component);
  }

  public static SubstituteProductListSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteProductListSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_substitute_product_list_sheet.
    return (SubstituteProductListSheetBinding)bind(component, view, R.layout.layout_substitute_product_list_sheet);
  }
}
