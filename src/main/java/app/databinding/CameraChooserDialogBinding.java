/*
 * Typed access to the views of the dialog_camera_chooser layout. Three buttons and two text views
 * are held as final fields, and one click listener is kept as a bindable variable. Instances come
 * from the inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout
 * id, or from bind on a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. The class is abstract, so the subclass that implements
 * setListener decides how the listener reaches the buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class CameraChooserDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final CustomTextView tvDialogDescription;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Starts as null and holds whatever listener was last assigned; getListener returns it
   * unchanged.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Only stores the view references it is handed; _localFieldCount goes to the base class
   * unchanged.
   */
  public CameraChooserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCamera, MaterialButton btnCancel, MaterialButton btnGallery,
      CustomTextView tvDialogDescription, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.tvDialogDescription = tvDialogDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CameraChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraChooserDialogBinding>inflateInternal(inflater, R.layout.dialog_camera_chooser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CameraChooserDialogBinding>inflateInternal(inflater, R.layout.dialog_camera_chooser, null, false, component);
  }

  public static CameraChooserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraChooserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CameraChooserDialogBinding)bind(component, view, R.layout.dialog_camera_chooser);
  }
}
