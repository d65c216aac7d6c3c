/*
 * Binding for one rating choice card: the cardview_rate_item layout exposes a single icon, and
 * each instance carries one OrderRateExperience.Value plus a click listener. Callers inflate or
 * bind the card through the static factories and then call the abstract setters, which a concrete
 * subclass implements. The layout expressions read the two @Bindable fields.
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
import com.norberen.store.pojo.models.OrderRateExperience;

import app.listeners.ViewClickListener;

public abstract class RateItemBinding extends ViewDataBinding {
  /**
   * Icon view of the card, fixed at construction.
   */
  @NonNull
  public final ImageView ivRateIcon;

  /**
   * The rating value this card stands for; null until set.
   */
  @Bindable
  public OrderRateExperience.Value mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  public RateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRateIcon = ivRateIcon;
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the card comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the card gets the parent's layout parameters but is
    // not added to it.
    return ViewDataBinding.<RateItemBinding>inflateInternal(inflater, R.layout.cardview_rate_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RateItemBinding>inflateInternal(inflater, R.layout.cardview_rate_item, null, false, component);
  }

  public static RateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from cardview_rate_item.
    return (RateItemBinding)bind(component, view, R.layout.cardview_rate_item);
  }

  public abstract void setListItem(@Nullable OrderRateExperience.Value listItem);

  @Nullable
  public OrderRateExperience.Value getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    // Returns the stored field, which is null until a listener is set.
    return mOnItemClickListener;
  }
}
