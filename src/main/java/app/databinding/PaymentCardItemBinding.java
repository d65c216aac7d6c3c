/*
 * Holds the four views of the payment_card_item layout and two bindable values: the saved card
 * shown and the click listener. Instances come from inflating that layout or from binding an
 * existing view. The setters are abstract, so the concrete subclass decides how a new value marks
 * the binding dirty. The getters here return the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.views.CustomTextView;

import app.listeners.ViewClickListener;

public abstract class PaymentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPaymentImage;

  @NonNull
  public final CustomTextView tvLastDigits;

  /**
   * Stays null until a card is stored, so getListItem may return null.
   */
  @Bindable
  public SavedCard mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * _localFieldCount goes to the superclass unchanged, and the four views arrive already resolved
   * by the subclass.
   */
  public PaymentCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivDelete, ImageView ivPaymentImage,
      CustomTextView tvLastDigits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivDelete = ivDelete;
    this.ivPaymentImage = ivPaymentImage;
    this.tvLastDigits = tvLastDigits;
  }

  public abstract void setListItem(@Nullable SavedCard listItem);

  @Nullable
  public SavedCard getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the root comes back detached.
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component and the payment_card_item id to wrap a view already inflated from
   * that layout.
   */
  public static PaymentCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentCardItemBinding)bind(component, view, R.layout.payment_card_item);
  }
}
