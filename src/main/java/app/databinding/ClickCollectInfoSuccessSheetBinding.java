/*
 * Holds direct references to the four views of the
 * R.layout.layout_click_collect_info_success_sheet layout: a button, a close image, a Lottie
 * animation and a text view. The instance comes either from binding an existing view tree or from
 * inflating that layout. Each overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.bind or
 * inflateInternal with this one layout id. The class declares no bindable variables, so these
 * final fields are all it exposes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ClickCollectInfoSuccessSheetBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView ivSuccess;

  @NonNull
  public final CustomTextView tvSuccessInfo;

  public ClickCollectInfoSuccessSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ImageView ivClose, LottieAnimationView ivSuccess,
      CustomTextView tvSuccessInfo) {
    // The base constructor takes the binding component, the root and the count of observed fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.tvSuccessInfo = tvSuccessInfo;
  }

  public static ClickCollectInfoSuccessSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickCollectInfoSuccessSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the framework associates with this layout id for the given view. The
    // one-argument bind reaches here with the default component.
    return (ClickCollectInfoSuccessSheetBinding)bind(component, view, R.layout.layout_click_collect_info_success_sheet);
  }

  @NonNull
  public static ClickCollectInfoSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickCollectInfoSuccessSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent until the caller adds it somewhere.
    return (ClickCollectInfoSuccessSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_click_collect_info_success_sheet, null, false, component);
  }

  @NonNull
  public static ClickCollectInfoSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClickCollectInfoSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the root's layout params are resolved
    // against that parent but the view is not added to it.
    return (ClickCollectInfoSuccessSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_click_collect_info_success_sheet, root, attachToRoot, component);
  }
}
