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
import com.norberen.store.pojo.models.OrderRatingSubject;

/**
 * Base binding for the order_rating_item layout. It holds the two bindable variables. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views.
 */
public abstract class OrderRatingItemBinding2 extends ViewDataBinding {
  /**
   * Assign this through setOnItemClickListener. Writing the public field directly stores the value
   * but asks for no rebind, so the views keep the old state.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  @Bindable
  public OrderRatingSubject mRate;

  /**
   * The local field count goes unchanged to ViewDataBinding. It must equal the number of
   * observable fields the subclass tracks.
   */
  public OrderRatingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @return The binding.
   */
  public static OrderRatingItemBinding2 bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @return The binding.
   */
  @NonNull
  public static OrderRatingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  public static OrderRatingItemBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from order_rating_item. A view from another
    // layout does not yield this type.
    return (OrderRatingItemBinding2)bind(bindingComponent, view, R.layout.order_rating_item);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static OrderRatingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates and binds in one step. When attachToRoot is false, root only supplies LayoutParams
    // and the returned view has no parent.
    return (OrderRatingItemBinding2)inflateInternal(inflater, R.layout.order_rating_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @return The binding.
   */
  @NonNull
  public static OrderRatingItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static OrderRatingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view gets no LayoutParams from a container until it is added
    // somewhere.
    return (OrderRatingItemBinding2)inflateInternal(inflater, R.layout.order_rating_item, null, false, bindingComponent);
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * getRate returns whatever was last passed here, and null before the first call.
   */
  public abstract void setRate(@Nullable OrderRatingSubject rate);

  @Nullable
  public OrderRatingSubject getRate() {
    return mRate;
  }
}
