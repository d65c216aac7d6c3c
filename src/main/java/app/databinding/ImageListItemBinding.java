/*
 * Binds a collection entry to a list row that shows an image and a title, and forwards taps on the
 * row to a listener along with the entry. Setting the item or the click listener records a dirty
 * bit and requests a rebind. executeBindings then copies the item's image path, background color,
 * aspect size and title into the views. One click forwarder is built in the constructor and
 * attached to the root on a full refresh. It reads the listener and the item at tap time, so
 * setting a new listener takes effect without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.CollectionValue;

import com.norberen.store.BR;
import com.norberen.store.ui.views.CustomTextView;

public class ImageListItemBinding extends HomeCategoryItemBinding implements app.callback.ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * A null table means no id-only views are mapped, so the three binding slots hold only the root,
   * the image and the title.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Built once in the constructor with source id 1. It routes clicks to _internalCallbackOnClick
   * on this binding.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback106;

  /**
   * Bit 0x1 tracks the item, 0x2 tracks the click listener, and 0x4 tracks a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ImageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImageListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (CustomTextView) bindings[2]
        );
    this.ivList.setTag(null);
    this.listTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback106 = new app.callback.ClickForwarder(this, 1);
    // The forwarder must exist before this call, because the full refresh attaches it to the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets only 0x4. That is enough, since the item mask 0x5 and the click mask
        // 0x4 both include it.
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
    if (BR.listItem == variableId) {
      setListItem((CollectionValue) variable);
    }
    else if (BR.onItemClickListener == variableId) {
      // Any other variable id returns false. A value of the wrong type fails its cast with a
      // ClassCastException.
      setOnItemClickListener((app.listeners.ViewClickListener) variable);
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
  public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
        // Bit 0x2 appears in no mask inside executeBindings, so this rebind changes no view. The
        // new listener is picked up on the next tap.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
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
        CollectionValue listItem = mListItem;
        java.lang.String backgroundColor = null;
        java.lang.String bannerImage = null;
        java.lang.String title = null;
        int aspectWidth = 0;
        int aspectHeight = 0;

        // Mask 0x5 covers an item change or a full refresh. With a null item the strings stay null
        // and both aspect values stay 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listItem != null) {
                    // read listItem.backgroundColor
                    backgroundColor = listItem.getBackgroundColor();
                    // read listItem.imagePath
                    bannerImage = listItem.getImagePath();
                    // read listItem.aspectWidth
                    aspectWidth = listItem.getAspectWidth();
                    // read listItem.aspectHeight
                    aspectHeight = listItem.getAspectHeight();
                    // read listItem.title
                    title = listItem.getTitle();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // The item's background color string goes into both slots that follow the null
            // argument.
            app.binding.BindingAdapters.setImage(this.ivList, bannerImage, null, backgroundColor, backgroundColor, false);
            app.binding.BindingAdapters.setAspectRatio(this.ivList, aspectWidth, aspectHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The forwarder is attached only on a full refresh, which happens once from the
            // constructor unless invalidateAll is called again.
            this.mboundView0.setOnClickListener(mCallback106);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerNull = false;
        // listItem
        CollectionValue listItem = mListItem;



        // onItemClickListener != null
        onItemClickListenerNull = (onItemClickListener) != (null);
        // onItemClickListener != null
        if (onItemClickListenerNull) {


            // If no listener is set, the tap is dropped. Otherwise the listener gets the tapped
            // view and the item, which may be null.
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
  }
}
