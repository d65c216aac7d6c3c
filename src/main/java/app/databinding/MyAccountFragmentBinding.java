/*
 * Abstract binding for the my-account screen. It exposes the layout's buttons, gender checkboxes,
 * profile edit fields and info views, and an included marketing-communication binding. It also
 * holds two bindable variables, a click listener and a UserProfileViewModel. Both setters are
 * abstract, so a concrete subclass decides how the values reach the views, while the getters
 * return the stored fields directly. Every static factory inflates or binds my_account_fragment,
 * using DataBindingUtil's default component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

import app.profile3.UserProfileViewModel;

public abstract class MyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox checkboxF;

  @NonNull
  public final CheckBox checkboxM;

  @NonNull
  public final ConstraintLayout clProfileNoteContainer;

  @NonNull
  public final CustomEditText edDob;

  @NonNull
  public final CustomEditText edEmail;

  @NonNull
  public final CustomEditText edFirstName;

  @NonNull
  public final CustomEditText edLastName;

  @NonNull
  public final CustomEditText edMobileNo;

  @NonNull
  public final ImageView ivInfo;

  /**
   * This is the binding of an included layout, not a plain view, so the included views and
   * variables are reached through this nested binding object.
   */
  @NonNull
  public final MarketingCommunicationBinding lMarketingCommunication;

  @NonNull
  public final Group profileGroup;

  @NonNull
  public final CustomTextView tvFemale;

  @NonNull
  public final CustomTextView tvMale;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvProfileNoteTitle;

  @NonNull
  public final CustomTextView tvProfileNoteValue;

  /**
   * getOnClickListener returns this unchanged, so it is null until a listener has been assigned.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * getMyAccountViewModel returns this unchanged, so callers may see null before a view model is
   * set.
   */
  @Bindable
  public UserProfileViewModel mMyAccountViewModel;

  public MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDeleteAccount, MaterialButton btnSave, CheckBox checkboxF,
      CheckBox checkboxM, ConstraintLayout clProfileNoteContainer, CustomEditText edDob,
      CustomEditText edEmail, CustomEditText edFirstName, CustomEditText edLastName,
      CustomEditText edMobileNo, ImageView ivInfo,
      MarketingCommunicationBinding lMarketingCommunication, Group profileGroup,
      CustomTextView tvFemale, CustomTextView tvMale, CustomTextView tvPrivacyPolicy,
      CustomTextView tvProfileNoteTitle, CustomTextView tvProfileNoteValue) {
    // The base class stores the component and root and is told how many observable fields this
    // layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.checkboxF = checkboxF;
    this.checkboxM = checkboxM;
    this.clProfileNoteContainer = clProfileNoteContainer;
    this.edDob = edDob;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.edMobileNo = edMobileNo;
    this.ivInfo = ivInfo;
    this.lMarketingCommunication = lMarketingCommunication;
    this.profileGroup = profileGroup;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfileNoteTitle = tvProfileNoteTitle;
    this.tvProfileNoteValue = tvProfileNoteValue;
  }

  /**
   * Only declared here; the getter below sees a new listener only if the implementing subclass
   * writes mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * As with setOnClickListener, getMyAccountViewModel reflects a new value only if the subclass
   * writes mMyAccountViewModel.
   */
  public abstract void setMyAccountViewModel(@Nullable UserProfileViewModel myAccountViewModel);

  @Nullable
  public UserProfileViewModel getMyAccountViewModel() {
    return mMyAccountViewModel;
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the component-taking overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates my_account_fragment; when attachToRoot is true, the view is added to root straight
    // away.
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned root view is detached and the caller
    // must place it.
    return ViewDataBinding.<MyAccountFragmentBinding>inflateInternal(inflater, R.layout.my_account_fragment, null, false, component);
  }

  public static MyAccountFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_account_fragment.
    return (MyAccountFragmentBinding)bind(component, view, R.layout.my_account_fragment);
  }
}
