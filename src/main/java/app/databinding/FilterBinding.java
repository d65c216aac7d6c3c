/*
 * Binds the filter details screen: it places the root and seven id-bearing views into an
 * eight-slot array and passes them to the superclass. On a binding pass it sends a fixed retry
 * label, list icon and no-filters title to the empty-state layout once its stub is inflated. Its
 * only state is one dirty bit, which invalidateAll sets and executeBindings reads and clears under
 * the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class FilterBinding extends FilterDetailsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
   * rvFilterList lands in slot 6 and is cast to RecyclerView in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stubEmptyState, 1);
    sViewsWithIds.put(R.id.rangeSliderGroup, 2);
    sViewsWithIds.put(R.id.tvRangeFromValue, 3);
    sViewsWithIds.put(R.id.tvRangeToValue, 4);
    sViewsWithIds.put(R.id.rangeSlider, 5);
    sViewsWithIds.put(R.id.rvFilterList, 6);
    sViewsWithIds.put(R.id.btnApply, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x1, the only bit
   * executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 has to cover slot 0 for the root plus the highest index in sViewsWithIds,
    // which is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0,
        (MaterialButton) bindings[7],
        (RangeSlider) bindings[5],
        (Group) bindings[2],
        (RecyclerView) bindings[6],
        new ViewStubProxy((ViewStub) bindings[1]),
        (CustomTextView) bindings[3],
        (CustomTextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stubEmptyState.setContainingBinding(this);
    setRootTag(root);
    // Marks the empty-state values pending and requests a pass, so they can reach the stub's
    // binding on the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change during the pass sets fresh bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // Only invalidateAll sets bit 0x1, and the three resource ids are sent only if the stub is
      // inflated at that moment; otherwise that pass skips them.
      if ((dirtyFlags & 0x1L) != 0) {
          // Pass the empty state's texts and icon once its stub has been inflated
          if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
          }
          if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.ic_list);
          }
          if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_filters_found);
          }
      }
    // Runs the inflated empty-state layout's pending bindings in the same pass; while getBinding
    // is null this is skipped.
    if (this.stubEmptyState.getBinding() != null) {
      executeBindingsOn(stubEmptyState.getBinding());
    }
  }
}
