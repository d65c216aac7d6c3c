/*
 * Concrete binding for the promo-code layout. It maps the layout's views into an array, passes
 * them to PromoCodeBinding, and on a full rebind applies a corner background to the root
 * ConstraintLayout. The only work executeBindings does follows invalidateAll, because the listener
 * variable never marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;

import app.binding.BindingAdapters;

public class PromoCodeBinding2 extends PromoCodeBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which mapBindings
    // fills without an id entry, giving the five slots passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_promo_code, 1);
    sViewsWithIds.put(R.id.add_progress_barrier, 2);
    sViewsWithIds.put(R.id.btn_add_promo_code, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  public PromoCodeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PromoCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[2]
        , (MaterialButton) bindings[3]
        , (EditText) bindings[1]
        , (ProgressBar) bindings[4]
        );
    // Set to all ones first, then overwritten with 0x2 by invalidateAll at the end of the
    // constructor.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view, after the root's own tag has been cleared.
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
    // Returns true only for BR.onClickListener; any other id returns false, telling the caller
    // that this layout has no such variable.
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    // Only stores the listener, with no dirty flag and no requestRebind, so setting it starts no
    // rebind.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with a local field count of 0, so there are no observable fields and
    // every change report is ignored.
    switch (localFieldId) {
    default:
      return false;
    }
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a change made while binding sets fresh flags
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // 0x2L is only set by invalidateAll, so the background is applied on full rebinds
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.setCornerBackground(this.mboundView0, getColorFromResource(this.mboundView0, R.color.white), 8.0f, 8.0f, 8.0f, 8.0f, 0, getColorFromResource(this.mboundView0, R.color.white), 0);
    }
  }
}
