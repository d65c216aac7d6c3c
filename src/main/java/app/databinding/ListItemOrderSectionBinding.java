/*
 * Declares the binding for the list_item_order_section layout: one section title text view and a
 * TimeLineMarker item. setListItem is abstract, so a concrete subclass decides how the item
 * reaches the view, while getListItem just returns the stored field. Instances come from the
 * static inflate or bind factories, which use either the default binding component or a given one.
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

import app.model2.TimeLineMarker;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemOrderSectionBinding extends ViewDataBinding {
  @Bindable
  public TimeLineMarker mListItem;

  @NonNull
  public final CustomTextView tvSectionTitle;

  public ListItemOrderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Assigning mListItem directly skips this setter, so only the setter lets a subclass react to
   * the new item.
   */
  public abstract void setListItem(@Nullable TimeLineMarker listItem);

  @Nullable
  public TimeLineMarker getListItem() {
    return mListItem;
  }

  @NonNull
  public static ListItemOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemOrderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderSectionBinding>inflateInternal(inflater, R.layout.list_item_order_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ListItemOrderSectionBinding>inflateInternal(inflater, R.layout.list_item_order_section, null, false, component);
  }

  public static ListItemOrderSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_order_section layout.
    return (ListItemOrderSectionBinding)bind(component, view, R.layout.list_item_order_section);
  }
}
