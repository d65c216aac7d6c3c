/*
 * Declares the handles for the activity_main layout, including an included search toolbar binding
 * and two stubbed regions that inflate only on demand. Four variables each pair a field, which a
 * plain getter reads back, with an abstract setter that a concrete subclass implements. A subclass
 * passes every view in through the constructor. Every inflate and bind overload routes to
 * ViewDataBinding with the activity_main layout id, and uses DataBindingUtil's default component
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norberen.store.R;
import com.norberen.store.ui.views.BottomNavigationBar;
import com.norberen.store.ui.base.ToolbarViewModel;
import app.callbacks.SearchBarListener;
import app.model2.Order;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationBar bottomNavigationView;

  @NonNull
  public final CoordinatorLayout clParent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps a ViewStub, whose layout and binding exist only after inflation. Check isInflated before
   * reaching for its binding, because before inflation getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy stubLayoutOnGoingOrder;

  @NonNull
  public final ViewStubProxy stubServiceFragmentContainer;

  /**
   * Binding for the included search toolbar layout. Its views and variables are reached through
   * this field rather than through this class.
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  @Bindable
  public SearchBarListener mListener;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public Order mOrder;

  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding; the view arguments are stored as given, in
   * declaration order.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNavigationBar bottomNavigationView, CoordinatorLayout clParent,
      CollapsingToolbarLayout collapsingToolbar, ViewStubProxy stubLayoutOnGoingOrder,
      ViewStubProxy stubServiceFragmentContainer, SearchToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigationView = bottomNavigationView;
    this.clParent = clParent;
    this.collapsingToolbar = collapsingToolbar;
    this.stubLayoutOnGoingOrder = stubLayoutOnGoingOrder;
    this.stubServiceFragmentContainer = stubServiceFragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Setters are left to a concrete subclass, while each getter just returns the stored m-prefixed
   * field.
   */
  public abstract void setListener(@Nullable SearchBarListener listener);

  @Nullable
  public SearchBarListener getListener() {
    return mListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here. root provides layout parameters, and the view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here with the activity_main layout id, and the result is cast to
    // this type.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an activity_main view tree that is already inflated instead of inflating a new one.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
