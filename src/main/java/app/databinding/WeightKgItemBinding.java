/*
 * Declares the typed binding for the product-weight list item. It holds four views captured at
 * construction: a status image, the parent layout and the price and weight texts. It also has two
 * bindable variables, a ProductWeight and an item click listener, whose getters return the stored
 * fields while the setters are abstract. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.list_item_weight_kg, using DataBindingUtil's default component
 * when none is passed.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;
import app.model2.ProductWeight;

public abstract class WeightKgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CustomTextView tvProductPrice;

  @NonNull
  public final CustomTextView tvProductWeight;

  /**
   * These fields are public and bindable. The getters below return whatever was last stored, which
   * is null before any value is assigned.
   */
  @Bindable
  public ProductWeight mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The view references are final and
   * set only here.
   */
  public WeightKgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, ConstraintLayout parentLayout, CustomTextView tvProductPrice,
      CustomTextView tvProductWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.parentLayout = parentLayout;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
  }

  public abstract void setListItem(@Nullable ProductWeight listItem);

  @Nullable
  public ProductWeight getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static WeightKgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload with the default component, so every inflate path
    // inflates the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightKgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true. Otherwise the caller adds
    // it.
    return ViewDataBinding.<WeightKgItemBinding>inflateInternal(inflater, R.layout.list_item_weight_kg, root, attachToRoot, component);
  }

  @NonNull
  public static WeightKgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightKgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment here, so the returned binding's root is detached until
    // the caller places it.
    return ViewDataBinding.<WeightKgItemBinding>inflateInternal(inflater, R.layout.list_item_weight_kg, null, false, component);
  }

  public static WeightKgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeightKgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout ID on the given view, and the result is
    // cast to WeightKgItemBinding.
    return (WeightKgItemBinding)bind(component, view, R.layout.list_item_weight_kg);
  }
}
