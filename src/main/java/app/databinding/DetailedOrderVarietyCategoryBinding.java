/*
 * Gives typed access to the section-title text view of the
 * R.layout.list_item_detailed_order_variety_category item and carries one bindable OrderCategory
 * value. All bind and inflate overloads resolve to that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The setter is abstract, so the
 * concrete binding decides how a new category reaches the title view. The getter only returns the
 * stored field.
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
import com.norberen.store.ui.views.CustomTextView;

import app.model2.OrderCategory;

public abstract class DetailedOrderVarietyCategoryBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView tvSectionTitle;

  /**
   * Public so the concrete subclass can store into it. It starts null, so callers of
   * getOrderVarietyCategory must allow for an unset value.
   */
  @Bindable
  public OrderCategory mOrderVarietyCategory;

  public DetailedOrderVarietyCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setOrderVarietyCategory(@Nullable OrderCategory orderVarietyCategory);

  @Nullable
  public OrderCategory getOrderVarietyCategory() {
    return mOrderVarietyCategory;
  }

  public static DetailedOrderVarietyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedOrderVarietyCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding associated with this layout for a view that is already inflated. The
    // one-argument bind reaches here with the default component.
    return (DetailedOrderVarietyCategoryBinding)bind(component, view, R.layout.list_item_detailed_order_variety_category);
  }

  @NonNull
  public static DetailedOrderVarietyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailedOrderVarietyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root carries no parent layout params until the caller
    // places it.
    return (DetailedOrderVarietyCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_detailed_order_variety_category, null, false, component);
  }

  @NonNull
  public static DetailedOrderVarietyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailedOrderVarietyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the future parent with attachToRoot false sizes the root by that parent's layout
    // params. Adding the view stays the caller's job, for example a list adapter's.
    return (DetailedOrderVarietyCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_detailed_order_variety_category, root, attachToRoot, component);
  }
}
