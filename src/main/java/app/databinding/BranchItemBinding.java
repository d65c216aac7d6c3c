/*
 * Holds typed references to the views of the branch_item layout, plus two bindable variables: a
 * Branch and a BranchClickListener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.branch_item, and the shorter ones fill in
 * DataBindingUtil's default component. A caller first creates the binding through one of these
 * factories, then assigns data through setBranch and setClickListener. Those two setters have no
 * body here, so the factories must return a concrete subclass.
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

import app.model2.Branch;
import com.norberen.store.R;
import com.norberen.store.ui.fragments.myAddress.branches.AddressBranchAdapter.BranchClickListener;
import com.norberen.store.ui.views.CustomTextView;

public abstract class BranchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvName;

  @Bindable
  public Branch mBranch;

  @Bindable
  public BranchClickListener mClickListener;

  /**
   * Receives child views that have already been resolved. The superclass takes the root view and
   * the count of observed local fields before the final view references are stored, so these
   * references never change for the life of the binding.
   */
  public BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDirection, ImageView ivLocation, CustomTextView tvDescription,
      CustomTextView tvDistance, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDirection = ivDirection;
    this.ivLocation = ivLocation;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (BranchItemBinding)ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (BranchItemBinding)ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, null, false, component);
  }

  public static BranchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the branch_item layout id and casts it to
    // this type.
    return (BranchItemBinding)bind(component, view, R.layout.branch_item);
  }

  @Nullable
  public Branch getBranch() {
    return mBranch;
  }

  /**
   * The getters read the fields directly, and each stays null until a value is set; the setters
   * are abstract and are left to the concrete subclass.
   */
  public abstract void setBranch(@Nullable Branch branch);

  @Nullable
  public BranchClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable BranchClickListener clickListener);
}
