/*
 * Declares the abstract binding for the saved-card row in R.layout.my_cards_payment_item_sheet. It
 * exposes a payment image, a select image and a last-digits text view, and keeps bindable slots
 * for a SavedCard and a ViewClickListener. Rows come from the static inflate overloads through
 * ViewDataBinding.inflateInternal, or from bind on an existing view, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. The setters are abstract,
 * so a subclass applies new values to the views.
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

import app.listeners.ViewClickListener;

import com.norberen.store.R;
import com.norberen.store.pojo.models.SavedCard;
import com.norberen.store.ui.views.CustomTextView;

public abstract class MyCardsPaymentItemSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CustomTextView tvLastDigits;

  @Bindable
  public SavedCard mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * Stores the three view references supplied by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public MyCardsPaymentItemSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaymentImage, ImageView ivSelect,
      CustomTextView tvLastDigits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentImage = ivPaymentImage;
    this.ivSelect = ivSelect;
    this.tvLastDigits = tvLastDigits;
  }

  /**
   * The getters just read the fields, so they only see values that an implementation of these
   * setters has stored.
   */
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
  public static MyCardsPaymentItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root at once; false uses root only for layout
    // params, and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCardsPaymentItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardsPaymentItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCardsPaymentItemSheetBinding>inflateInternal(inflater, R.layout.my_cards_payment_item_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MyCardsPaymentItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCardsPaymentItemSheetBinding>inflateInternal(inflater, R.layout.my_cards_payment_item_sheet, root, attachToRoot, component);
  }

  public static MyCardsPaymentItemSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCardsPaymentItemSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from my_cards_payment_item_sheet, since that layout id is
    // what ViewDataBinding.bind is given.
    return (MyCardsPaymentItemSheetBinding)bind(component, view, R.layout.my_cards_payment_item_sheet);
  }
}
