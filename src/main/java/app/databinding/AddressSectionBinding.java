/*
 * Holds the view references and bindable values for the address_section layout. The views are a
 * card, a location icon and two text views. The values are string colors paired with integer
 * resource fallbacks, an icon path, titles, an action and a click listener. The abstract setters
 * are left to a concrete subclass, which stores into the public m-prefixed fields that the getters
 * read back. Callers get an instance through the static inflate or bind factories, which either
 * inflate address_section or bind an existing view of it and return the result typed as this
 * class.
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

import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class AddressSectionBinding extends ViewDataBinding {
  @Bindable
  public String mAction;

  @Bindable
  public String mActionTitle;

  @Bindable
  public String mActionTitleColor;

  @Bindable
  public String mBackgroundColor;

  @Bindable
  public Integer mBackgroundResColorFallback;

  @Bindable
  public String mForegroundColor;

  @Bindable
  public Integer mForegroundResColorFallback;

  @Bindable
  public String mIconPath;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public String mTitle;

  @Bindable
  public String mTitleColor;

  @NonNull
  public final MaterialCardView cartView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CustomTextView tvAddAddress;

  @NonNull
  public final CustomTextView tvAddressName;

  /**
   * The four views must already be resolved from the inflated layout; _localFieldCount is handed
   * to the base binding unchanged.
   */
  public AddressSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cartView, ImageView ivLocation, CustomTextView tvAddAddress,
      CustomTextView tvAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartView = cartView;
    this.ivLocation = ivLocation;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressName = tvAddressName;
  }

  /**
   * Assigning the public fields directly skips these setters, so only the setters let a concrete
   * subclass react to a new value.
   */
  public abstract void setAction(@Nullable String action);

  public abstract void setActionTitle(@Nullable String actionTitle);

  public abstract void setActionTitleColor(@Nullable String actionTitleColor);

  public abstract void setBackgroundColor(@Nullable String backgroundColor);

  public abstract void setBackgroundResColorFallback(@Nullable Integer backgroundResColorFallback);

  public abstract void setForegroundColor(@Nullable String foregroundColor);

  public abstract void setForegroundResColorFallback(@Nullable Integer foregroundResColorFallback);

  public abstract void setIconPath(@Nullable String iconPath);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setTitleColor(@Nullable String titleColor);

  @Nullable
  public String getAction() {
    return mAction;
  }

  @Nullable
  public String getActionTitle() {
    return mActionTitle;
  }

  @Nullable
  public String getActionTitleColor() {
    return mActionTitleColor;
  }

  @Nullable
  public String getBackgroundColor() {
    return mBackgroundColor;
  }

  @Nullable
  public Integer getBackgroundResColorFallback() {
    return mBackgroundResColorFallback;
  }

  @Nullable
  public String getForegroundColor() {
    return mForegroundColor;
  }

  @Nullable
  public Integer getForegroundResColorFallback() {
    return mForegroundResColorFallback;
  }

  @Nullable
  public String getIconPath() {
    return mIconPath;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getTitleColor() {
    return mTitleColor;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated view is attached
   * to root as LayoutInflater does.
   */
  @NonNull
  public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressSectionBinding>inflateInternal(inflater, R.layout.address_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AddressSectionBinding>inflateInternal(inflater, R.layout.address_section, null, false, component);
  }

  public static AddressSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an address_section layout; the base bind resolves the
    // binding by that layout id.
    return (AddressSectionBinding)bind(component, view, R.layout.address_section);
  }
}
