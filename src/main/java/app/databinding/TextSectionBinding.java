/*
 * Holds the single label view of the text_section layout and a bindable ProductCollection.
 * Instances come from inflating text_section or from binding an existing view. The concrete
 * subclass implements setCollection, while getCollection returns mCollection directly.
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

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

import app.model2.ProductCollection;

public abstract class TextSectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvLabel;

  /**
   * Stays null until a collection is stored, so getCollection may return null.
   */
  @Bindable
  public ProductCollection mCollection;

  public TextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setCollection(@Nullable ProductCollection collection);

  @Nullable
  public ProductCollection getCollection() {
    return mCollection;
  }

  @NonNull
  public static TextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, which inflates
    // text_section into root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<TextSectionBinding>inflateInternal(inflater, R.layout.text_section, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextSectionBinding>inflateInternal(inflater, R.layout.text_section, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from text_section using the default component.
   */
  public static TextSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextSectionBinding)bind(component, view, R.layout.text_section);
  }
}
