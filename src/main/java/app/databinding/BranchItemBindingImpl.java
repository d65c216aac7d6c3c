/*
 * Binds one Branch and a click listener onto a card item. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * the name, distance and description from the branch into the text views, and hides the
 * description when it is empty. Two ClickForwarder instances send taps on the card and on the
 * direction icon to _internalCallbackOnClick, which reads the current branch and listener at tap
 * time. The bits are 0x1 for branch, 0x2 for listener and 0x4 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norberen.store.BR;
import com.norberen.store.R;
import app.callback.ClickForwarder;
import app.model2.Branch;
import com.norberen.store.ui.fragments.myAddress.branches.AddressBranchAdapter;

public class BranchItemBindingImpl extends BranchItemBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 5 of the bindings array is reserved for ivLocation so that mapBindings can find it,
    // although no binding expression writes to it.
    sViewsWithIds.put(R.id.ivLocation, 5);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback115;
  @Nullable
  private final android.view.View.OnClickListener mCallback116;

  public BranchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array, indices 0 to 5. The private constructor casts each slot by
    // index, so these indices must match sViewsWithIds and the layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BranchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.norberen.store.ui.views.CustomTextView) bindings[3]
        , (com.norberen.store.ui.views.CustomTextView) bindings[2]
        , (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
    // Clears the tag on each captured view; once the view is held in a field, the tag is no longer
    // needed to find it.
    this.ivDirection.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvDistance.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback115 = new ClickForwarder(this, 1);
    mCallback116 = new ClickForwarder(this, 2);
    // Runs last so that the first binding pass sees every field set and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x4. Because both masks in executeBindings include that bit, one pass
      // refreshes everything: 4 & 0x5 = 4 refreshes the text, and 4 & 0x4 attaches the listeners.
      mDirtyFlags = 4;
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
    // Returns false for an id this layout does not own, so a caller can try another binding.
    if (BR.branch == variableId) {
      setBranch((Branch) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((AddressBranchAdapter.BranchClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBranch(@Nullable Branch Branch) {
    this.mBranch = Branch;
    synchronized(this) {
      // OR keeps any bits that are already pending, so a listener change set before this one is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.branch);
    // Only schedules the bind, so several setter calls in a row lead to a single executeBindings
    // pass.
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable AddressBranchAdapter.BranchClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // executeBindings never tests bit 0x2. A new listener still takes effect because the click
      // handler reads mClickListener when the tap happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notification never marks this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during this pass sets fresh bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Branch branch = mBranch;
    java.lang.String branchDistance = null;
    int tvDescriptionVisibility = 0;
    java.lang.String branchDescriptionAndBranchName = null;
    java.lang.String branchDescription = null;

    // A change to the listener alone (0x2 & 0x5 = 0) skips all of the text work below.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null branch every string stays null, so all three text views are cleared.
      if (branch != null) {
        // read branch.distance
        branchDistance = branch.getDistance();
        // read branch.description
        branchDescription = branch.getDescription();
        // read branch.name
        branchDescriptionAndBranchName = branch.getName();
      }


      boolean branchDescriptionEmpty = false;
      // A null description counts as not empty, so the view stays VISIBLE with null text. Only ""
      // leads to GONE.
      if (branchDescription != null) {
        // read branch.description.empty
        branchDescriptionEmpty = branchDescription.isEmpty();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(branchDescriptionEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      tvDescriptionVisibility = (branchDescriptionEmpty) ? View.GONE : View.VISIBLE;
    }

    // The forwarders are final and never replaced, so they are attached only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivDirection.setOnClickListener(mCallback116);
      this.mboundView0.setOnClickListener(mCallback115);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvDescription, branchDescription);
      this.tvDescription.setVisibility(tvDescriptionVisibility);
      TextViewBindingAdapter.setText(this.tvDistance, branchDistance);
      TextViewBindingAdapter.setText(this.tvName, branchDescriptionAndBranchName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // branch
    Branch branch = mBranch;
    // clickListener
    AddressBranchAdapter.BranchClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull1 = false;
    // clickListener != null && branch != null
    boolean clickListenerJavaLangObjectNull_branchJavaLangObjectNull = false;



    switch (sourceId) {
      case 1: {
        // A card tap checks only the listener, so onItemClick may receive a null branch.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



          clickListener.onItemClick(branch);
        }
        break;
      }
      case 2: {
        clickListenerJavaLangObjectNull1 = (clickListener) != (null);
        // The direction tap needs a branch as well, because it reads the coordinates and the name
        // from it.
        clickListenerJavaLangObjectNull_branchJavaLangObjectNull = (clickListenerJavaLangObjectNull1) && ((branch) != (null));
        if (clickListenerJavaLangObjectNull_branchJavaLangObjectNull) {



          // Longitude is passed before latitude.
          clickListener.onDirectionClick(branch.getLongitude(), branch.getLatitude(), branch.getName());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
