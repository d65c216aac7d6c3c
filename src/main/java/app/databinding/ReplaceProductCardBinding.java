/*
 * Declares the binding for the replace-product card layout. It exposes an info icon, a switch and
 * a title view, and holds two bindable values: a click listener and a cart row's substitution. A
 * subclass must implement the two setters, while the getters return the stored fields. The inflate
 * and bind methods load or attach R.layout.layout_replace_product_card, with the overloads that
 * take no component passing the default one.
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

import app.model2.CartRow;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class ReplaceProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final SwitchMaterial switchAllowSubtitutue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The listener is stored as a bindable value; which of the views it is wired to depends on the
   * subclass's bindings.
   */
  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * The substitution may be null and is read back unchanged through getSubstitution.
   */
  @Bindable
  public CartRow.Substitution mSubstitution;

  /**
   * Stores the three views taken from the inflated layout, and passes the local field count to
   * ViewDataBinding for tracking observed fields.
   */
  public ReplaceProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, SwitchMaterial switchAllowSubtitutue, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.switchAllowSubtitutue = switchAllowSubtitutue;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSubstitution(@Nullable CartRow.Substitution substitution);

  @Nullable
  public CartRow.Substitution getSubstitution() {
    return mSubstitution;
  }

  @NonNull
  public static ReplaceProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReplaceProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReplaceProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplaceProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at this call with this card's layout id.
    return ViewDataBinding.<ReplaceProductCardBinding>inflateInternal(inflater, R.layout.layout_replace_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReplaceProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplaceProductCardBinding>inflateInternal(inflater, R.layout.layout_replace_product_card, null, false, component);
  }

  @Deprecated
  public static ReplaceProductCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this class; the layout id passed in ties the view to this
    // binding.
    return (ReplaceProductCardBinding)bind(component, view, R.layout.layout_replace_product_card);
  }
}
