/*
 * Binds a cart header that shows a plural message counting unavailable items, along with a button.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only what changed. Clicks on the tvWhatsMissing button
 * pass through a ClickForwarder to _internalCallbackOnClick, which calls the current listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickForwarder;
import com.google.android.material.button.MaterialButton;
import com.norberen.store.BR;
import com.norberen.store.R;

public class UnavailableCountBinding2 extends CartUnavailableHeaderItemBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.norberen.store.ui.views.CustomTextView tvUnavailableMessage;

  /**
   * Created in the constructor with source id 1. It is attached to tvWhatsMissing only during a
   * full binding pass.
   */
  @Nullable
  private final android.view.View.OnClickListener clickCallback;

  // update mask
  private long mDirtyFlags = -1L;
  public UnavailableCountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills three slots: slot 0 is the ConstraintLayout container, slot 1 the message
    // text and slot 2 the MaterialButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UnavailableCountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialButton) bindings[2]
        );
    // Clears the view tags once each view is held in a field.
    this.container.setTag(null);
    this.tvUnavailableMessage = (com.norberen.store.ui.views.CustomTextView) bindings[1];
    this.tvUnavailableMessage.setTag(null);
    this.tvWhatsMissing.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickForwarder(this, 1);
    // Leaves only 0x4 set, so the first pass both writes the message and attaches the click
    // callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Pending 0x1 or 0x2 bits are replaced, but 0x4 covers every branch
      // below.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit that is still set means a pass is due.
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
    else if (BR.unAvailableCount == variableId) {
      setUnAvailableCount((java.lang.Integer) variable);
    }
    else {
      // Any other variable id is ignored and false is returned.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // No branch of executeBindings tests 0x1. A new listener takes effect because each click
      // reads mOnClickListener afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }
  @Override
  public void setUnAvailableCount(@Nullable Integer UnAvailableCount) {
    this.mUnAvailableCount = UnAvailableCount;
    synchronized(this) {
      // Sets bit 0x2, which falls inside the 0x6 mask, so the next pass rebuilds the message.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.unAvailableCount);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the field once so the null check and the call see the same listener. With no listener
    // set, the click does nothing.
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // onClickListener != null
    boolean onClickListenerJavaLangObjectNull = false;



    onClickListenerJavaLangObjectNull = (onClickListener) != (null);
    if (onClickListenerJavaLangObjectNull) {



      onClickListener.onClick(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs at the same time
      // keeps its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer unAvailableCount = mUnAvailableCount;
    java.lang.String tvUnavailableMessageUnAvailableCountAndroidXDatabindingViewDataBindingSafeUnboxUnAvailableCount = null;

    // The message is rebuilt when the count changed (0x2) or on a full rebind (0x4). A change to
    // the listener alone (0x1) leaves it as it is.
    if ((dirtyFlags & 0x6L) != 0) {



      // safeUnbox turns a null count into 0, so a missing count reads as "0" rather than throwing.
      java.lang.String unAvailableCountText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(unAvailableCount));
      // The same unboxed value is used to choose the plural form and is also the format argument.
      // For example, a count of 3 selects the plural form for 3 and fills in "3"; null selects the
      // form for 0.
      tvUnavailableMessageUnAvailableCountAndroidXDatabindingViewDataBindingSafeUnboxUnAvailableCount = tvUnavailableMessage.getResources().getQuantityString(R.plurals.items_not_available_in_store, androidx.databinding.ViewDataBinding.safeUnbox(unAvailableCount), unAvailableCountText);
    }
    // This checks the same mask as above, so the text is set only when it was just computed.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnavailableMessage, tvUnavailableMessageUnAvailableCountAndroidXDatabindingViewDataBindingSafeUnboxUnAvailableCount);
    }
    // The callback is attached only on a full rebind, because the ClickForwarder instance never
    // changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.tvWhatsMissing.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are used, so a field change never requires a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): unAvailableCount
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
