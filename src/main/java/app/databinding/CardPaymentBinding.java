/*
 * Binds the card-payment bottom sheet to the view fields declared by PaymentBottomSheetBinding and
 * sends fixed values to an empty-state layout that inflates later from a ViewStub. The constructor
 * maps the view tree into a 13-slot array, casts each slot to its field, and links the stub proxy
 * back to this binding. invalidateAll sets one one-time bit. executeBindings consumes that bit and
 * forwards constants to the stub's own binding once that stub exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class CardPaymentBinding extends PaymentBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root. These
   * numbers must match the casts in the private constructor; for example, btnPay in slot 6 becomes
   * the MaterialButton argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.shimmerFrameLayout, 2);
    sViewsWithIds.put(R.id.stubEmptyState, 1);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.div, 5);
    sViewsWithIds.put(R.id.btnPay, 6);
    sViewsWithIds.put(R.id.scrollContent, 7);
    sViewsWithIds.put(R.id.rvNewCard, 8);
    sViewsWithIds.put(R.id.tvPaymentByCardTitle, 9);
    sViewsWithIds.put(R.id.rvMyCard, 10);
    sViewsWithIds.put(R.id.tvPaymentConfigMsg, 11);
    sViewsWithIds.put(R.id.groupPaymentByCard, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0 (0x1L): one-time bindings
  private long mDirtyFlags = -1L;

  public CardPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The shimmer include is bound only when slot 2 holds a view, so that field may be null. Slot
    // 1 is always wrapped in a new ViewStubProxy.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (View) bindings[5]
        , (Group) bindings[12]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[8]
        , (NestedScrollView) bindings[7]
        , (bindings[2] != null) ? LayoutShimmerPaymentSheetBinding.bind((View) bindings[2]) : null
        , new ViewStubProxy((ViewStub) bindings[1])
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the proxy to this binding so the empty-state layout, once inflated, joins this
    // binding's rebind cycle.
    this.stubEmptyState.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the bit rather than ORing it, so the initial -1 is replaced with exactly
        // 0x1 during construction.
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
    // Flags are copied and cleared under the lock, so an invalidateAll that arrives while this
    // method runs schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // If the stub has not inflated yet, the bit is still consumed and all four setVariable
        // calls are skipped.
        if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
        }
        if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
        }
        if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.nestedScrollDisabled, Boolean.TRUE);
        }
        if (this.stubEmptyState.isInflated()) {
            this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
        }
    }
    // Runs the stub binding's work after its variables are set above, so the retry label, icon,
    // scroll flag and white background take effect in the same pass.
    if (this.stubEmptyState.getBinding() != null) {
        executeBindingsOn(stubEmptyState.getBinding());
    }
  }
}
