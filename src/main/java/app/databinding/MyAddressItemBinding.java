/*
 * Holds the views of one my_address_item row, along with an Address and an AddressClickListener
 * variable for that row. Both setters are abstract and must come from a concrete subclass, while
 * the getters return the stored fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding with the my_address_item layout id. When none is given, they supply
 * DataBindingUtil's default component.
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
import com.norberen.store.pojo.models.Address;
import com.norberen.store.ui.views.CustomTextView;
import app.ui.adapters.AddressListAdapter.AddressClickListener;

public abstract class MyAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CustomTextView tvAddress;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Holds null until setAddress is called, so the getter returns null before then.
   */
  @Bindable
  public Address mAddress;

  @Bindable
  public AddressClickListener mClickListener;

  /**
   * Stores the four row views. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public MyAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivLocation, CustomTextView tvAddress, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  /**
   * Left to a concrete subclass; getClickListener only reads the field back.
   */
  public abstract void setClickListener(@Nullable AddressClickListener clickListener);

  @Nullable
  public AddressClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_address_item through inflateInternal and casts the returned binding.
    return ViewDataBinding.<MyAddressItemBinding>inflateInternal(inflater, R.layout.my_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAddressItemBinding>inflateInternal(inflater, R.layout.my_address_item, null, false, component);
  }

  public static MyAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against my_address_item; the cast relies on that
    // layout id.
    return (MyAddressItemBinding)bind(component, view, R.layout.my_address_item);
  }
}
