/*
 * Abstract binding for a locale switch with two text views, one Arabic and one English. It has two
 * bindable variables: the current locale string and a LocaleViewModel. Subclass setters fill the
 * public m-fields, and the getters return them. Every inflate and bind overload ends at
 * R.layout.locale_switch_layout, and the overloads without a component use DataBindingUtil's
 * default component.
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
import app.auth.LocaleViewModel;

public abstract class LocaleSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvArabic;

  @NonNull
  public final CustomTextView tvEnglish;

  /**
   * Holds the value passed to setLocale, and is null until that call.
   */
  @Bindable
  public String mLocale;

  /**
   * Holds the view model passed to setOnBoardSharedViewModel; getOnBoardSharedViewModel returns
   * this field directly.
   */
  @Bindable
  public LocaleViewModel mOnBoardSharedViewModel;

  /**
   * Stores the two views it is given; the superclass receives the component, root and
   * observed-field count.
   */
  public LocaleSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvArabic, CustomTextView tvEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  /**
   * Abstract, so that the subclass can mark this variable dirty and schedule a rebind when storing
   * it.
   */
  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public String getLocale() {
    return mLocale;
  }

  public abstract void setOnBoardSharedViewModel(
      @Nullable LocaleViewModel onBoardSharedViewModel);

  @Nullable
  public LocaleViewModel getOnBoardSharedViewModel() {
    return mOnBoardSharedViewModel;
  }

  @NonNull
  public static LocaleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocaleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocaleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates locale_switch_layout, attaches it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<LocaleSwitchLayoutBinding>inflateInternal(inflater, R.layout.locale_switch_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocaleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view.
    return ViewDataBinding.<LocaleSwitchLayoutBinding>inflateInternal(inflater, R.layout.locale_switch_layout, null, false, component);
  }

  public static LocaleSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocaleSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from locale_switch_layout.
    return (LocaleSwitchLayoutBinding)bind(component, view, R.layout.locale_switch_layout);
  }
}
