/*
 * Declares the bindable holder for one substitute-variety list row. It exposes an image view, two
 * text views, and two bindable variables: an OrderVariety item and a click listener. The setters
 * are abstract, so a concrete subclass decides how those variables reach the views, while the
 * getters here only return the stored fields. Every inflate overload ends in inflateInternal with
 * the same layout resource, and bind casts the binding found for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;

import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemSubstituteVarietyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPrice;

  @Bindable
  public OrderVariety mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The views arrive already resolved from the inflated layout. The local field count is passed
   * unchanged to the base class.
   */
  public ListItemSubstituteVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, CustomTextView tvName, CustomTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Left to the concrete subclass; getListItem only reads the field that subclass fills.
   */
  public abstract void setListItem(@Nullable OrderVariety listItem);

  @Nullable
  public OrderVariety getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemSubstituteVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubstituteVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubstituteVarietyBinding>inflateInternal(inflater, R.layout.list_item_substitute_order_variety_horz, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubstituteVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubstituteVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row is created on its own, and no parent's layout
    // parameters are applied to its root.
    return ViewDataBinding.<ListItemSubstituteVarietyBinding>inflateInternal(inflater, R.layout.list_item_substitute_order_variety_horz, null, false, component);
  }

  public static ListItemSubstituteVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubstituteVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same row layout.
    return (ListItemSubstituteVarietyBinding)bind(component, view, R.layout.list_item_substitute_order_variety_horz);
  }
}
