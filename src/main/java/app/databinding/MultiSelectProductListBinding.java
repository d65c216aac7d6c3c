/*
 * Abstract data-binding class for a titled product section with a recycler list and an
 * add-all-to-cart button. It holds the section's ProductCollection, a per-product click listener
 * typed on CartProduct, a cart action listener typed on CartAction and an optional divider flag as
 * bindable variables, whose setters a subclass implements. The static inflate and bind overloads
 * all target layout_multi_select_product_list and fall back to DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;

public abstract class MultiSelectProductListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddAllToCart;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final CustomTextView tvSectionTitle;

  /**
   * Each bindable field is read straight back by its getter, so it reflects whatever the
   * subclass's setter stored and is null before then.
   */
  @Bindable
  public app.model2.ProductCollection mCollection;

  @Bindable
  public ViewClickListener<com.norberen.store.pojo.models.CartProduct> mOnItemClickListener;

  /**
   * The two listeners are kept apart by type: item clicks carry a CartProduct while this one
   * carries a CartAction, so a listener for one cannot be passed as the other.
   */
  @Bindable
  public ViewClickListener<app.model2.CartAction> mCartActionListener;

  /**
   * This is a boxed Boolean, so getShowDivider can return null when no value was set, which is
   * distinct from false.
   */
  @Bindable
  public Boolean mShowDivider;

  /**
   * The subclass passes the button, list and title in this order, and the three are assigned once
   * and never replaced.
   */
  public MultiSelectProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddAllToCart, RecyclerView rvProductList, CustomTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAllToCart = btnAddAllToCart;
    this.rvProductList = rvProductList;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setCollection(@Nullable app.model2.ProductCollection collection);

  @Nullable
  public app.model2.ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setOnItemClickListener(
      @Nullable ViewClickListener<com.norberen.store.pojo.models.CartProduct> onItemClickListener);

  @Nullable
  public ViewClickListener<com.norberen.store.pojo.models.CartProduct> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setCartActionListener(@Nullable ViewClickListener<app.model2.CartAction> cartActionListener);

  @Nullable
  public ViewClickListener<app.model2.CartAction> getCartActionListener() {
    return mCartActionListener;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static MultiSelectProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiSelectProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the section layout into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<MultiSelectProductListBinding>inflateInternal(inflater, R.layout.layout_multi_select_product_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MultiSelectProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned binding's root is detached, and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<MultiSelectProductListBinding>inflateInternal(inflater, R.layout.layout_multi_select_product_list, null, false, component);
  }

  public static MultiSelectProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiSelectProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MultiSelectProductListBinding)bind(component, view, R.layout.layout_multi_select_product_list);
  }
}
