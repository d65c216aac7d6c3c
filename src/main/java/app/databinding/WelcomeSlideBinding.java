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

import com.norberen.store.R;

/**
 * Base binding for the welcome_slide layout. It has one image view and one bindable URL, and the
 * URL setter is left to a subclass.
 */
public abstract class WelcomeSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntro;

  /**
   * Set this through setImageUrl. A direct write to the field requests no rebind, so the image
   * would not change.
   */
  @Bindable
  public String mImageUrl;

  public WelcomeSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @return The binding.
   */
  public static WelcomeSlideBinding bind(@NonNull View view) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @return The binding.
   */
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds this layout to an already inflated root view.
   *
   * @param view The root View of the inflated layout tree.
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  public static WelcomeSlideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from welcome_slide. A view from another layout does not
    // yield this type.
    return (WelcomeSlideBinding)bind(bindingComponent, view, R.layout.welcome_slide);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param root the view group to be the parent of the generated hierarchy (if attachToRoot is true),
   *             or else simply an object that provides a set of LayoutParams values for the root of
   *             the returned hierarchy
   * @param attachToRoot true to attach the newly created root view to the root, or false if attachToRoot
   *                     is just used to provide the LayoutParams for the root view
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides LayoutParams and the view is returned without
    // a parent.
    return (WelcomeSlideBinding)inflateInternal(inflater, R.layout.welcome_slide, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @return The binding.
   */
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout and binds it.
   *
   * @param inflater the LayoutInflater used to inflate in the binder's Context
   * @param bindingComponent The bindingComponent to use with this Binding.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static WelcomeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so no container LayoutParams are applied until the view is added to
    // one.
    return (WelcomeSlideBinding)inflateInternal(inflater, R.layout.welcome_slide, null, false, bindingComponent);
  }

  /**
   * Null is accepted. getImageUrl returns the last value passed here, and null before the first
   * call.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }
}
