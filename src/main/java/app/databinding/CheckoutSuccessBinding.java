/*
 * Holds typed references to the views of the checkout-success layout and the eight bindable values
 * that feed its expressions, leaving every setter abstract for a subclass to implement. Callers
 * get an instance in one of two ways: inflate builds the view tree from
 * R.layout.fragment_checkout_success, and bind attaches to a tree that already exists. Both pass a
 * binding component that defaults to DataBindingUtil.getDefaultComponent(). The caller then sets
 * the cart, view model, title and listeners, and each getter returns whatever is stored in its
 * matching field, which is null until a setter stores something.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.OrderRateExperience;
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel;
import com.norberen.store.ui.views.CustomTextView;

/**
 * Abstract, so it is never instantiated directly: a concrete subclass maps the inflated views,
 * passes them to the constructor and implements the setters and the rebinding work that
 * ViewDataBinding leaves abstract.
 */
public abstract class CheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinueShopping;

  @NonNull
  public final MaterialButton btnOrderSummary;

  @NonNull
  public final MaterialButton btnPayNow;

  /**
   * A nested binding for an included section rather than a plain view; the section's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final HorizontalProductSectionBinding cartPlacement;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clOrderDetail;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clTrackOrder;

  @NonNull
  public final MaterialCardView cvPayNowDetail;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final RecyclerView rvOrderVarieties;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Both stubs are ViewStubProxy wrappers, so the stubbed layouts are not part of the tree until
   * inflated and their views are only reachable through the proxy after that.
   */
  @NonNull
  public final ViewStubProxy shimmerStub;

  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvAddressTitle;

  @NonNull
  public final CustomTextView tvAddressValue;

  @NonNull
  public final CustomTextView tvBranchTitle;

  @NonNull
  public final CustomTextView tvBranchValue;

  @NonNull
  public final CustomTextView tvDeliveryDateTitle;

  @NonNull
  public final CustomTextView tvDeliveryDateValue;

  @NonNull
  public final CustomTextView tvDeliveryEmailTitle;

  @NonNull
  public final CustomTextView tvDeliveryEmailValue;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvNeedHelp;

  @NonNull
  public final CustomTextView tvNoOfItems;

  @NonNull
  public final CustomTextView tvOrderNo;

  @NonNull
  public final CustomTextView tvOrderNoTitle;

  @NonNull
  public final CustomTextView tvOrderTotalAmountTitle;

  @NonNull
  public final CustomTextView tvPaymentStatus;

  @NonNull
  public final CustomTextView tvPaymentStatusTitle;

  @NonNull
  public final CustomTextView tvPodPaymentNote;

  /**
   * Despite the tv prefix this is a ConstraintLayout Barrier, a layout helper that positions other
   * views and shows no text.
   */
  @NonNull
  public final Barrier tvPodPaymentNoteBarrier;

  @NonNull
  public final CustomTextView tvProductsTitle;

  @NonNull
  public final CustomTextView tvRateUs;

  @NonNull
  public final CustomTextView tvRatingTitle;

  @NonNull
  public final CustomTextView tvTapProductPinHint;

  @Bindable
  public Cart mCart;

  @Bindable
  public ViewClickListener<CartAction> mCartActionListener;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public View.OnClickListener mOrderVarietyClickListener;

  @Bindable
  public ViewClickListener<CartProduct> mPlacementClickListener;

  @Bindable
  public ViewClickListener<OrderRateExperience.Value> mRatingListener;

  @Bindable
  public String mTitle;

  @Bindable
  public CheckoutSuccessViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its tracking of observable fields;
   * the remaining arguments are the views, each stored as given into the final field of the same
   * name.
   */
  public CheckoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinueShopping, MaterialButton btnOrderSummary,
      MaterialButton btnPayNow, HorizontalProductSectionBinding cartPlacement, NestedScrollView clContent,
      ConstraintLayout clOrderDetail, ConstraintLayout clRating, ConstraintLayout clTrackOrder,
      MaterialCardView cvPayNowDetail, LottieAnimationView ivSuccess,
      RecyclerView rvOrderVarieties, RecyclerView rvRating, RecyclerView rvStatus,
      ViewStubProxy shimmerStub, ViewStubProxy stubEmptyState, CustomTextView tvAddressTitle,
      CustomTextView tvAddressValue, CustomTextView tvBranchTitle, CustomTextView tvBranchValue,
      CustomTextView tvDeliveryDateTitle, CustomTextView tvDeliveryDateValue,
      CustomTextView tvDeliveryEmailTitle, CustomTextView tvDeliveryEmailValue,
      CustomTextView tvMessage, CustomTextView tvNeedHelp, CustomTextView tvNoOfItems,
      CustomTextView tvOrderNo, CustomTextView tvOrderNoTitle,
      CustomTextView tvOrderTotalAmountTitle, CustomTextView tvPaymentStatus,
      CustomTextView tvPaymentStatusTitle, CustomTextView tvPodPaymentNote,
      Barrier tvPodPaymentNoteBarrier, CustomTextView tvProductsTitle, CustomTextView tvRateUs,
      CustomTextView tvRatingTitle, CustomTextView tvTapProductPinHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShopping = btnContinueShopping;
    this.btnOrderSummary = btnOrderSummary;
    this.btnPayNow = btnPayNow;
    this.cartPlacement = cartPlacement;
    this.clContent = clContent;
    this.clOrderDetail = clOrderDetail;
    this.clRating = clRating;
    this.clTrackOrder = clTrackOrder;
    this.cvPayNowDetail = cvPayNowDetail;
    this.ivSuccess = ivSuccess;
    this.rvOrderVarieties = rvOrderVarieties;
    this.rvRating = rvRating;
    this.rvStatus = rvStatus;
    this.shimmerStub = shimmerStub;
    this.stubEmptyState = stubEmptyState;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvBranchTitle = tvBranchTitle;
    this.tvBranchValue = tvBranchValue;
    this.tvDeliveryDateTitle = tvDeliveryDateTitle;
    this.tvDeliveryDateValue = tvDeliveryDateValue;
    this.tvDeliveryEmailTitle = tvDeliveryEmailTitle;
    this.tvDeliveryEmailValue = tvDeliveryEmailValue;
    this.tvMessage = tvMessage;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNoOfItems = tvNoOfItems;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderTotalAmountTitle = tvOrderTotalAmountTitle;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.tvPodPaymentNote = tvPodPaymentNote;
    this.tvPodPaymentNoteBarrier = tvPodPaymentNoteBarrier;
    this.tvProductsTitle = tvProductsTitle;
    this.tvRateUs = tvRateUs;
    this.tvRatingTitle = tvRatingTitle;
    this.tvTapProductPinHint = tvTapProductPinHint;
  }

  /**
   * Abstract: the subclass implementation stores the cart into mCart, which getCart then returns.
   */
  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    // Returns null until a value has been stored in mCart.
    return this.mCart;
  }

  public abstract void setCartActionListener(
      @Nullable ViewClickListener<CartAction> cartActionListener);

  @Nullable
  public ViewClickListener<CartAction> getCartActionListener() {
    return this.mCartActionListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setOrderVarietyClickListener(
      @Nullable View.OnClickListener orderVarietyClickListener);

  @Nullable
  public View.OnClickListener getOrderVarietyClickListener() {
    return this.mOrderVarietyClickListener;
  }

  public abstract void setPlacementClickListener(
      @Nullable ViewClickListener<CartProduct> placementClickListener);

  @Nullable
  public ViewClickListener<CartProduct> getPlacementClickListener() {
    return this.mPlacementClickListener;
  }

  public abstract void setRatingListener(
      @Nullable ViewClickListener<OrderRateExperience.Value> ratingListener);

  @Nullable
  public ViewClickListener<OrderRateExperience.Value> getRatingListener() {
    return this.mRatingListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  public abstract void setViewModel(@Nullable CheckoutSuccessViewModel viewModel);

  @Nullable
  public CheckoutSuccessViewModel getViewModel() {
    return this.mViewModel;
  }

  @NonNull
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the process-wide default component; attachToRoot
    // true adds the inflated tree to root, while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated yet still called by the overload above; inflateInternal inflates
    // fragment_checkout_success and returns the binding created for that tree.
    return ViewDataBinding.<CheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, with layout parameters
    // not resolved against any parent.
    return ViewDataBinding.<CheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, null, false, component);
  }

  public static CheckoutSuccessBinding bind(@NonNull View view) {
    // Binds to an already inflated view, which is expected to be the root of a
    // fragment_checkout_success tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id; the cast narrows the
    // result to this type.
    return (CheckoutSuccessBinding)bind(component, view, R.layout.fragment_checkout_success);
  }
}
