/*
 * Abstract binding for the retry layout: a constraint layout holding a try-again icon and a text,
 * plus one bindable Boolean, mDynamicToolbarColorShown. The getter returns the stored value, which
 * may be null, and the setter is abstract. All inflate and bind factories target layout_retry, and
 * they use DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;

public abstract class RetryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ImageView ivTryAgain;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * A boxed Boolean, so null is possible and distinct from false until a concrete binding unboxes
   * it.
   */
  @Bindable
  public Boolean mDynamicToolbarColorShown;

  public RetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRetry, ImageView ivTryAgain, TextView tvTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRetry = clRetry;
    this.ivTryAgain = ivTryAgain;
    this.tvTryAgain = tvTryAgain;
  }

  public abstract void setDynamicToolbarColorShown(@Nullable Boolean dynamicToolbarColorShown);

  @Nullable
  public Boolean getDynamicToolbarColorShown() {
    return mDynamicToolbarColorShown;
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, and both use layout_retry.
    return ViewDataBinding.<RetryBinding>inflateInternal(inflater, R.layout.layout_retry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root to a view hierarchy.
    return ViewDataBinding.<RetryBinding>inflateInternal(inflater, R.layout.layout_retry, null, false, component);
  }

  public static RetryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from layout_retry, and casts the result to this type.
    return (RetryBinding)bind(component, view, R.layout.layout_retry);
  }
}
