/*
 * Declares the view handles and a single FendeMexViewModel variable for the
 * scan_and_go_welcome_fragment layout, and leaves the setter to a concrete subclass. The views
 * reach their final fields only through the constructor, which a subclass calls with views it has
 * already resolved. Every inflate and bind overload passes that one layout id to ViewDataBinding's
 * inflateInternal or bind. When no component is given, the overloads fill in DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.profile2.FendeMexViewModel;

public abstract class FendeMexWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintLayout clLocationNotAvailable;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final Guideline ivAppIconGuideLine;

  @NonNull
  public final ImageView ivNotAvailableClose;

  @NonNull
  public final ImageView ivNotAvailableLocationIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvNotAvailableMessage;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUsername;

  /**
   * Backs getFendeMexViewModel. Setting it through the abstract setter is what flags the change
   * for a rebind.
   */
  @Bindable
  public FendeMexViewModel mFendeMexViewModel;

  /**
   * Stores each view argument in its matching final field. _localFieldCount passes straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  public FendeMexWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStart, ConstraintLayout clLocationNotAvailable, ImageView ivAppIcon,
      Guideline ivAppIconGuideLine, ImageView ivNotAvailableClose,
      ImageView ivNotAvailableLocationIcon, ImageView ivStoreIcon, CustomTextView tvDescription,
      CustomTextView tvNotAvailableMessage, CustomTextView tvTitle, CustomTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.clLocationNotAvailable = clLocationNotAvailable;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconGuideLine = ivAppIconGuideLine;
    this.ivNotAvailableClose = ivNotAvailableClose;
    this.ivNotAvailableLocationIcon = ivNotAvailableLocationIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.tvDescription = tvDescription;
    this.tvNotAvailableMessage = tvNotAvailableMessage;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  /**
   * Only a concrete subclass implements this. The getter below just reads the field, so calling it
   * never schedules a rebind.
   */
  public abstract void setFendeMexViewModel(@Nullable FendeMexViewModel fendeMexViewModel);

  @Nullable
  public FendeMexViewModel getFendeMexViewModel() {
    return mFendeMexViewModel;
  }

  @NonNull
  public static FendeMexWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FendeMexWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FendeMexWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates scan_and_go_welcome_fragment and returns the binding made for it,
    // cast to this type.
    return ViewDataBinding.<FendeMexWelcomeBinding>inflateInternal(inflater, R.layout.scan_and_go_welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FendeMexWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FendeMexWelcomeBinding>inflateInternal(inflater, R.layout.scan_and_go_welcome_fragment, null, false, component);
  }

  public static FendeMexWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FendeMexWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the scan_and_go_welcome_fragment layout id,
    // then casts the result to this type.
    return (FendeMexWelcomeBinding)bind(component, view, R.layout.scan_and_go_welcome_fragment);
  }
}
