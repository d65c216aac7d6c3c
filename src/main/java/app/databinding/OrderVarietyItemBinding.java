/*
 * Holds the bindable state of an order variety list item: an image URL, a view-more flag with a
 * count, and a click listener. It exposes no view fields. Each value lives in a public field and
 * is read back by a plain getter. The setters are abstract, so the concrete binding decides how
 * each value is applied to the layout. Every bind and inflate overload resolves to
 * R.layout.list_item_order_variety, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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

public abstract class OrderVarietyItemBinding extends ViewDataBinding {

  @Bindable
  public String mImageUrl;

  /**
   * Boxed types here and in mViewMoreCount allow null. Code reading them through the getters must
   * handle an unset value rather than assume false or zero.
   */
  @Bindable
  public Boolean mIsViewMore;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public Integer mViewMoreCount;

  public OrderVarietyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, the root and the observed-field count are passed up; this class keeps no
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsViewMore(@Nullable Boolean isViewMore);

  @Nullable
  public Boolean getIsViewMore() {
    return mIsViewMore;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewMoreCount(@Nullable Integer viewMoreCount);

  @Nullable
  public Integer getViewMoreCount() {
    return mViewMoreCount;
  }

  public static OrderVarietyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderVarietyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the framework associates with this layout for an existing view. The
    // one-argument bind supplies the default component.
    return (OrderVarietyItemBinding)bind(component, view, R.layout.list_item_order_variety);
  }

  @NonNull
  public static OrderVarietyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderVarietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (OrderVarietyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_variety, null, false, component);
  }

  @NonNull
  public static OrderVarietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderVarietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used only for layout params unless attachToRoot is true.
    return (OrderVarietyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_variety, root, attachToRoot, component);
  }
}
