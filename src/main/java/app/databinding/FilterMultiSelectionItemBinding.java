/*
 * Binds the filter_multi_selection_item layout, a checkbox plus a name label, to one FilterValue
 * held in mFilter. The three-argument inflate, the one-argument inflate and the one-argument bind
 * fill in DataBindingUtil's default component and delegate to the deprecated Object-taking
 * overloads. Those overloads hand the layout id to ViewDataBinding, which builds the concrete
 * binding. How the value reaches the views is left to the subclass that implements setFilter.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.pojo.models.FilterValue;
import com.norberen.store.ui.views.CustomTextView;

public abstract class FilterMultiSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbValue;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Last value given to setFilter. It stays null until a subclass stores one, and getFilter
   * returns it without any copy.
   */
  @Bindable
  public FilterValue mFilter;

  /**
   * The views are passed in by the subclass that mapped the layout, so these fields are fixed for
   * the life of the binding.
   */
  public FilterMultiSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbValue, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbValue = cbValue;
    this.tvName = tvName;
  }

  public abstract void setFilter(@Nullable FilterValue filter);

  @Nullable
  public FilterValue getFilter() {
    return mFilter;
  }

  @NonNull
  public static FilterMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so every caller that omits one shares the same
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FilterMultiSelectionItemBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FilterMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument, so it must match the binding that
    // ViewDataBinding creates for filter_multi_selection_item.
    return ViewDataBinding.<FilterMultiSelectionItemBinding>inflateInternal(inflater, R.layout.filter_multi_selection_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FilterMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterMultiSelectionItemBinding>inflateInternal(inflater, R.layout.filter_multi_selection_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FilterMultiSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if the view's binding for this layout id is a
    // FilterMultiSelectionItemBinding.
    return (FilterMultiSelectionItemBinding)bind(component, view, R.layout.filter_multi_selection_item);
  }
}
