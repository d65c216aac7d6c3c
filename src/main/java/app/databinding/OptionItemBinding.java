/*
 * Binds one variety-option row: the row's VarietyOptionUiState title goes to tvName, and
 * rvOptionValues gets a one-time item animator and spacing setup. setListItem stores the item and
 * sets bit 0. invalidateAll sets bit 1. executeBindings copies and clears the flags, then applies
 * the title and the one-time setup according to which bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;
import app.binding.BindingAdapters;
import app.model2.VarietyOptionUiState;

public class OptionItemBinding extends ListItemVarietyOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means no view is looked up by id. Only the three tagged views fill the slots: the root,
   * tvName and rvOptionValues.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0 (0x1L): listItem, bit 1 (0x2L): one-time bindings
  private long mDirtyFlags = -1L;

  public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0, tvName in 1 and rvOptionValues in 2, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapping used, so these views' tag slots are free again.
    this.mboundView0.setTag(null);
    this.rvOptionValues.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the one-time bit is set here. Because the title check uses mask 0x3, a full
        // invalidate still rewrites tvName from mListItem.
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
    // Any other id returns false, telling the caller that this layout does not declare that
    // variable.
    if (BR.listItem == variableId) {
      setListItem((VarietyOptionUiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListItem(@Nullable VarietyOptionUiState ListItem) {
    // The field is stored before the flag is set, so a rebind that sees bit 0 already reads the
    // new item.
    this.mListItem = ListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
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
    // Read after the lock is released; a null item leaves listItemTitle null.
    VarietyOptionUiState listItem = mListItem;
    java.lang.String listItemTitle = null;

    // For example, after setListItem alone the flags are 0x1, so the title is reread and set while
    // the RecyclerView setup below is skipped. After invalidateAll the flags are 0x2, and both
    // steps run.
    if ((dirtyFlags & 0x3L) != 0) {
                if (listItem != null) {
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The animator and spacing run only on the one-time pass, so a new item does not redo
        // them.
        BindingAdapters.bindItemAnimator(this.rvOptionValues, null);
        BindingAdapters.setSpaceDecoration(this.rvOptionValues, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp, R.dimen._6dp);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null title is passed straight through, so tvName shows no text.
        TextViewBindingAdapter.setText(this.tvName, listItemTitle);
    }
  }
}
