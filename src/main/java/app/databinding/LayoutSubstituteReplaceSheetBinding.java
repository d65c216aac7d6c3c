/*
 * Binds the layout_substitute_replace_sheet layout. It keeps a close image, an info image and a
 * title text, plus two bindable values: a click listener and a SubstituteViewModel. Inflation and
 * binding all go through ViewDataBinding with R.layout.layout_substitute_replace_sheet, using
 * DataBindingUtil's default component unless one is passed. Setting either value is abstract and
 * is done by a concrete subclass, while the getters only read the stored fields.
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

import app.substitute.SubstituteViewModel;

public abstract class LayoutSubstituteReplaceSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Both bindable fields are public and stay null until they are assigned, and
   * getSubstituteInfoViewModel returns this field exactly as stored.
   */
  @Bindable
  public SubstituteViewModel mSubstituteInfoViewModel;

  public LayoutSubstituteReplaceSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivInfo, CustomTextView tvTitle) {
    // Superclass construction comes first, and only then are the three view references stored as
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract: the subclass decides how the view model's data reaches the sheet's views, and null
   * is an accepted input.
   */
  public abstract void setSubstituteInfoViewModel(
      @Nullable SubstituteViewModel substituteInfoViewModel);

  @Nullable
  public SubstituteViewModel getSubstituteInfoViewModel() {
    return mSubstituteInfoViewModel;
  }

  @NonNull
  public static LayoutSubstituteReplaceSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubstituteReplaceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSubstituteReplaceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflation: the sheet is inflated into root and attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSubstituteReplaceSheetBinding>inflateInternal(inflater, R.layout.layout_substitute_replace_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSubstituteReplaceSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubstituteReplaceSheetBinding>inflateInternal(inflater, R.layout.layout_substitute_replace_sheet, null, false, component);
  }

  public static LayoutSubstituteReplaceSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubstituteReplaceSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, and the cast presumes that view came from
    // layout_substitute_replace_sheet.
    return (LayoutSubstituteReplaceSheetBinding)bind(component, view, R.layout.layout_substitute_replace_sheet);
  }
}
