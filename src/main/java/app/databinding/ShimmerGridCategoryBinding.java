/*
 * Declares the four plain placeholder views of a shimmer category grid layout. It has no bindable
 * variables, so it only exposes views and offers static inflate and bind entry points for
 * R.layout.shimmer_grid_category. A concrete subclass supplies the four views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class ShimmerGridCategoryBinding extends ViewDataBinding {

  /**
   * Plain View fields with no data attached. They are exposed so callers can reach each
   * placeholder directly.
   */
  @NonNull
  public final View timeViewFour;

  @NonNull
  public final View timeViewOne;

  @NonNull
  public final View timeViewThree;

  @NonNull
  public final View timeViewTwo;

  public ShimmerGridCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View timeViewFour, View timeViewOne, View timeViewThree, View timeViewTwo) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeViewFour = timeViewFour;
    this.timeViewOne = timeViewOne;
    this.timeViewThree = timeViewThree;
    this.timeViewTwo = timeViewTwo;
  }

  @NonNull
  public static ShimmerGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed to the base class unchanged.
    return ViewDataBinding.<ShimmerGridCategoryBinding>inflateInternal(inflater, R.layout.shimmer_grid_category, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerGridCategoryBinding>inflateInternal(inflater, R.layout.shimmer_grid_category, null, false, component);
  }

  public static ShimmerGridCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerGridCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for shimmer_grid_category, which is cast to this
    // type.
    return (ShimmerGridCategoryBinding)bind(component, view, R.layout.shimmer_grid_category);
  }
}
