package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderVariety;
import com.norberen.store.pojo.models.VoucherPin;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Binding for the layouts/list_item_order_detail_variety.xml layout file.
 */
public abstract class OrderDetailVarietyItemBinding extends ViewDataBinding {
  /**
   * The {@link MaterialCardView} holding the item content.
  */
  @NonNull
  public final MaterialCardView contentLayout;

  /**
   * The {@link ImageView} as an displaying purpose.
  */
  @NonNull
  public final ImageView ivProduct;

  /**
   * The {@link RedeemCodeBinding} of the included redeem code layout.
  */
  @NonNull
  public final RedeemCodeBinding layoutRedeemCode;

  /**
   * The {@link Barrier} as an displaying and maintaining constraint purpose.
  */
  @NonNull
  public final Barrier priceImageBarrier;

  /**
   * The {@link CustomTextView} as an displaying variety name.
  */
  @NonNull
  public final CustomTextView tvName;

  /**
   * The {@link CustomTextView} as an displaying number of items purpose.
  */
  @NonNull
  public final CustomTextView tvNoOfItems;

  /**
   * The {@link CustomTextView} as an displaying price purpose.
  */
  @NonNull
  public final CustomTextView tvPrice;

  /**
   * The {@link CustomTextView} as an displaying substitutes hint purpose.
  */
  @NonNull
  public final CustomTextView tvSubstitutesHint;

  /**
   * The data of {@link OrderVariety}.
  */
  @Bindable
  public OrderVariety mListItem;

  /**
   * The {@link ViewClickListener} as for performing action on the {@link View} and return {@link OrderVariety}
  */
  @Bindable
  public ViewClickListener<OrderVariety> mOnItemClickListener;

  /**
   * The {@link ViewClickListener} for clicks on a {@link VoucherPin}
  */
  @Bindable
  public ViewClickListener<VoucherPin> mOnVoucherPinClickListener;

  /**
   * Receives views already located in the inflated layout. _localFieldCount is the number of
   * observable fields this binding tracks.
   */
  public OrderDetailVarietyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView contentLayout, ImageView ivProduct, RedeemCodeBinding layoutRedeemCode,
      Barrier priceImageBarrier, CustomTextView tvName, CustomTextView tvNoOfItems,
      CustomTextView tvPrice, CustomTextView tvSubstitutesHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivProduct = ivProduct;
    this.layoutRedeemCode = layoutRedeemCode;
    this.priceImageBarrier = priceImageBarrier;
    this.tvName = tvName;
    this.tvNoOfItems = tvNoOfItems;
    this.tvPrice = tvPrice;
    this.tvSubstitutesHint = tvSubstitutesHint;
  }

  /**
   * The concrete binding stores the value in mListItem. The getter below only returns whatever was
   * stored last, so it is null until this is called.
   */
  public abstract void setListItem(@Nullable OrderVariety listItem);

  @Nullable
  public OrderVariety getListItem() {
    return mListItem;
  }

  /**
   * Setting null is allowed. The getter then returns null.
   */
  public abstract void setOnItemClickListener(@Nullable ViewClickListener<OrderVariety> onItemClickListener);

  @Nullable
  public ViewClickListener<OrderVariety> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setOnVoucherPinClickListener(
      @Nullable ViewClickListener<VoucherPin> onVoucherPinClickListener);

  @Nullable
  public ViewClickListener<VoucherPin> getOnVoucherPinClickListener() {
    return mOnVoucherPinClickListener;
  }

  @NonNull
  public static OrderDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot true the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the root of
    // list_item_order_detail_variety are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.list_item_order_detail_variety, whatever component is passed.
    return ViewDataBinding.<OrderDetailVarietyItemBinding>inflateInternal(inflater, R.layout.list_item_order_detail_variety, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailVarietyItemBinding>inflateInternal(inflater, R.layout.list_item_order_detail_variety, null, false, component);
  }

  public static OrderDetailVarietyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailVarietyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_order_detail_variety, since the result is cast to this
    // type.
    return (OrderDetailVarietyItemBinding)bind(component, view, R.layout.list_item_order_detail_variety);
  }
}
