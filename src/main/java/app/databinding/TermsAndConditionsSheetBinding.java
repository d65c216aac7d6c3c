/*
 * Abstract data-binding base for the terms-and-conditions sheet. It holds seven views, including a
 * nested progress-bar binding, and leaves variable handling to a subclass. Its static bind and
 * inflate methods delegate to ViewDataBinding helpers with the terms_and_conditions_sheet layout
 * id and cast the result. They pass DataBindingUtil's default component when the caller gives
 * none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public abstract class TermsAndConditionsSheetBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, so its ConstraintLayout is reached through
   * this field's getRoot or its clProgressLayout field.
   */
  @NonNull
  public final CustomProgressBarBinding clProgressLayout;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOtp;

  @NonNull
  public final ScrollView scrollViewTerms;

  @NonNull
  public final CustomTextView tvTermsAndConditionsBody;

  @NonNull
  public final CustomTextView tvTermsAndConditionsHint;

  public TermsAndConditionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProgressBarBinding clProgressLayout, Group contentGroup, ImageView ivClose,
      ImageView ivOtp, ScrollView scrollViewTerms, CustomTextView tvTermsAndConditionsBody,
      CustomTextView tvTermsAndConditionsHint) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks; the view
    // fields below are assigned once here and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgressLayout = clProgressLayout;
    this.contentGroup = contentGroup;
    this.ivClose = ivClose;
    this.ivOtp = ivOtp;
    this.scrollViewTerms = scrollViewTerms;
    this.tvTermsAndConditionsBody = tvTermsAndConditionsBody;
    this.tvTermsAndConditionsHint = tvTermsAndConditionsHint;
  }

  public static TermsAndConditionsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the terms_and_conditions_sheet
    // layout id; a view from another layout does not yield this type.
    return (TermsAndConditionsSheetBinding)bind(component, view, R.layout.terms_and_conditions_sheet);
  }

  @NonNull
  public static TermsAndConditionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which is the behaviour the one-argument
    // inflate overload above reaches through this method.
    return (TermsAndConditionsSheetBinding)inflateInternal(inflater, R.layout.terms_and_conditions_sheet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TermsAndConditionsSheetBinding)inflateInternal(inflater, R.layout.terms_and_conditions_sheet, root, attachToRoot, component);
  }
}
