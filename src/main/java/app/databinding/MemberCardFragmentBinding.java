/*
 * Declares the bindable holder for the member card screen, with seven views and one
 * LoyaltyViewModel variable. The abstract setViewModel is left to a concrete subclass, while
 * getViewModel only returns the stored field. All inflate and bind overloads point at the
 * member_card_fragment layout. The shorter overloads fill in DataBindingUtil's default component.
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

import app.search.LoyaltyViewModel;

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class MemberCardFragmentBinding extends ViewDataBinding {
  /**
   * Unlike the other views, cvInfo and ivPandaLogo are marked Nullable, so callers must check them
   * for null before use.
   */
  @Nullable
  public final MaterialCardView cvInfo;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivHeader;

  @Nullable
  public final ImageView ivPandaLogo;

  @NonNull
  public final CustomTextView tvMemberName;

  @NonNull
  public final CustomTextView tvMemberTitle;

  @NonNull
  public final CustomTextView tvPandaPlusNo;

  /**
   * The Bindable annotation gives this variable an entry in BR, so changes to it can be announced
   * by that id.
   */
  @Bindable
  public LoyaltyViewModel mViewModel;

  /**
   * The views are stored in parameter order. Three CustomTextView and three ImageView parameters
   * share a type, so a swapped argument would still compile.
   */
  public MemberCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvInfo, ImageView ivBarcode, ImageView ivHeader, ImageView ivPandaLogo,
      CustomTextView tvMemberName, CustomTextView tvMemberTitle, CustomTextView tvPandaPlusNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInfo = cvInfo;
    this.ivBarcode = ivBarcode;
    this.ivHeader = ivHeader;
    this.ivPandaLogo = ivPandaLogo;
    this.tvMemberName = tvMemberName;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPandaPlusNo = tvPandaPlusNo;
  }

  /**
   * Left to the concrete subclass; the base only keeps the field that getViewModel reads.
   */
  public abstract void setViewModel(@Nullable LoyaltyViewModel viewModel);

  @Nullable
  public LoyaltyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal unchanged. The non-deprecated overloads pass
    // the default component instead.
    return ViewDataBinding.<MemberCardFragmentBinding>inflateInternal(inflater, R.layout.member_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberCardFragmentBinding>inflateInternal(inflater, R.layout.member_card_fragment, null, false, component);
  }

  public static MemberCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from member_card_fragment; the cast assumes
    // that layout.
    return (MemberCardFragmentBinding)bind(component, view, R.layout.member_card_fragment);
  }
}
