/*
 * Holds the views of one checkout cart row and exposes the CartItem shown in it: a product image,
 * a price spacer, and the name, item count, price, substitute description and substitute hint
 * texts. Callers inflate list_item_checkout_cart or bind an existing row view through the static
 * factories, then pass the row's item to setListItem, which a concrete subclass implements. All
 * view references are assigned once in the constructor, so a reused row keeps its views and only
 * its item is replaced.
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
import androidx.legacy.widget.Space;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.ui.views.CustomTextView;

public abstract class CheckoutCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final Space priceSpace;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNoOfItems;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvSubstituteDescription;

  @NonNull
  public final CustomTextView tvSubstitutesHint;

  /**
   * Item currently shown; it is null until set, and it is public so that a subclass can read it
   * while binding.
   */
  @Bindable
  public CartItem mListItem;

  /**
   * The view arguments arrive in the same order as the fields; swapping two of the five text views
   * still compiles but wires the wrong views.
   */
  public CheckoutCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, Space priceSpace, CustomTextView tvName, CustomTextView tvNoOfItems,
      CustomTextView tvPrice, CustomTextView tvSubstituteDescription,
      CustomTextView tvSubstitutesHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.priceSpace = priceSpace;
    this.tvName = tvName;
    this.tvNoOfItems = tvNoOfItems;
    this.tvPrice = tvPrice;
    this.tvSubstituteDescription = tvSubstituteDescription;
    this.tvSubstitutesHint = tvSubstitutesHint;
  }

  @NonNull
  public static CheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the returned row has no container
    // layout parameters until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row that parent's layout parameters
    // without adding the row to it.
    return ViewDataBinding.<CheckoutCartItemBinding>inflateInternal(inflater, R.layout.list_item_checkout_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutCartItemBinding>inflateInternal(inflater, R.layout.list_item_checkout_cart, null, false, component);
  }

  public static CheckoutCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from list_item_checkout_cart.
    return (CheckoutCartItemBinding)bind(component, view, R.layout.list_item_checkout_cart);
  }

  public abstract void setListItem(@Nullable CartItem listItem);

  @Nullable
  public CartItem getListItem() {
    return mListItem;
  }
}
