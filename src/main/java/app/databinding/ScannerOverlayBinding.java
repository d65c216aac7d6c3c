/*
 * Keeps the keep-scanner-open switch and a ScannerViewModel's keep-scanning LiveData in step in
 * both directions. A new view model, a LiveData change or a full invalidation each set a bit in
 * mDirtyFlags. executeBindings then reads and clears those bits, copies the LiveData value into
 * the switch, and attaches the checked-change listener on a full invalidation. A user toggle goes
 * through CheckedChangeForwarder into _internalCallbackOnCheckedChanged, which writes the new
 * state back through setKeepScanning.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.CheckedChangeForwarder;
import app.order.ScannerViewModel;
import com.norberen.store.BR;
import com.norberen.store.R;

public class ScannerOverlayBinding extends FendeMexScannerFragmentBinding implements CheckedChangeForwarder.CheckedCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to their slots in the bindings array; slots 0 and 1, the root and the switch,
    // are not listed here.
    sViewsWithIds.put(R.id.flScanKit, 2);
    sViewsWithIds.put(R.id.vFocusBox, 3);
    sViewsWithIds.put(R.id.tvScannerHint, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final CompoundButton.OnCheckedChangeListener mCallback66;

  public ScannerOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 6 views, one per slot 0 to 5, so the casts in the private constructor must match
    // these slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScannerOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves one observed field, slot 0, which holds the keep-scanning LiveData.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (com.norberen.store.ui.views.CustomTextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sKeepScannerOpen.setTag(null);
    setRootTag(root);
    // listeners
    mCallback66 = new app.callback.CheckedChangeForwarder(this, 1);
    // Must run last so the first binding pass sees bit 0x4 and runs every branch, including
    // attaching the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since bit 0x4 alone already falls inside the 0x7 mask and
        // forces every branch of executeBindings.
        mDirtyFlags = 0x4L;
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
    if (BR.scanGoScannerViewModel == variableId) {
      setScanGoScannerViewModel((ScannerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScanGoScannerViewModel(@Nullable ScannerViewModel ScanGoScannerViewModel) {
    this.mScanGoScannerViewModel = ScanGoScannerViewModel;
    synchronized(this) {
      // Only marks the change and requests a rebind; the switch is updated later, when
      // executeBindings runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.scanGoScannerViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScanGoScannerViewModelKeepScanningLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScanGoScannerViewModelKeepScanningLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ScanGoScannerViewModelKeepScanningLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and clears the flags under the lock, so a change arriving during this pass sets new
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScannerViewModel scanGoScannerViewModel = mScanGoScannerViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> scanGoScannerViewModelKeepScanningLiveData = null;
    boolean keepScanning = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (scanGoScannerViewModel != null) {
          // read scanGoScannerViewModel.keepScanningLiveData
          scanGoScannerViewModelKeepScanningLiveData = scanGoScannerViewModel.getKeepScanningLiveData();
        }
        // Registers the current LiveData in slot 0, or null when there is no view model, so a
        // replaced view model's old LiveData is no longer observed.
        updateLiveDataRegistration(0, scanGoScannerViewModelKeepScanningLiveData);

        if (scanGoScannerViewModelKeepScanningLiveData != null) {
          // read scanGoScannerViewModel.keepScanningLiveData.getValue()
          keepScanning = androidx.databinding.ViewDataBinding.safeUnbox(scanGoScannerViewModelKeepScanningLiveData.getValue());
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sKeepScannerOpen, keepScanning);
    }
    // Only bit 0x4 attaches the listener; in that example 0x2 & 0x4 is 0, so the existing listener
    // stays.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sKeepScannerOpen, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback66, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked) {
    ScannerViewModel scanGoScannerViewModel = mScanGoScannerViewModel;
    // scanGoScannerViewModel != null
    boolean viewModelNotNull = false;

    viewModelNotNull = (scanGoScannerViewModel) != (null);
    // With no view model set, the toggle is written nowhere, though the switch itself keeps its
    // new state.
    if (viewModelNotNull) {

      scanGoScannerViewModel.setKeepScanning(isChecked);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scanGoScannerViewModel.keepScanningLiveData
      flag 1 (0x2L): scanGoScannerViewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
