/*
 * Declares the binding for an order status row. It holds four views (a progress name label, an
 * indicator and two timeline views) and three bindable values: an OrderStatus item and two
 * booleans for the timeline start and end. The setters are abstract and left to a concrete
 * subclass, while the getters return the public m-fields directly. Every inflate overload ends in
 * inflateInternal with the list_item_order_status layout, and bind attaches to a view that is
 * already inflated.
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

import app.model2.OrderStatus;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Binding for the layouts/list_item_order_status.xml layout file.
 */
public abstract class OrderStatusItemBinding extends ViewDataBinding {
  /**
   * The {@link View} as an timeline end.
  */
  @NonNull
  public final View timeLineEnd;

  /**
   * The {@link View} as an timeline start.
  */
  @NonNull
  public final View timeLineStart;

  /**
   * The {@link CustomTextView} as an displaying progress name.
  */
  @NonNull
  public final CustomTextView tvProgressName;

  /**
   * The {@link View} as an indicator.
  */
  @NonNull
  public final View viewIndicator;

  /**
   * The order status item of {@link OrderStatus}.
  */
  @Bindable
  public OrderStatus mListItem;

  /**
   * Whether the timeline end is visible.
  */
  @Bindable
  public boolean mTimeLineEndVisible;

  /**
   * Whether the timeline start is visible.
  */
  @Bindable
  public boolean mTimeLineStartVisible;

  /**
   * Stores the views the subclass found in the layout; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public OrderStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View timeLineEnd, View timeLineStart, CustomTextView tvProgressName, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineEnd = timeLineEnd;
    this.timeLineStart = timeLineStart;
    this.tvProgressName = tvProgressName;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setListItem(@Nullable OrderStatus listItem);

  /**
   * Returns the field as last assigned, which is null until a list item has been stored.
   */
  @Nullable
  public OrderStatus getListItem() {
    return mListItem;
  }

  public abstract void setTimeLineEndVisible(boolean timeLineEndVisible);

  /**
   * Both visibility getters read plain boolean fields, so they report false until a value is
   * assigned.
   */
  public boolean getTimeLineEndVisible() {
    return mTimeLineEndVisible;
  }

  public abstract void setTimeLineStartVisible(boolean timeLineStartVisible);

  public boolean getTimeLineStartVisible() {
    return mTimeLineStartVisible;
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit component is handed to inflateInternal together with the fixed
    // list_item_order_status layout id.
    return ViewDataBinding.<OrderStatusItemBinding>inflateInternal(inflater, R.layout.list_item_order_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusItemBinding>inflateInternal(inflater, R.layout.list_item_order_status, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * list_item_order_status.
   */
  public static OrderStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderStatusItemBinding)bind(component, view, R.layout.list_item_order_status);
  }
}
