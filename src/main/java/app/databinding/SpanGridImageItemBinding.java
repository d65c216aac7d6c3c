/*
 * Declares the typed binding for the span-grid image list item. It holds three views captured at
 * construction and three bindable variables: a pattern resource ID, an item click listener and a
 * CollectionValue. Each getter returns the stored field, while the setters are abstract and belong
 * to a concrete subclass. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.list_item_span_grid_image, using DataBindingUtil's default component when none is
 * passed.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;
import app.model2.CollectionValue;

public abstract class SpanGridImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPattern;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final CustomTextView tvProductTitle;

  /**
   * These fields are public and bindable. Each getter below returns whatever was last stored here,
   * which is null before any value is assigned.
   */
  @Bindable
  public Integer mPatterResId;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  @Bindable
  public CollectionValue mListItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three views are assigned once and
   * never replaced.
   */
  public SpanGridImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPattern, ImageView ivProduct, CustomTextView tvProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPattern = ivPattern;
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
  }

  public abstract void setPatterResId(@Nullable Integer patterResId);

  @Nullable
  public Integer getPatterResId() {
    return mPatterResId;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return mListItem;
  }

  @NonNull
  public static SpanGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component delegates to the component form with the default component,
    // so both inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpanGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SpanGridImageItemBinding>inflateInternal(inflater, R.layout.list_item_span_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static SpanGridImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpanGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SpanGridImageItemBinding>inflateInternal(inflater, R.layout.list_item_span_grid_image, null, false, component);
  }

  public static SpanGridImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpanGridImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout ID, and the result is cast to this
    // type.
    return (SpanGridImageItemBinding)bind(component, view, R.layout.list_item_span_grid_image);
  }
}
