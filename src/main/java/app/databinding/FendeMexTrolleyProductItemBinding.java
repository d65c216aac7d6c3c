/*
 * Declares the abstract data binding for a cart product row inflated from
 * R.layout.scan_and_go_trolley_product_item. It holds final references to ten views that a
 * subclass constructor passes in, plus two bindable variables: a click listener and a CartItem.
 * The setters for those two variables are left to the subclass. The static inflate and bind
 * factories all end in ViewDataBinding's inflateInternal or bind with the same layout id, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.pojo.models.CartItem;
import com.norberen.store.ui.views.CustomTextView;
import app.address.TrolleyItemAdapter;

public abstract class FendeMexTrolleyProductItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final ConstraintLayout clAddCart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvQuantity;

  /**
   * Written by the subclass's setClickListener; getClickListener returns it unchanged, so it is
   * null until that setter runs.
   */
  @Bindable
  public TrolleyItemAdapter.CartItemActionListener mClickListener;

  @Bindable
  public CartItem mListItem;

  /**
   * Only stores the views; _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding, where _localFieldCount sizes the table of observed local fields.
   */
  public FendeMexTrolleyProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDelete, Button btnMinus, Button btnPlus,
      ConstraintLayout clAddCart, ImageView ivImage, ProgressBar progressBar, CustomTextView tvName,
      CustomTextView tvNote, CustomTextView tvPrice, CustomTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.clAddCart = clAddCart;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setClickListener(@Nullable TrolleyItemAdapter.CartItemActionListener clickListener);

  @Nullable
  public TrolleyItemAdapter.CartItemActionListener getClickListener() {
    return mClickListener;
  }

  /**
   * Like setClickListener, this is implemented by the subclass; getListItem reads mListItem back
   * and yields null before any item is set.
   */
  public abstract void setListItem(@Nullable CartItem listItem);

  @Nullable
  public CartItem getListItem() {
    return mListItem;
  }

  @NonNull
  public static FendeMexTrolleyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FendeMexTrolleyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached, as with root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FendeMexTrolleyProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FendeMexTrolleyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, cast to this
    // type; component may be null.
    return ViewDataBinding.<FendeMexTrolleyProductItemBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FendeMexTrolleyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FendeMexTrolleyProductItemBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_product_item, null, false, component);
  }

  @Deprecated
  public static FendeMexTrolleyProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this same layout; the layout id is passed so the base
    // class can pick the matching binding.
    return (FendeMexTrolleyProductItemBinding)bind(component, view, R.layout.scan_and_go_trolley_product_item);
  }
}
