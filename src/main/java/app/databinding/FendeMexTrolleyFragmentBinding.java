/*
 * Abstract binding for the scan_and_go_trolley_fragment layout: it holds the checkout button,
 * empty-trolley view, trolley group, included summary binding and product list. It also holds one
 * bindable Cart variable. A concrete subclass implements setCart and the update logic. The static
 * inflate and bind methods create or attach the binding through the data binding library's layout
 * lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.EmptyTrolleyView;
import app.model2.Cart;

public abstract class FendeMexTrolleyFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final EmptyTrolleyView emptyTrolleyView;

  @NonNull
  public final Group gTrolley;

  @NonNull
  public final FendeMexTrolleySummaryBinding lSummary;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Set through setCart in the subclass; getCart returns whatever was last assigned, which may be
   * null.
   */
  @Bindable
  public Cart mCart;

  public FendeMexTrolleyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCheckout, EmptyTrolleyView emptyTrolleyView,
      Group gTrolley, FendeMexTrolleySummaryBinding lSummary, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.emptyTrolleyView = emptyTrolleyView;
    this.gTrolley = gTrolley;
    this.lSummary = lSummary;
    this.rvProducts = rvProducts;
  }

  /**
   * The subclass has to store the cart in mCart and schedule a rebind so the views reflect it.
   */
  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  @NonNull
  public static FendeMexTrolleyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the library's default component, so callers normally
    // use these rather than the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FendeMexTrolleyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which generated subclass inflateInternal builds and
    // returns.
    return ViewDataBinding.<FendeMexTrolleyFragmentBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FendeMexTrolleyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FendeMexTrolleyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FendeMexTrolleyFragmentBinding>inflateInternal(inflater, R.layout.scan_and_go_trolley_fragment, null, false, component);
  }

  public static FendeMexTrolleyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FendeMexTrolleyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from scan_and_go_trolley_fragment; binding
    // a view from another layout yields a different binding type.
    return (FendeMexTrolleyFragmentBinding)bind(component, view, R.layout.scan_and_go_trolley_fragment);
  }
}
