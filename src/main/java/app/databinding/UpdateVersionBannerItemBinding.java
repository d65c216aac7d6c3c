/*
 * Typed access to the views of the update_version_banner_item layout: an update button, a close
 * image and a title text view. An AppUpdateMetaData value and a click listener are bindable
 * variables. Their getters return the fields as stored, while their setters are abstract, leaving
 * the implementing subclass to decide how each value reaches the views. Instances are created by
 * the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.update_version_banner_item, or by bind on a view already inflated from that layout.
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

import app.model2.AppUpdateMetaData;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class UpdateVersionBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until metadata is assigned; getAppUpdateMetaData reads the field directly.
   */
  @Bindable
  public AppUpdateMetaData mAppUpdateMetaData;

  /**
   * Null until a listener is assigned; getOnClickListener reads the field directly.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  public UpdateVersionBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnUpdate, ImageView ivClose,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppUpdateMetaData(@Nullable AppUpdateMetaData appUpdateMetaData);

  @Nullable
  public AppUpdateMetaData getAppUpdateMetaData() {
    return mAppUpdateMetaData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static UpdateVersionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateVersionBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateVersionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateVersionBannerItemBinding>inflateInternal(inflater, R.layout.update_version_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpdateVersionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is never attached and the caller must place it.
    return ViewDataBinding.<UpdateVersionBannerItemBinding>inflateInternal(inflater, R.layout.update_version_banner_item, null, false, component);
  }

  public static UpdateVersionBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateVersionBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateVersionBannerItemBinding)bind(component, view, R.layout.update_version_banner_item);
  }
}
