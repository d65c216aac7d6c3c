/*
 * Declares the abstract binding for the list_item_vertical_banner layout. It exposes the banner
 * image and title views and holds three bindable variables, whose setters a concrete subclass must
 * provide. The static inflate and bind methods create or attach a binding for that layout. The
 * non-deprecated overloads pass DataBindingUtil's default component on to the deprecated ones,
 * which call into ViewDataBinding.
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

public abstract class VerticalBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The corner radius is a nullable Integer, so the getter returns null until a subclass setter
   * stores a value.
   */
  @Bindable
  public Integer mCornerRadius;

  @Bindable
  public CollectionValue mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The subclass passes in the views from its mapped bindings. The local field count goes straight
   * to ViewDataBinding.
   */
  public VerticalBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  public abstract void setCornerRadius(@Nullable Integer cornerRadius);

  @Nullable
  public Integer getCornerRadius() {
    return mCornerRadius;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the parent and attach flag follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VerticalBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_vertical_banner and returns its binding typed as this
    // class.
    return ViewDataBinding.<VerticalBannerItemBinding>inflateInternal(inflater, R.layout.list_item_vertical_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalBannerItemBinding>inflateInternal(inflater, R.layout.list_item_vertical_banner, null, false, component);
  }

  @Deprecated
  public static VerticalBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_vertical_banner, the layout id passed
    // here.
    return (VerticalBannerItemBinding)bind(component, view, R.layout.list_item_vertical_banner);
  }
}
