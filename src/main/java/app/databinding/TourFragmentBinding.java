/*
 * Declares the data-binding base for the fragment_tour layout. It holds six final view references,
 * including a ViewPager, a TabLayout and two TextSwitchers for title and description, plus
 * bindable locale, LocaleViewModel and click listener variables. The setters are abstract and left
 * to a subclass, and the getters return the stored fields. The static factories pass
 * R.layout.fragment_tour to ViewDataBinding, and the plain ones supply DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.auth.LocaleViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norberen.store.R;

public abstract class TourFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ImageView ivPandaLogo;

  @NonNull
  public final TabLayout sliderTabLayout;

  @NonNull
  public final TextSwitcher tvDescription;

  @NonNull
  public final TextSwitcher tvTitle;

  @NonNull
  public final ViewPager viewPagerSlider;

  @Bindable
  public String mLocale;

  @Bindable
  public LocaleViewModel mOnBoardSharedViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The views follow the three ViewDataBinding arguments in alphabetical order of field name, and
   * any subclass call must keep that order.
   */
  public TourFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, ImageView ivPandaLogo, TabLayout sliderTabLayout,
      TextSwitcher tvDescription, TextSwitcher tvTitle, ViewPager viewPagerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.ivPandaLogo = ivPandaLogo;
    this.sliderTabLayout = sliderTabLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewPagerSlider = viewPagerSlider;
  }

  public abstract void setLocale(@Nullable String locale);

  @Nullable
  public String getLocale() {
    return mLocale;
  }

  public abstract void setOnBoardSharedViewModel(@Nullable LocaleViewModel onBoardSharedViewModel);

  @Nullable
  public LocaleViewModel getOnBoardSharedViewModel() {
    return mOnBoardSharedViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TourFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding that the layout ID
    // selects.
    return ViewDataBinding.<TourFragmentBinding>inflateInternal(inflater, R.layout.fragment_tour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against one.
    return ViewDataBinding.<TourFragmentBinding>inflateInternal(inflater, R.layout.fragment_tour, null, false, component);
  }

  @Deprecated
  public static TourFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_tour layout.
    return (TourFragmentBinding)bind(component, view, R.layout.fragment_tour);
  }
}
