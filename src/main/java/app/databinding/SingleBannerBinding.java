/*
 * Binds the single_banner layout, an image inside a ConstraintLayout, to a ProductCollection and
 * its display settings. Those settings are an aspect width and height, a corner radius and a
 * ViewClickListener for item clicks. Each value has an abstract setter that a subclass implements
 * to store it and update the views, and a getter that returns the stored field. The static inflate
 * and bind methods pass the default component to the deprecated overloads, which resolve the
 * single_banner layout.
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
import app.model2.ProductCollection;
import com.norberen.store.R;

public abstract class SingleBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivImage;

  /**
   * The aspect height and width are stored separately and are both null until set, so nothing here
   * ensures that both are present together.
   */
  @Bindable
  public Integer mAspectHeight;

  @Bindable
  public Integer mAspectWidth;

  /**
   * The collection is displayed in this banner. It remains null until setCollection is called.
   */
  @Bindable
  public ProductCollection mCollection;

  /**
   * Null until set; being boxed, it never defaults to 0.
   */
  @Bindable
  public Integer mCornerRadius;

  /**
   * Only stored here. Wiring it to a view is up to the subclass's setter.
   */
  @Bindable
  public ViewClickListener mOnItemClickListener;

  /**
   * The parent layout and the image are given by the subclass and stay fixed.
   */
  public SingleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivImage = ivImage;
  }

  public abstract void setAspectHeight(@Nullable Integer aspectHeight);

  @Nullable
  public Integer getAspectHeight() {
    return mAspectHeight;
  }

  public abstract void setAspectWidth(@Nullable Integer aspectWidth);

  @Nullable
  public Integer getAspectWidth() {
    return mAspectWidth;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  public abstract void setCornerRadius(@Nullable Integer cornerRadius);

  @Nullable
  public Integer getCornerRadius() {
    return mCornerRadius;
  }

  public abstract void setOnItemClickListener(@Nullable ViewClickListener onItemClickListener);

  @Nullable
  public ViewClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static SingleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to a parent, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SingleBannerBinding bind(@NonNull View view) {
    // Uses the default component and the single_banner layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates single_banner and types the result by the generic argument.
    return ViewDataBinding.<SingleBannerBinding>inflateInternal(inflater, R.layout.single_banner, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SingleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the overload above, with no parent.
    return ViewDataBinding.<SingleBannerBinding>inflateInternal(inflater, R.layout.single_banner, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SingleBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast requires a view whose binding was created for single_banner.
    return (SingleBannerBinding)bind(component, view, R.layout.single_banner);
  }
}
