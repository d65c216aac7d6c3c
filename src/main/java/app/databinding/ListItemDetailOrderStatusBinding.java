/*
 * Binds one row of the list_item_detail_order_status layout. The row holds a status icon, a
 * timeline icon, top and bottom line views, title, description and created-at texts, a barrier and
 * the parent ConstraintLayout. Three bindable values drive the row: the OrderStatus being shown
 * and two flags for whether the start and the end of the timeline are visible. All inflate and
 * bind paths end in ViewDataBinding with R.layout.list_item_detail_order_status, and
 * DataBindingUtil's default component is substituted when none is given. The setters are abstract
 * and left to a concrete subclass, while the getters just return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.OrderStatus;

public abstract class ListItemDetailOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CustomTextView tvCreatedAt;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * These public bindable fields are null until they are assigned. Each Boolean can therefore be
   * null as well as true or false, and readers must allow for all three states.
   */
  @Bindable
  public OrderStatus mListItem;

  @Bindable
  public Boolean mTimeLineStartVisible;

  @Bindable
  public Boolean mTimeLineEndVisible;

  public ListItemDetailOrderStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivStatus, ImageView ivTimeLine,
      ConstraintLayout parentLayout, CustomTextView tvCreatedAt, CustomTextView tvDescription,
      CustomTextView tvTitle, View viewBottomLine, View viewTopLine) {
    // The superclass takes the root and the local field count first, and the nine view references
    // are then kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivStatus = ivStatus;
    this.ivTimeLine = ivTimeLine;
    this.parentLayout = parentLayout;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Null is accepted here, and storing and applying the OrderStatus is left to the implementing
   * subclass.
   */
  public abstract void setListItem(@Nullable OrderStatus listItem);

  @Nullable
  public OrderStatus getListItem() {
    return mListItem;
  }

  public abstract void setTimeLineStartVisible(@Nullable Boolean timeLineStartVisible);

  @Nullable
  public Boolean getTimeLineStartVisible() {
    return mTimeLineStartVisible;
  }

  public abstract void setTimeLineEndVisible(@Nullable Boolean timeLineEndVisible);

  @Nullable
  public Boolean getTimeLineEndVisible() {
    return mTimeLineEndVisible;
  }

  @NonNull
  public static ListItemDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, and the row is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot set to false lets the inflater use the parent's layout
    // params without adding the row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailOrderStatusBinding>inflateInternal(inflater, R.layout.list_item_detail_order_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemDetailOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailOrderStatusBinding>inflateInternal(inflater, R.layout.list_item_detail_order_status, null, false, component);
  }

  public static ListItemDetailOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailOrderStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing row view, and the cast assumes that view came from
    // list_item_detail_order_status.
    return (ListItemDetailOrderStatusBinding)bind(component, view, R.layout.list_item_detail_order_status);
  }
}
