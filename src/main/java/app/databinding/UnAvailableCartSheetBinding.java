/*
 * Holds typed references to the views of the cart_un_available_items_sheet layout and offers
 * static entry points that inflate that layout or bind an existing view to it. The class is
 * abstract, so instances come from inflate or bind, which hand back an object whose constructor
 * has filled the final fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.norberen.store.R;

public abstract class UnAvailableCartSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final MaterialCardView cvDescription;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDescInfo;

  @NonNull
  public final RecyclerView rvUnAvailableCart;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Proxy for a ViewStub: the empty-state view exists only after the stub is inflated, so it is
   * reached through this proxy and not as a plain view field.
   */
  @NonNull
  public final ViewStubProxy stubEmptyState;

  /**
   * _localFieldCount goes to the base ViewDataBinding as the number of observable slots; each view
   * argument is stored unchanged in its matching field.
   */
  public UnAvailableCartSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnContinue, ConstraintLayout clButtons,
      MaterialCardView cvDescription, View div, ImageView ivClose, ImageView ivDescInfo,
      RecyclerView rvUnAvailableCart, ShimmerFrameLayout shimmer, ViewStubProxy stubEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.clButtons = clButtons;
    this.cvDescription = cvDescription;
    this.div = div;
    this.ivClose = ivClose;
    this.ivDescInfo = ivDescInfo;
    this.rvUnAvailableCart = rvUnAvailableCart;
    this.shimmer = shimmer;
    this.stubEmptyState = stubEmptyState;
  }

  @NonNull
  public static UnAvailableCartSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on as given: with true and a non-null root, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnAvailableCartSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UnAvailableCartSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnAvailableCartSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnAvailableCartSheetBinding>inflateInternal(inflater, R.layout.cart_un_available_items_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnAvailableCartSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnAvailableCartSheetBinding>inflateInternal(inflater, R.layout.cart_un_available_items_sheet, null, false, component);
  }

  @Deprecated
  public static UnAvailableCartSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this class.
    return (UnAvailableCartSheetBinding)bind(component, view, R.layout.cart_un_available_items_sheet);
  }
}
