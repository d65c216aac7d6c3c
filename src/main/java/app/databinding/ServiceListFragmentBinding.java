/*
 * Binds the service list sheet: a close icon, a RecyclerView, an optional shimmer placeholder, a
 * title and a view stub for an empty state. The only variable is an OnClickListener. The close
 * icon gets a ClickForwarder that calls back into _internalCallbackOnClick, which reads the
 * current listener at click time. On a full rebind, the pass wires the close icon. If the
 * empty-state stub has already been inflated, the pass also sets its fixed color, texts, icon and
 * scroll flag. Every pass then runs the pending bindings of the stub's binding when one exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickForwarder;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class ServiceListFragmentBinding extends ClickCollectServiceSheetBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.stubEmptyState, 2);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvService, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  private long mDirtyFlags = -1;
  public ServiceListFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ServiceListFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[5],
            bindings[3] != null ? ShimmerClickCollectSheetBinding.bind((View) bindings[3]) : null,
            new ViewStubProxy((ViewStub) bindings[2]),
            (CustomTextView) bindings[4]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub to this binding so the layout it inflates later gets a binding linked to
        // this one.
        this.stubEmptyState.setContainingBinding(this);
        setRootTag(root);
        // The 1 is the source id passed back to _internalCallbackOnClick; this one forwarder is
        // created once and reused on every bind.
        mCallback13 = new ClickForwarder(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2, full invalidation, drives view updates; the 0x1 bit from setOnClickListener is
        // never tested, since the forwarder already reads the newest listener at click time.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.ivClose.setOnClickListener(mCallback13);
      // Fixed variables of the empty-state layout, set once it is inflated
      if (this.stubEmptyState.isInflated()) {
        this.stubEmptyState.getBinding().setVariable(BR.backgroundColorResId, R.color.white);
      }
      if (this.stubEmptyState.isInflated()) {
        this.stubEmptyState.getBinding().setVariable(BR.buttonTitleResId, R.string.retry);
      }
      if (this.stubEmptyState.isInflated()) {
        this.stubEmptyState.getBinding().setVariable(BR.emptyStateIcon, R.drawable.no_data_found);
      }
      if (this.stubEmptyState.isInflated()) {
        this.stubEmptyState.getBinding().setVariable(BR.titleResId, R.string.no_service_found);
      }
      if (this.stubEmptyState.isInflated()) {
        this.stubEmptyState.getBinding().setVariable(BR.nestedScrollDisabled, java.lang.Boolean.TRUE);
      }
    }
    // Sits outside the dirty check, so pending changes in the empty-state binding are applied on
    // every pass of this binding.
    if (this.stubEmptyState.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(this.stubEmptyState.getBinding());
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    boolean onClickListenerJavaLangObjectNull = false;
    // True when a listener is set; a click while none is set is ignored.
    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    if (onClickListenerJavaLangObjectNull) {
      onClickListener.onClick(callbackArg_0);
    }
  }
}
