/*
 * Binds the layout_marketing_communication layout: a title and two checkboxes, one for email and
 * one for mobile. Three nullable values drive it: a drawable resource id for the checkboxes and
 * one enabled flag per channel. Each value has an abstract setter, which a subclass implements to
 * store the value and refresh the views, and a plain getter that reads the stored field. The
 * static inflate and bind methods fill in the default binding component and delegate to the
 * Object-taking overloads. Those overloads resolve the layout by its id.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class MarketingCommunicationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbEmail;

  @NonNull
  public final MaterialCheckBox cbMobile;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * A boxed Integer, so it reads as null rather than 0 until a value is set.
   */
  @Bindable
  public Integer mCheckBoxDrawableResId;

  /**
   * A boxed Boolean, so the getter returns null, not false, before the first
   * setIsMarketingViaEmailEnabled call.
   */
  @Bindable
  public Boolean mIsMarketingViaEmailEnabled;

  /**
   * Also null until set, and it is set apart from the email flag, so the two checkboxes can hold
   * different states.
   */
  @Bindable
  public Boolean mIsMarketingViaMobileEnabled;

  /**
   * Both checkboxes and the title are given in by the subclass and cannot be replaced later.
   */
  public MarketingCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox cbEmail, MaterialCheckBox cbMobile, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmail = cbEmail;
    this.cbMobile = cbMobile;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a resource id, not a Drawable, so the lookup happens wherever the subclass applies it.
   */
  public abstract void setCheckBoxDrawableResId(@Nullable Integer checkBoxDrawableResId);

  @Nullable
  public Integer getCheckBoxDrawableResId() {
    return mCheckBoxDrawableResId;
  }

  public abstract void setIsMarketingViaEmailEnabled(@Nullable Boolean isMarketingViaEmailEnabled);

  @Nullable
  public Boolean getIsMarketingViaEmailEnabled() {
    return mIsMarketingViaEmailEnabled;
  }

  public abstract void setIsMarketingViaMobileEnabled(@Nullable Boolean isMarketingViaMobileEnabled);

  @Nullable
  public Boolean getIsMarketingViaMobileEnabled() {
    return mIsMarketingViaMobileEnabled;
  }

  @NonNull
  public static MarketingCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketingCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, because this overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketingCommunicationBinding bind(@NonNull View view) {
    // Delegates to the overload that casts the binding found for layout_marketing_communication.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketingCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_marketing_communication and returns the binding typed as
    // MarketingCommunicationBinding.
    return ViewDataBinding.<MarketingCommunicationBinding>inflateInternal(inflater, R.layout.layout_marketing_communication, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MarketingCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketingCommunicationBinding>inflateInternal(inflater, R.layout.layout_marketing_communication, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MarketingCommunicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_marketing_communication.
    return (MarketingCommunicationBinding)bind(component, view, R.layout.layout_marketing_communication);
  }
}
