/*
 * Declares the maintenance screen's binding: an alert image, a message text, a title text, and
 * three bindable strings for the icon URL, message and title. The getters read those strings
 * directly, but the setters are abstract, so a subclass decides how new values reach the views.
 * Every factory method ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_app_maintenance layout id, and the default binding component is used when none is
 * passed.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class AppMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * These three fields are only read by the getters here; writes go through the abstract setters
   * below.
   */
  @Bindable
  public String mIconUrl;

  @Bindable
  public String mMessage;

  @Bindable
  public String mTitle;

  /**
   * Receives view references already found in the inflated layout; _localFieldCount is handed
   * unchanged to ViewDataBinding.
   */
  public AppMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlert, CustomTextView tvMessage, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public String getIconUrl() {
    return mIconUrl;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIconUrl(@Nullable String iconUrl);

  public abstract void setMessage(@Nullable String message);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static AppMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so a component set app-wide is applied without
    // passing it at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppMaintenanceBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this result is not marked @NonNull, so callers should not
    // assume a binding comes back for any view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_app_maintenance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppMaintenanceBinding>inflateInternal(inflater, R.layout.fragment_app_maintenance, null, false, component);
  }

  @Deprecated
  public static AppMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a ViewDataBinding; the layout id tells it
    // which binding class the view must match.
    return (AppMaintenanceBinding)bind(component, view, R.layout.fragment_app_maintenance);
  }
}
