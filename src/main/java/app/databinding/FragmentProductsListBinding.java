/*
 * Declares the views of the product list screen and three bindable variables: a brand-listing
 * flag, a click listener and the list view model. The setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. The getters only return the stored fields. The static
 * inflate overloads all end in inflateInternal with R.layout.fragment_products_list. bind attaches
 * a binding to a view already inflated from that layout.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.navargs.ProductListViewModel;

public abstract class FragmentProductsListBinding extends ViewDataBinding {

  /**
   * A boxed Boolean, so it stays null until set; getIsBrandPLP returns that null as is.
   */
  @Bindable
  public Boolean mIsBrandPLP;

  /**
   * Click listener handed to the layout. It is stored as given and may be null.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Included layouts such as the filter bar, voucher header and shimmer are exposed as their own
   * binding types.
   */
  @NonNull
  public final FilterSortBinding cvFilterSort;

  @NonNull
  public final ListItemMemberVoucherCardHeaderBinding layoutMemberVoucherCard;

  @NonNull
  public final RecyclerView rvOfferFilters;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerGridItemTwoBinding shimmerFrameLayout;

  /**
   * The empty-state stub is inflated only on demand, so its view is not available until then.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final CustomTextView tvMemberDiscounts;

  /**
   * View model variable, read by the layout's binding expressions once it is set.
   */
  @Bindable
  public ProductListViewModel mViewModel;

  public FragmentProductsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FilterSortBinding cvFilterSort,
      ListItemMemberVoucherCardHeaderBinding layoutMemberVoucherCard,
      RecyclerView rvOfferFilters, RecyclerView rvProductList,
      ShimmerGridItemTwoBinding shimmerFrameLayout, ViewStubProxy stubEmptyState,
      CustomTextView tvMemberDiscounts) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cvFilterSort = cvFilterSort;
    this.layoutMemberVoucherCard = layoutMemberVoucherCard;
    this.rvOfferFilters = rvOfferFilters;
    this.rvProductList = rvProductList;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.stubEmptyState = stubEmptyState;
    this.tvMemberDiscounts = tvMemberDiscounts;
  }

  /**
   * Abstract: the concrete binding stores the flag and decides which views depend on it.
   */
  public abstract void setIsBrandPLP(@Nullable Boolean isBrandPLP);

  @Nullable
  public Boolean getIsBrandPLP() {
    // Returns the last stored value and triggers no rebind.
    return mIsBrandPLP;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract: the concrete binding stores the view model and decides what to refresh.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to the base class unchanged.
    return ViewDataBinding.<FragmentProductsListBinding>inflateInternal(inflater, R.layout.fragment_products_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsListBinding>inflateInternal(inflater, R.layout.fragment_products_list, null, false, component);
  }

  public static FragmentProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for fragment_products_list, which is cast to this
    // type.
    return (FragmentProductsListBinding)bind(component, view, R.layout.fragment_products_list);
  }
}
