/*
 * Concrete binding for the terms-of-use sheet. It maps the views, hands them to
 * TermsOfUseSheetBinding, and shows the termsOfUse string in the body text view. Two dirty bits
 * drive rebinding: setTermsOfUse sets 0x1 and invalidateAll sets 0x2. executeBindings updates the
 * text when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class TermsAndConditionsBinding extends TermsOfUseSheetBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The body text view is not in this id map yet fills slot 1; the listed ids take slots 2 to 4
    // and the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tvTermsAndConditionsHint, 3);
    sViewsWithIds.put(R.id.scrollViewTerms, 4);
  }

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  public TermsAndConditionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TermsAndConditionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ScrollView) bindings[4]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTermsAndConditionsBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.termsOfUse is accepted; the value is cast to String, so passing any other non-null
    // type throws ClassCastException.
    if (BR.termsOfUse == variableId) {
      setTermsOfUse((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTermsOfUse(@Nullable String TermsOfUse) {
    // Stores the value, marks bit 0x1, notifies observers of BR.termsOfUse, then schedules a
    // rebind; the text view changes only when executeBindings runs.
    this.mTermsOfUse = TermsOfUse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.termsOfUse);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // The field is read once into a local, so the text set below uses the value present when
    // binding began.
    java.lang.String termsOfUse = this.mTermsOfUse;
    // Example: after setTermsOfUse("abc") the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
    // body shows "abc"; after invalidateAll the flags are 0x2, which also passes and reapplies the
    // current value.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTermsAndConditionsBody, termsOfUse);
    }
  }
  /* flag mapping
      flag 0 (0x1L): termsOfUse
      flag 1 (0x2L): null
    flag mapping end*/
}
