/*
 * Gives typed access to the splash_activity layout's animationView image and to two bindable
 * variables: a GifListener and an AppStartViewModel. All inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.splash_activity, using DataBindingUtil's default component unless
 * one is passed. The getters read the fields directly, while the setters are abstract and supplied
 * by a concrete subclass.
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

import app.listeners.GifListener;
import app.startup.AppStartViewModel;
import com.norberen.store.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationView;

  @Bindable
  public GifListener mGifListener;

  @Bindable
  public AppStartViewModel mViewModel;

  /**
   * The single view reference is stored after the superclass has taken the root and the local
   * field count. It is final, so rebinding never swaps it.
   */
  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent through the component overload, so the caller must set the
    // root view as content or add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SplashActivityBinding)ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SplashActivityBinding)ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }

  @Nullable
  public GifListener getGifListener() {
    return mGifListener;
  }

  /**
   * Neither setter has a body here; calling one dispatches to the concrete subclass that the
   * factories return.
   */
  public abstract void setGifListener(@Nullable GifListener gifListener);

  @Nullable
  public AppStartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppStartViewModel viewModel);
}
