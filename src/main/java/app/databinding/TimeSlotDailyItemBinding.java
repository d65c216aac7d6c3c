/*
 * Binds one row of the list_item_time_slot_daily layout to a Day. The row has a day label, a date
 * label and a divider view. Its three inputs are the Day, a ViewClickListener and a nullable flag
 * that controls the divider. Each input has an abstract setter, implemented by a subclass that
 * applies it to the views, and a getter for the stored field. The static inflate and bind methods
 * use the default binding component and resolve the layout by id.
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

import app.listeners.ViewClickListener;
import com.norberen.store.R;
import com.norberen.store.pojo.models.Day;
import com.norberen.store.ui.views.CustomTextView;

public abstract class TimeSlotDailyItemBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so any view type in the layout under this id will fit.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDay;

  /**
   * The Day shown in this row; null until setListItem is called.
   */
  @Bindable
  public Day mListItem;

  /**
   * Stored as a field only. Whether it is attached to a view depends on the subclass's setter.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Boxed, so before the first setShowDivider call it is null rather than false.
   */
  @Bindable
  public Boolean mShowDivider;

  /**
   * The divider and both labels are given by the subclass and cannot be changed afterwards.
   */
  public TimeSlotDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomTextView tvDate, CustomTextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  public abstract void setListItem(@Nullable Day listItem);

  @Nullable
  public Day getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static TimeSlotDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeSlotDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TimeSlotDailyItemBinding bind(@NonNull View view) {
    // Uses the default component for list_item_time_slot_daily.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimeSlotDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_time_slot_daily with the given parent and attach flag.
    return ViewDataBinding.<TimeSlotDailyItemBinding>inflateInternal(inflater, R.layout.list_item_time_slot_daily, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimeSlotDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeSlotDailyItemBinding>inflateInternal(inflater, R.layout.list_item_time_slot_daily, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TimeSlotDailyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from list_item_time_slot_daily.
    return (TimeSlotDailyItemBinding)bind(component, view, R.layout.list_item_time_slot_daily);
  }
}
