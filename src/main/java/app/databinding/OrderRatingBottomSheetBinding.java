/*
 * Declares the bindable holder for the order rating bottom sheet. It holds eleven views, including
 * close and send buttons, a rating bar, a note field, a list and several text views. It also has
 * two bindable variables, a click listener and an OrderRating. The constructor only stores the
 * views it is given, and the abstract setters leave it to a concrete subclass to decide how the
 * variables reach the views. All inflate and bind overloads target the order_rating_bottom_sheet
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.pojo.models.OrderRating;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OrderRatingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSendRating;

  @NonNull
  public final CustomTextView deliveryTime;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final ImageView invoice;

  /**
   * The only editable view in the sheet, so any typed note is read through this field.
   */
  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final CustomTextView orderName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView ratingRecycler;

  @NonNull
  public final CustomTextView ratingSubtitle;

  @NonNull
  public final CustomTextView ratingTitle;

  /**
   * A single listener field for the whole sheet; this class does not decide which views it is
   * attached to.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public OrderRating mOrderRating;

  /**
   * Arguments after the field count follow the field order above. Five CustomTextView parameters
   * share a type, so swapping two of them would still compile and bind the wrong views.
   */
  public OrderRatingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnSendRating,
      CustomTextView deliveryTime, CustomTextView headerTitle, ImageView invoice,
      EditText noteEditText, CustomTextView orderName, RatingBar ratingBar,
      RecyclerView ratingRecycler, CustomTextView ratingSubtitle, CustomTextView ratingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSendRating = btnSendRating;
    this.deliveryTime = deliveryTime;
    this.headerTitle = headerTitle;
    this.invoice = invoice;
    this.noteEditText = noteEditText;
    this.orderName = orderName;
    this.ratingBar = ratingBar;
    this.ratingRecycler = ratingRecycler;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
  }

  /**
   * Left to the concrete subclass; getOnClickListener only returns what that subclass stored.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Left to the concrete subclass; getOrderRating reads the field that subclass fills.
   */
  public abstract void setOrderRating(@Nullable OrderRating orderRating);

  @Nullable
  public OrderRating getOrderRating() {
    return mOrderRating;
  }

  @NonNull
  public static OrderRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent the
    // sheet is added to.
    return ViewDataBinding.<OrderRatingBottomSheetBinding>inflateInternal(inflater, R.layout.order_rating_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderRatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the sheet's root is returned detached.
    return ViewDataBinding.<OrderRatingBottomSheetBinding>inflateInternal(inflater, R.layout.order_rating_bottom_sheet, null, false, component);
  }

  public static OrderRatingBottomSheetBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRatingBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from order_rating_bottom_sheet.
    return (OrderRatingBottomSheetBinding)bind(component, view, R.layout.order_rating_bottom_sheet);
  }
}
