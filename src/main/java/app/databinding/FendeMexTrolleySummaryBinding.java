/*
 * Abstract binding for the trolley summary layout. It exposes text views for item count, savings
 * and total, each with a title, plus one for VAT, and a bindable Cart variable whose setter must
 * come from a concrete subclass. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with scan_and_go_trolley_summary_layout.
 * When the caller passes no component, DataBindingUtil's default component is filled in.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.Cart;

public abstract class FendeMexTrolleySummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvItemsCount;

  @NonNull
  public final CustomTextView tvItemsCountTitle;

  @NonNull
  public final CustomTextView tvSavings;

  @NonNull
  public final CustomTextView tvSavingsTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalTitle;

  @NonNull
  public final CustomTextView tvVAT;

  /**
   * getCart returns this unchanged, so it is null until a cart has been assigned.
   */
  @Bindable
  public Cart mCart;

  public FendeMexTrolleySummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvItemsCount, CustomTextView tvItemsCountTitle,
      CustomTextView tvSavings, CustomTextView tvSavingsTitle, CustomTextView tvTotal,
      CustomTextView tvTotalTitle, CustomTextView tvVAT) {
    // The base class keeps the binding component and root view and is told how many observable
    // fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemsCount = tvItemsCount;
    this.tvItemsCountTitle = tvItemsCountTitle;
    this.tvSavings = tvSavings;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.tvVAT = tvVAT;
  }

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  public abstract void setCart(@Nullable Cart cart);

  @NonNull
  public static FendeMexTrolleySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FendeMexTrolleySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FendeMexTrolleySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FendeMexTrolleySummaryBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_summary_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FendeMexTrolleySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<FendeMexTrolleySummaryBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_summary_layout, null, false, component);
  }

  public static FendeMexTrolleySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FendeMexTrolleySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the cast only holds if that
    // view came from scan_and_go_trolley_summary_layout.
    return (FendeMexTrolleySummaryBinding)bind(component, view, R.layout.scan_and_go_trolley_summary_layout);
  }
}
