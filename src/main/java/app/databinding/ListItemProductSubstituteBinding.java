/*
 * Abstract binding for the list_item_product_substitute row. It exposes the row's parent layout,
 * its card container and an included product-item binding, plus two bindable variables: the
 * CartProduct shown and the click listener. A concrete subclass implements the two setters and the
 * update logic. The static inflate and bind methods create or attach the binding by layout id.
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

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import app.listeners.ViewClickListener;

public abstract class ListItemProductSubstituteBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clListItemParent;

  @NonNull public final MaterialCardView cvContainer;

  /**
   * The included layout has its own binding; the subclass is responsible for passing data down to
   * it.
   */
  @NonNull public final IncludeProductItemBinding listItemIncludeProduct;

  /**
   * Both variables are assigned by the abstract setters below, and the getters only return the
   * last assigned value, which may be null.
   */
  @Bindable public CartProduct mListItem;

  @Bindable public ViewClickListener mOnItemClickListener;

  public ListItemProductSubstituteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clListItemParent, MaterialCardView cvContainer,
      IncludeProductItemBinding listItemIncludeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clListItemParent = clListItemParent;
    this.cvContainer = cvContainer;
    this.listItemIncludeProduct = listItemIncludeProduct;
  }

  /**
   * Implementations have to store the value in mListItem and request a rebind; the product row is
   * updated only after that rebind runs.
   */
  public abstract void setListItem(@Nullable CartProduct listItem);

  @Nullable
  public CartProduct getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ListItemProductSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the generated subclass from this layout id, which is why the result
    // can be returned as the abstract type.
    return ViewDataBinding.<ListItemProductSubstituteBinding>inflateInternal(inflater, R.layout.list_item_product_substitute, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemProductSubstituteBinding>inflateInternal(inflater, R.layout.list_item_product_substitute, null, false, component);
  }

  public static ListItemProductSubstituteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductSubstituteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from list_item_product_substitute.
    return (ListItemProductSubstituteBinding)bind(component, view, R.layout.list_item_product_substitute);
  }
}
