/*
 * Holds the views of one image slider item and two bindable variables for it: a string item and a
 * click listener. The container and the image view are final fields set once in the constructor.
 * The abstract setters are implemented by a subclass, and the getters return whatever that
 * subclass stored. Every inflate and bind factory passes the same layout resource to the data
 * binding library and casts the result to this type.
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

import app.listeners.ViewClickListener;

import com.norberen.store.R;

public abstract class ImageSliderItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout imgSliderContainer;

  @NonNull
  public final android.widget.ImageView ivAutoImageSlider;

  @Bindable
  public String mListItem;

  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the two views must already have been found in root's hierarchy.
   */
  public ImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout imgSliderContainer, android.widget.ImageView ivAutoImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSliderContainer = imgSliderContainer;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  public abstract void setListItem(@Nullable String listItem);

  @Nullable
  public String getListItem() {
    return mListItem;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so the result is the same as
    // calling the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only while this layout resource maps to a subclass of this type; any other
    // mapping throws ClassCastException.
    return (ImageSliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_slider_layout_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ImageSliderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_slider_layout_item, root, attachToRoot, bindingComponent);
  }

  public static ImageSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from this same layout so that its binding tags can be read.
    return (ImageSliderItemBinding)bind(bindingComponent, view, R.layout.image_slider_layout_item);
  }
}
