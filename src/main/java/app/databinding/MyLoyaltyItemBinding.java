/*
 * Binds the loyalty list item layout: it exposes the barcode button and logo image and holds one
 * bindable click listener. Every static inflate and bind helper ends in ViewDataBinding inflation
 * or binding against item_my_loyalty. The short forms supply DataBindingUtil's default component
 * and delegate to the deprecated overloads.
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

public abstract class MyLoyaltyItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewBarCode;

  @NonNull
  public final ImageView ivPandaLogo;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public MyLoyaltyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewBarCode, ImageView ivPandaLogo) {
    // The local field count tells ViewDataBinding how many observable slots it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewBarCode = btnViewBarCode;
    this.ivPandaLogo = ivPandaLogo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MyLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this behave exactly like the four-argument overload
    // below given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyLoyaltyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_loyalty and returns the binding that ViewDataBinding builds for it;
    // attachToRoot keeps LayoutInflater's meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_loyalty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyLoyaltyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MyLoyaltyItemBinding>inflateInternal(inflater, R.layout.item_my_loyalty, null, false, component);
  }

  @Deprecated
  public static MyLoyaltyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_my_loyalty; the cast
    // relies on that layout yielding this type.
    return (MyLoyaltyItemBinding)bind(component, view, R.layout.item_my_loyalty);
  }
}
