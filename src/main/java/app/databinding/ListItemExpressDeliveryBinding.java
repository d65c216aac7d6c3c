/*
 * Binding for the express delivery list item: it exposes the item's button, icon and two text
 * views, and carries a ProductCollection and a CollectionClickListener as bindable variables.
 * Instances come from the inflate overloads, which build R.layout.list_item_express_delivery, or
 * from bind, which wraps a view already inflated from that layout. The setters are abstract and
 * left to the concrete subclass, which is what pushes a new collection or listener into the views;
 * the getters return the stored fields unchanged.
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

import app.listeners.CollectionClickListener;
import app.model2.ProductCollection;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ListItemExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelivery;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setCollection runs; the getter does not guard against that, so callers must handle
   * a null collection.
   */
  @Bindable
  public ProductCollection mCollection;

  @Bindable
  public CollectionClickListener mCollectionListener;

  public ListItemExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelivery, ImageView ivDeliveryIcon, CustomTextView tvSubTitle,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivery = btnDelivery;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setCollectionListener(@Nullable CollectionClickListener collectionListener);

  @Nullable
  public CollectionClickListener getCollectionListener() {
    return mCollectionListener;
  }

  @NonNull
  public static ListItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a root and attachToRoot false, the root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExpressDeliveryBinding>inflateInternal(inflater, R.layout.list_item_express_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemExpressDeliveryBinding>inflateInternal(inflater, R.layout.list_item_express_delivery, null, false, component);
  }

  public static ListItemExpressDeliveryBinding bind(@NonNull View view) {
    // Wraps an existing view, which must come from list_item_express_delivery, since the cast
    // assumes the binding made for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpressDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExpressDeliveryBinding)bind(component, view, R.layout.list_item_express_delivery);
  }
}
