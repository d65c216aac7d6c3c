/*
 * Abstract data-binding class for the deal filter row: it keeps the offer image and title views
 * and holds the bound DealFilter and click listener as bindable variables, whose setters a
 * subclass implements. Every inflate and bind overload resolves to ViewDataBinding with the
 * list_item_deal_filter layout, using DataBindingUtil's default component when the caller passes
 * none.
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
import com.norberen.store.pojo.models.DealFilter;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;

public abstract class DealFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * getListItem returns this field unchanged, so it shows only what the subclass's setter stored,
   * and null before that.
   */
  @Bindable
  public DealFilter mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * ivOffer and tvTitle are assigned once here and never replaced.
   */
  public DealFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOffer,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffer = ivOffer;
    this.tvTitle = tvTitle;
  }

  public abstract void setListItem(@Nullable DealFilter listItem);

  @Nullable
  public DealFilter getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_deal_filter into root, attaching only when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<DealFilterItemBinding>inflateInternal(inflater, R.layout.list_item_deal_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DealFilterItemBinding>inflateInternal(inflater, R.layout.list_item_deal_filter, null, false, component);
  }

  public static DealFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The cast assumes the view was
    // inflated from list_item_deal_filter.
    return (DealFilterItemBinding)bind(component, view, R.layout.list_item_deal_filter);
  }
}
