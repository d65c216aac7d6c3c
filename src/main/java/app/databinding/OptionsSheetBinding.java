/*
 * Binds the options bottom sheet. The constructor maps views into a seven-slot array, passes them
 * to the superclass fields and schedules a first rebind. Only the empty-state stub carries bound
 * data: on a rebind, if the stub has been inflated, its binding receives a fixed background
 * colour, retry button title and icon and is then executed. State is a single dirty bit guarded by
 * the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;

public class OptionsSheetBinding extends VarietyOptionBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to binding-array slots 1 to 6; slot 0 is the root, which gives the seven slots
    // requested in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer, 2);
    sViewsWithIds.put(R.id.stubEmptyState, 1);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.div, 4);
    sViewsWithIds.put(R.id.rvOptions, 5);
    sViewsWithIds.put(R.id.btnAddCart, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public OptionsSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OptionsSheetBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds the shimmer include's root, and it is bound only when present, so a layout
    // without it yields null.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[6]
      , (View) bindings[4]
      , (ImageView) bindings[3]
      , (RecyclerView) bindings[5]
      , bindings[2] != null ? ShimmerGridItemTwoBinding.bind((View) bindings[2]) : null
      , new ViewStubProxy((ViewStub) bindings[1])
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the stub's owner before any inflation can happen.
    this.stubEmptyState.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it makes the next executeBindings push the three
        // constants.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a request that arrives during the rest
      // of the pass marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
          // The included empty-state layout only receives its variables once inflated.
          if (this.stubEmptyState.isInflated()) {
              this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
          }
          if (this.stubEmptyState.isInflated()) {
              this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
          }
          if (this.stubEmptyState.isInflated()) {
              this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
          }
    }
    // Runs outside the flag check, so pending changes inside an inflated empty state are executed
    // on every pass.
    if (stubEmptyState.getBinding() != null) {
      executeBindingsOn(stubEmptyState.getBinding());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
