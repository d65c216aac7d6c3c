/*
 * Holds typed references to the views of R.layout.order_place_fragment. These cover the cart,
 * payment-method and price-item lists, the address, timeslot and promo-code sections, a VAT card,
 * an e-voucher email field, a terms checkbox, the totals and the checkout button. It also carries
 * three @Bindable variables: two View.OnClickListener values and a PlaceOrderViewModel. Getters
 * return the public fields and setters are abstract, left to a subclass. The short inflate and
 * bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the overloads that call
 * inflateInternal or bind with order_place_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.ui.fragments.placeorder.PlaceOrderViewModel;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class OrderPlaceFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view; the same holds for clPaymentTimeslotCard,
   * layoutPromoCode and shimmer.
   */
  @NonNull
  public final AddressSectionBinding addressSection;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final MaterialCheckBox cbTermsAndCondition;

  /**
   * Typed as a NestedScrollView despite its prefix, so it scrolls its content rather than placing
   * it with constraints.
   */
  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final DeliveryTimeInfoCardBinding clPaymentTimeslotCard;

  @NonNull
  public final ConstraintLayout clTotalAmount;

  @NonNull
  public final MaterialCardView cvVatRegister;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references, so the email section is shown or hidden through the group rather than view by
   * view.
   */
  @NonNull
  public final Group eVoucherEmailGroup;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivVat;

  @NonNull
  public final PromoCodeBinding layoutPromoCode;

  @NonNull
  public final CardView orderSummary;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Same Group behaviour, applied to the payment-method views.
   */
  @NonNull
  public final Group paymentMethodGroups;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final RecyclerView rvPriceItems;

  @NonNull
  public final ShimmerLayoutPlaceOrderBinding shimmer;

  /**
   * The empty state stays uninflated until the proxy's stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * A Barrier only positions views against the outer edge of the views it references; it draws
   * nothing.
   */
  @NonNull
  public final Barrier totalAmountBarrier;

  @NonNull
  public final CustomTextView tvCartHint;

  @NonNull
  public final CustomTextView tvEmailTitle;

  @NonNull
  public final CustomTextView tvIncludeVatValue;

  @NonNull
  public final CustomTextView tvNoCartItems;

  @NonNull
  public final CustomTextView tvPaymentMethodTitle;

  @NonNull
  public final CustomTextView tvPaymentNotes;

  @NonNull
  public final CustomTextView tvSavedAmount;

  @NonNull
  public final CustomTextView tvSecurePaymentHint;

  @NonNull
  public final CustomTextView tvTermsAndConditionsHint;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvTotalAmountValue;

  @NonNull
  public final CustomTextView tvVatTitle;

  /**
   * Kept apart from mOnClickListener so the cart list and the rest of the screen can get different
   * handlers; both start null.
   */
  @Bindable
  public View.OnClickListener mOnCartCheckoutAdapterListener;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public PlaceOrderViewModel mPlaceOrderViewModel;

  /**
   * Each view and binding argument is stored one-to-one in its final field; order matters, since
   * arguments of equal type such as the CustomTextViews would swap silently if passed out of
   * order.
   */
  public OrderPlaceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSectionBinding addressSection, MaterialButton btnCheckOut,
      MaterialCheckBox cbTermsAndCondition, NestedScrollView clContent,
      DeliveryTimeInfoCardBinding clPaymentTimeslotCard, ConstraintLayout clTotalAmount,
      MaterialCardView cvVatRegister, Group eVoucherEmailGroup, CustomEditText etEmail,
      ImageView ivBanner, ImageView ivVat, PromoCodeBinding layoutPromoCode, CardView orderSummary,
      ConstraintLayout parentLayout, Group paymentMethodGroups, RecyclerView rvCart,
      RecyclerView rvPaymentMethods, RecyclerView rvPriceItems,
      ShimmerLayoutPlaceOrderBinding shimmer, ViewStubProxy stubEmptyState,
      Barrier totalAmountBarrier, CustomTextView tvCartHint, CustomTextView tvEmailTitle,
      CustomTextView tvIncludeVatValue, CustomTextView tvNoCartItems,
      CustomTextView tvPaymentMethodTitle, CustomTextView tvPaymentNotes,
      CustomTextView tvSavedAmount, CustomTextView tvSecurePaymentHint,
      CustomTextView tvTermsAndConditionsHint, CustomTextView tvTotalAmount,
      CustomTextView tvTotalAmountValue, CustomTextView tvVatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSection = addressSection;
    this.btnCheckOut = btnCheckOut;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.clContent = clContent;
    this.clPaymentTimeslotCard = clPaymentTimeslotCard;
    this.clTotalAmount = clTotalAmount;
    this.cvVatRegister = cvVatRegister;
    this.eVoucherEmailGroup = eVoucherEmailGroup;
    this.etEmail = etEmail;
    this.ivBanner = ivBanner;
    this.ivVat = ivVat;
    this.layoutPromoCode = layoutPromoCode;
    this.orderSummary = orderSummary;
    this.parentLayout = parentLayout;
    this.paymentMethodGroups = paymentMethodGroups;
    this.rvCart = rvCart;
    this.rvPaymentMethods = rvPaymentMethods;
    this.rvPriceItems = rvPriceItems;
    this.shimmer = shimmer;
    this.stubEmptyState = stubEmptyState;
    this.totalAmountBarrier = totalAmountBarrier;
    this.tvCartHint = tvCartHint;
    this.tvEmailTitle = tvEmailTitle;
    this.tvIncludeVatValue = tvIncludeVatValue;
    this.tvNoCartItems = tvNoCartItems;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentNotes = tvPaymentNotes;
    this.tvSavedAmount = tvSavedAmount;
    this.tvSecurePaymentHint = tvSecurePaymentHint;
    this.tvTermsAndConditionsHint = tvTermsAndConditionsHint;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvVatTitle = tvVatTitle;
  }

  @Nullable
  public View.OnClickListener getOnCartCheckoutAdapterListener() {
    return mOnCartCheckoutAdapterListener;
  }

  public abstract void setOnCartCheckoutAdapterListener(@Nullable View.OnClickListener onCartCheckoutAdapterListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public PlaceOrderViewModel getPlaceOrderViewModel() {
    return mPlaceOrderViewModel;
  }

  /**
   * Abstract, so storing the view model and marking the layout for rebinding is the subclass's
   * job.
   */
  public abstract void setPlaceOrderViewModel(@Nullable PlaceOrderViewModel placeOrderViewModel);

  @NonNull
  public static OrderPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderPlaceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderPlaceFragmentBinding>inflateInternal(inflater, R.layout.order_place_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, with no parent layout
    // params applied.
    return ViewDataBinding.<OrderPlaceFragmentBinding>inflateInternal(inflater, R.layout.order_place_fragment, null, false, component);
  }

  @Deprecated
  public static OrderPlaceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an order_place_fragment layout.
    return (OrderPlaceFragmentBinding)bind(component, view, R.layout.order_place_fragment);
  }
}
