/*
 * Holds one slider banner item: a parent ConstraintLayout and the banner ImageView. It has six
 * bound variables: the image URL, placeholder, error value, corner radius, the collection item
 * shown and its click listener. Each setter is abstract and each getter returns the stored field,
 * so storing a value and pushing it into the views are left to a concrete subclass. Inflating or
 * binding always goes through the data-binding library with the slider_banner_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.R;

public abstract class SliderBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSliderBannerSection;

  /**
   * Bound values are public fields, so code in this package can read them directly as well as
   * through the getters.
   */
  @Bindable
  public String mError;

  @Bindable
  public String mImageUrl;

  @Bindable
  public CollectionValue mListItem;

  @Bindable
  public String mPlaceHolder;

  /**
   * Boxed Integer, so it can hold null as well as zero.
   */
  @Bindable
  public Integer mRadius;

  @Bindable
  public ViewClickListener mOnBannerItemClickListener;

  public SliderBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivSliderBannerSection) {
    // The root and local field count go to the base class; the two views arrive already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivSliderBannerSection = ivSliderBannerSection;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setListItem(@Nullable CollectionValue listItem);

  @Nullable
  public CollectionValue getListItem() {
    return mListItem;
  }

  public abstract void setPlaceHolder(@Nullable String placeHolder);

  @Nullable
  public String getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setRadius(@Nullable Integer radius);

  @Nullable
  public Integer getRadius() {
    return mRadius;
  }

  public abstract void setOnBannerItemClickListener(@Nullable
      ViewClickListener onBannerItemClickListener);

  @Nullable
  public ViewClickListener getOnBannerItemClickListener() {
    return mOnBannerItemClickListener;
  }

  @NonNull
  public static SliderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the library's default component and passes parent and attachToParent through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SliderBannerItemBinding>inflateInternal(inflater, R.layout.slider_banner_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SliderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<SliderBannerItemBinding>inflateInternal(inflater, R.layout.slider_banner_item, null, false, component);
  }

  public static SliderBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the binding tied to this layout; the cast assumes the view came from
    // slider_banner_item.
    return (SliderBannerItemBinding)bind(component, view, R.layout.slider_banner_item);
  }
}
