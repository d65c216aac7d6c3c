/*
 * Binds a banner list item from three values. A CollectionValue supplies the image, aspect ratio,
 * title, subtitle and their colors; an Integer corner radius shapes the image; a ViewClickListener
 * receives clicks on the inner layout. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Clicks go through one ClickForwarder to
 * _internalCallbackOnClick, which reads the current item and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickForwarder;
import app.listeners.ViewClickListener;
import app.model2.CollectionValue;
import com.norberen.store.BR;
import com.norberen.store.R;

public class ListItemBannerBinding extends VerticalBannerItemBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8; the bits
   * are 0x1 listItem, 0x2 onItemClickListener, 0x4 cornerRadius and 0x8 full rebind.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final com.norberen.store.ui.views.CustomTextView mboundView4;

  @Nullable
  private final android.view.View.OnClickListener mCallback39;

  public ListItemBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the five tagged views of the layout into an array indexed by their
    // binding index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemBannerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.norberen.store.ui.views.CustomTextView) bindings[3]
        );
    // Clears the binding tags now that the views are found; setRootTag links the root view back to
    // this binding.
    this.ivBanner.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.norberen.store.ui.views.CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new ClickForwarder(this, 1);
    // Marks everything dirty so the first executeBindings fills every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which still covers everything because 0x8 alone passes every mask
      // checked in executeBindings.
      mDirtyFlags = 0x8L;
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
      if (BR.listItem == variableId) {
        setListItem((CollectionValue) variable);
      }
      else if (BR.onItemClickListener == variableId) {
        setOnItemClickListener((ViewClickListener) variable);
      }
      else if (BR.cornerRadius == variableId) {
        setCornerRadius((java.lang.Integer) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListItem(@Nullable CollectionValue ListItem) {
    this.mListItem = ListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }
  @Override
  public void setOnItemClickListener(@Nullable ViewClickListener OnItemClickListener) {
    // No view depends on this bit: executeBindings checks no mask containing 0x2, because the
    // click handler reads mOnItemClickListener when the click happens.
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }
  @Override
  public void setCornerRadius(@Nullable java.lang.Integer CornerRadius) {
    this.mCornerRadius = CornerRadius;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cornerRadius);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter called during binding sets fresh bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String listItemSubTitle = null;
    int listItemAspectWidth = 0;
    int listItemAspectHeight = 0;
    CollectionValue listItem = mListItem;
    java.lang.Integer cornerRadius = mCornerRadius;
    java.lang.String listItemTitleColor = null;
    java.lang.String listItemSubTitleColor = null;
    java.lang.String listItemBackgroundColor = null;
    java.lang.String listItemImagePath = null;
    java.lang.String listItemTitle = null;

    // 0xd means listItem, cornerRadius or full rebind, and 0x9 means listItem or full rebind. For
    // example, setCornerRadius alone gives 0x4, which reaches only the setImage call, with the
    // item's background color and image path read again.
    if ((dirtyFlags & 0xdL) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item the locals stay null and 0 and are still pushed to the views, so
            // old values are overwritten rather than kept.
            if (listItem != null) {
                // read listItem.subTitle
                listItemSubTitle = listItem.getSubTitle();
                // read listItem.aspectWidth
                listItemAspectWidth = listItem.getAspectWidth();
                // read listItem.aspectHeight
                listItemAspectHeight = listItem.getAspectHeight();
                // read listItem.title
                listItemTitle = listItem.getTitle();
                // read listItem.titleColor
                listItemTitleColor = listItem.getTitleColor();
                // read listItem.subTitleColor
                listItemSubTitleColor = listItem.getSubTitleColor();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (listItem != null) {
                // read listItem.backgroundColor
                listItemBackgroundColor = listItem.getBackgroundColor();
                // read listItem.imagePath
                listItemImagePath = listItem.getImagePath();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdapters.setImage(this.ivBanner, listItemImagePath, cornerRadius, listItemBackgroundColor, listItemBackgroundColor, false);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        BindingAdapters.setAspectRatio(this.ivBanner, listItemAspectWidth, listItemAspectHeight);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, listItemSubTitle);
        // The subtitle uses the item's hex color string, with the dark_grey resource color passed
        // as the other argument; the title does the same with black.
        BindingAdapters.setTextHexColor(this.mboundView4, listItemSubTitleColor, getColorFromResource(this.mboundView4, R.color.dark_grey));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listItemTitle);
        BindingAdapters.setTextHexColor(this.tvTitle, listItemTitleColor, getColorFromResource(this.tvTitle, R.color.black));
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on a full rebind, since the forwarder is final and never replaced.
        this.mboundView1.setOnClickListener(mCallback39);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // listItem
    CollectionValue listItem = mListItem;
    // onItemClickListener != null
    boolean onItemClickListenerJavaLangObjectNull = false;
    // onItemClickListener
    ViewClickListener onItemClickListener = mOnItemClickListener;

    // A click with no listener set does nothing; the item handed to the listener may be null.
    onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
    if (onItemClickListenerJavaLangObjectNull) {

      onItemClickListener.onClick(callbackArg_0, listItem);
    }
  }
}
