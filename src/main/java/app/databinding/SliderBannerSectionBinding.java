/*
 * Binding for the slider banner section, holding the SliderView and a bindable ProductCollection.
 * The inflate overloads build R.layout.slider_banner_section, optionally under a parent, and bind
 * wraps a view already made from that layout; all of them go through the library helpers with the
 * default component unless a component is given. How a new collection reaches the slider is left
 * to the abstract setCollection.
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

import app.model2.ProductCollection;
import com.smarteist.autoimageslider.SliderView;
import com.norberen.store.R;

public abstract class SliderBannerSectionBinding extends ViewDataBinding {
  @NonNull
  public final SliderView viewPagerImageSlider;

  /**
   * Null until setCollection is called; getCollection returns it without any check.
   */
  @Bindable
  public ProductCollection mCollection;

  public SliderBannerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView viewPagerImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  @NonNull
  public static SliderBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the new view to that root; the binding is
    // returned either way.
    return ViewDataBinding.<SliderBannerSectionBinding>inflateInternal(inflater, R.layout.slider_banner_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SliderBannerSectionBinding>inflateInternal(inflater, R.layout.slider_banner_section, null, false, component);
  }

  public static SliderBannerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderBannerSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout's class.
    return (SliderBannerSectionBinding)bind(component, view, R.layout.slider_banner_section);
  }
}
