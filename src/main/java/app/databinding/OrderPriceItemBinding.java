/*
 * Typed access to the views of the order_price_item layout: a parent constraint layout, a divider
 * view and two text views. Two bindable variables are held: an OrderPrice item and a flag for
 * showing the title bold. Their getters read the fields directly and their setters are abstract,
 * so the implementing subclass decides how each value reaches the views. Instances come from the
 * inflate overloads, which end in ViewDataBinding.inflateInternal with R.layout.order_price_item,
 * or from bind on an already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderPrice;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OrderPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View div;

  @NonNull
  public final CustomTextView subTotalHint;

  @NonNull
  public final CustomTextView subTotalValue;

  /**
   * Null until an item is assigned; getListItem returns the field as stored.
   */
  @Bindable
  public OrderPrice mListItem;

  /**
   * A primitive, so it starts false rather than null and getShowTitleBold never returns null.
   */
  @Bindable
  public boolean mShowTitleBold;

  public OrderPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, View div, CustomTextView subTotalHint,
      CustomTextView subTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.div = div;
    this.subTotalHint = subTotalHint;
    this.subTotalValue = subTotalValue;
  }

  public abstract void setListItem(@Nullable OrderPrice listItem);

  @Nullable
  public OrderPrice getListItem() {
    return mListItem;
  }

  public abstract void setShowTitleBold(boolean showTitleBold);

  public boolean getShowTitleBold() {
    return mShowTitleBold;
  }

  @NonNull
  public static OrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through with this layout id.
    return ViewDataBinding.<OrderPriceItemBinding>inflateInternal(inflater, R.layout.order_price_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is never attached.
    return ViewDataBinding.<OrderPriceItemBinding>inflateInternal(inflater, R.layout.order_price_item, null, false, component);
  }

  public static OrderPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPriceItemBinding)bind(component, view, R.layout.order_price_item);
  }
}
