/*
 * Gives typed access to the views of the delete_account_fragment layout and to one bindable
 * AccountDeletionViewModel. The views are a delete button, a reason input and four text views.
 * Every static factory resolves to inflateInternal or bind with R.layout.delete_account_fragment,
 * and the shorter overloads supply DataBindingUtil's default component. A caller inflates or binds
 * first, then hands over the view model through setViewModel, which a concrete subclass
 * implements.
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

import app.account.AccountDeletionViewModel;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomEditText;
import com.norberen.store.ui.views.CustomTextView;

public abstract class DeleteAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CustomEditText etReasonOfDeletion;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvNeedHelp;

  @NonNull
  public final CustomTextView tvTermsCondition;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  public AccountDeletionViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the layout. They are stored after the
   * superclass constructor has registered the root and the local field count, and because they are
   * final they never change while the binding lives.
   */
  public DeleteAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, CustomEditText etReasonOfDeletion, CustomTextView tvDescription,
      CustomTextView tvNeedHelp, CustomTextView tvTermsCondition, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etReasonOfDeletion = etReasonOfDeletion;
    this.tvDescription = tvDescription;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before inflating. When root is given, it supplies layout
    // parameters for the inflated view even if the view is not attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeleteAccountFragmentBinding)ViewDataBinding.<DeleteAccountFragmentBinding>inflateInternal(inflater, R.layout.delete_account_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (DeleteAccountFragmentBinding)ViewDataBinding.<DeleteAccountFragmentBinding>inflateInternal(inflater, R.layout.delete_account_fragment, null, false, component);
  }

  public static DeleteAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteAccountFragmentBinding)bind(component, view, R.layout.delete_account_fragment);
  }

  @Nullable
  public AccountDeletionViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, which is null until a view model is set.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountDeletionViewModel viewModel);
}
