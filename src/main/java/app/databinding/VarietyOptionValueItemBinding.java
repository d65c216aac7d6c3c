/*
 * Holds the four views of list_item_variety_option_value (a checkbox, the parent layout, an option
 * image and a name) and two bindable values: the VarietyOptionValue shown and a ViewClickListener.
 * Instances come from inflating that layout or from binding a view already built from it. Each
 * path supplies the default component when none is given. The setters are abstract and left to the
 * concrete subclass, and the getters return the fields as they stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.pojo.models.VarietyOptionValue;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;

public abstract class VarietyOptionValueItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Null until an item is stored; getListItem returns it as it stands.
   */
  @Bindable
  public VarietyOptionValue mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  public VarietyOptionValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, ConstraintLayout clParent, ImageView ivOption,
      CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clParent = clParent;
    this.ivOption = ivOption;
    this.tvName = tvName;
  }

  /**
   * The concrete subclass supplies the body, including how a new item marks the binding dirty.
   */
  public abstract void setListItem(@Nullable VarietyOptionValue listItem);

  @Nullable
  public VarietyOptionValue getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static VarietyOptionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VarietyOptionValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VarietyOptionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, which gives a detached root.
    return ViewDataBinding.<VarietyOptionValueItemBinding>inflateInternal(inflater, R.layout.list_item_variety_option_value, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VarietyOptionValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VarietyOptionValueItemBinding>inflateInternal(inflater, R.layout.list_item_variety_option_value, root, attachToRoot, component);
  }

  public static VarietyOptionValueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VarietyOptionValueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for a view from
    // list_item_variety_option_value.
    return (VarietyOptionValueItemBinding)bind(component, view, R.layout.list_item_variety_option_value);
  }
}
