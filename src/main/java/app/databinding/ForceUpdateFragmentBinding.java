/*
 * Binds the force_update_fragment layout. It keeps the layout's update button, image view and two
 * text views, plus four bindable values: the IsGMSAvailable flag, an image URL, a description and
 * a title. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.force_update_fragment, and DataBindingUtil's default component is filled in when the
 * caller passes none. Storing a value and pushing it to the views is left to a concrete subclass
 * through the abstract setters, while the getters only read the stored fields.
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

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ForceUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The four bindable fields are public and start as null, and each getter below returns its field
   * unchanged, with no fallback, so readers must handle null.
   */
  @Bindable
  public Boolean mIsGMSAvailable;

  @Bindable
  public String mImageUrl;

  @Bindable
  public String mDescription;

  @Bindable
  public String mTitle;

  public ForceUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, ImageView ivImage, CustomTextView tvDescription,
      CustomTextView tvTitle) {
    // The superclass is built first with the root and the local field count. The view references
    // are then kept as final fields for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and reaches the views, and
   * null is an accepted input.
   */
  public abstract void setIsGMSAvailable(@Nullable Boolean isGMSAvailable);

  @Nullable
  public Boolean getIsGMSAvailable() {
    return mIsGMSAvailable;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the two-argument overload, which inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here: the layout is inflated into root, is attached only when
    // attachToRoot is true, and comes back as the typed binding.
    return ViewDataBinding.<ForceUpdateFragmentBinding>inflateInternal(inflater, R.layout.force_update_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForceUpdateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForceUpdateFragmentBinding>inflateInternal(inflater, R.layout.force_update_fragment, null, false, component);
  }

  public static ForceUpdateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForceUpdateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and the cast assumes that view came from
    // force_update_fragment.
    return (ForceUpdateFragmentBinding)bind(component, view, R.layout.force_update_fragment);
  }
}
