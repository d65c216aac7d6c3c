/*
 * Concrete data binding for a section layout made of a root ConstraintLayout, a header text, an
 * inner ConstraintLayout and three included explore_and_shop_item bindings. A long bitmask,
 * mDirtyFlags, records pending work: bits 0–2 mark changes in the three children, bit 3 marks a
 * new collection and bit 4 marks a full invalidation. setCollection and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock, writes the
 * collection's title, background colour and title colour into the views when bit 3 or 4 is set,
 * and finally runs the children's own pending bindings.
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
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.model2.ProductCollection;
import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.ui.views.CustomTextView;

public class ExploreAndShopSectionBinding2 extends ExploreAndShopSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots for the bound views, indices 0 to 5. The setIncludes call says the three includes
    // at indices 3, 4 and 5 sit inside the view at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
            new String[] {"explore_and_shop_item", "explore_and_shop_item", "explore_and_shop_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.explore_and_shop_item, R.layout.explore_and_shop_item,
                R.layout.explore_and_shop_item});
    // No id-only views are mapped, so mapBindings fills only the tagged views and the includes.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ExploreAndShopSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array's indices match the casts in the private constructor: 0 is the root, 1 is the
    // header, 2 is the inner layout, and 3 to 5 are the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ExploreAndShopSectionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, ids 0, 1 and 2, are the three included bindings, which matches the cases
    // in onFieldChange.
    super(bindingComponent, root, 3
        , (ExploreAndShopItemBinding) bindings[3]
        , (ExploreAndShopItemBinding) bindings[4]
        , (ExploreAndShopItemBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (CustomTextView) bindings[1]
        );
    // Registers each child with this binding as its container, so the child's rebinds are carried
    // out through this binding's executeBindings.
    setContainedBinding(this.explore1);
    setContainedBinding(this.explore2);
    setContainedBinding(this.explore3);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views once the references are
    // held.
    this.mboundView0.setTag(null);
    this.rvExploreAndShop.setTag(null);
    this.tvHeader.setTag(null);
    setRootTag(root);
    // Sets bit 4, so the first executeBindings applies the collection even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any pending bits are replaced by bit 4, which alone is enough to
        // pass the 0x18 test in executeBindings.
        mDirtyFlags = 0x10L;
    }
    explore1.invalidateAll();
    explore2.invalidateAll();
    explore3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own mask first, then reports pending work in any child.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (explore1.hasPendingBindings()) {
        return true;
    }
    if (explore2.hasPendingBindings()) {
        return true;
    }
    if (explore3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the collection variable is accepted; any other id returns false so the caller knows it
    // was not handled.
    if (BR.collection == variableId) {
      setCollection((ProductCollection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    explore1.setLifecycleOwner(lifecycleOwner);
    explore2.setLifecycleOwner(lifecycleOwner);
    explore3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case values are the local field ids fixed by the count of 3 in the constructor; any
    // other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeExplore1((ExploreAndShopItemBinding) object, fieldId);
      case 1 :
        return onChangeExplore2((ExploreAndShopItemBinding) object, fieldId);
      case 2 :
        return onChangeExplore3((ExploreAndShopItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExplore1(ExploreAndShopItemBinding Explore1, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0; any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExplore2(ExploreAndShopItemBinding Explore2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExplore3(ExploreAndShopItemBinding Explore3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter that runs after this point sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String collectionTitleColor = null;
    ProductCollection collection = mCollection;
    java.lang.String collectionBackgroundColor = null;
    boolean collectionTitleEmpty = false;
    java.lang.String collectionTitle = null;

    // 0x18 is bit 3 (collection) plus bit 4 (invalidateAll). After setCollection alone, 0x8 & 0x18
    // = 0x8, so the views update; after only a child change, 0x1 & 0x18 = 0, so this block is
    // skipped.
    if ((dirtyFlags & 0x18L) != 0) {
                // With a null collection, the title and both colours stay null and are passed to
                // the views as null.
                if (collection != null) {
                    // read collection.title
                    collectionTitle = collection.getTitle();
                    // read collection.backgroundColor
                    collectionBackgroundColor = collection.getBackgroundColor();
                    // read collection.titleColor
                    collectionTitleColor = collection.getTitleColor();
                }

                // a missing title counts as not empty
                if (collectionTitle != null) {
                    collectionTitleEmpty = collectionTitle.isEmpty();
                }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The hex strings go to BindingAdapters together with the white and black colour resources
        // read from this binding's views.
        BindingAdapters.setBackground(this.mboundView0, collectionBackgroundColor, getColorFromResource(mboundView0, R.color.white));
        TextViewBindingAdapter.setText(this.tvHeader, collectionTitle);
        // Passes true unless the title is exactly the empty string, so both a null title and a
        // non-empty title take the same branch.
        this.tvHeader.setVisibility(BindingAdapters.convertBooleanToVisibility(!collectionTitleEmpty));
        BindingAdapters.setTextHexColor(this.tvHeader, collectionTitleColor, getColorFromResource(tvHeader, R.color.black));
    }
    // The children run on every pass, whatever bits were set, because their own dirty state
    // decides what they redraw.
    executeBindingsOn(explore1);
    executeBindingsOn(explore2);
    executeBindingsOn(explore3);
  }

  @Override
  public void setCollection(@Nullable ProductCollection Collection) {
    // The field is stored before the flag is set, so the executeBindings that the flag triggers
    // reads the new value.
    this.mCollection = Collection;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding about the collection change, then schedules
    // executeBindings.
    notifyPropertyChanged(BR.collection);
    super.requestRebind();
  }

  /* flag mapping
      flag 0 (0x1L): explore1
      flag 1 (0x2L): explore2
      flag 2 (0x4L): explore3
      flag 3 (0x8L): collection
      flag 4 (0x10L): null
    flag mapping end*/
}
