/*
 * Binds a shopping list card. A ShoppingList supplies the cover image, the name and whether the
 * list is private, and a ShoppingListAdapter.ClickListener receives clicks on the card and on its
 * share, edit and delete icons. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates the image, the title
 * and the share icon's visibility. Four ClickForwarders with ids 1 to 4 route clicks into
 * _internalCallbackOnClick, which reads the current list and listener when the click happens.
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
import com.norberen.store.BR;

public class ShoppingListItemBinding2 extends MyListItemBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The bits are 0x1 clickListener, 0x2 list and 0x4 full rebind; the constructor's invalidateAll
   * sets 0x4, replacing the initial all-ones value.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback25;

  @Nullable
  private final android.view.View.OnClickListener mCallback26;

  @Nullable
  private final android.view.View.OnClickListener mCallback23;

  @Nullable
  private final android.view.View.OnClickListener mCallback24;

  public ShoppingListItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings resolves the six tagged views: the card at index 0, and the rest passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ShoppingListItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
    this.ivCover.setTag(null);
    this.ivDelete.setTag(null);
    this.ivEdit.setTag(null);
    this.ivShare.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Clears the binding tags after the views are found; setRootTag links the root view back to
    // this binding.
    setRootTag(root);
    // listeners
    mCallback25 = new ClickForwarder(this, 3);
    mCallback26 = new ClickForwarder(this, 4);
    mCallback23 = new ClickForwarder(this, 1);
    mCallback24 = new ClickForwarder(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      if (BR.clickListener == variableId) {
        setClickListener((com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener) variable);
      }
      else if (BR.list == variableId) {
        setList((com.norberen.store.pojo.models.ShoppingList) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener ClickListener) {
    // Only sets 0x1, which no mask in executeBindings checks, because the click cases read
    // mClickListener at click time.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setList(@Nullable com.norberen.store.pojo.models.ShoppingList List) {
    this.mList = List;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.list);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setter called mid-pass sets new bits and schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean listIsPrivate = false;
    java.lang.String listName = null;
    com.norberen.store.pojo.models.ShoppingList list = mList;
    int ivShareAndroidVisibilityListIsPrivateViewGONEViewVISIBLE = 0;
    java.lang.String listImageURL = null;

    // 0x6 means the list bit or a full rebind. With a null list the locals stay null and false, so
    // setImage gets a null URL, the title gets null text and the share icon is shown.
    if ((dirtyFlags & 0x6L) != 0) {

        if (list != null) {
            // read list.imageURL
            listImageURL = list.getImageURL();
            // read list.private
            listIsPrivate = list.isPrivate();
            // read list.name
            listName = list.getName();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(listIsPrivate) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read listIsPrivate ? View.GONE : View.VISIBLE
        ivShareAndroidVisibilityListIsPrivateViewGONEViewVISIBLE = ((listIsPrivate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Only the URL and the false flag are supplied; every other setImage argument is null.
        BindingAdapters.setImage(this.ivCover, listImageURL, null, null, null, false, null);
        this.ivShare.setVisibility(ivShareAndroidVisibilityListIsPrivateViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listName);
    }
    // Listeners are set only on a full rebind, since the forwarders are final and never replaced.
    if ((dirtyFlags & 0x4L) != 0) {

        this.ivDelete.setOnClickListener(mCallback26);
        this.ivEdit.setOnClickListener(mCallback25);
        this.ivShare.setOnClickListener(mCallback24);
        this.mboundView0.setOnClickListener(mCallback23);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads the listener and list as they are now. A missing listener makes the click do
    // nothing, and cases 1 to 3 may hand the listener a null list.
    switch(sourceId) {
      case 1: {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // list
        com.norberen.store.pojo.models.ShoppingList list = mList;
        // clickListener
        com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(list);
        }
        break;
      }
      case 4: {
        // list
        com.norberen.store.pojo.models.ShoppingList list = mList;
        // list != null
        boolean listJavaLangObjectNull = false;
        // clickListener
        com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        listJavaLangObjectNull = (list) != (null);
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Delete alone also requires a non-null list, because it passes list.getId() rather than
        // the list itself.
        if (clickListenerJavaLangObjectNull && listJavaLangObjectNull) {

            clickListener.onDeleteClick(list.getId());
        }
        break;
      }
      case 2: {
        // list
        com.norberen.store.pojo.models.ShoppingList list = mList;
        // clickListener
        com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onShareClick(list);
        }
        break;
      }
      case 3: {
        // list
        com.norberen.store.pojo.models.ShoppingList list = mList;
        // clickListener
        com.norberen.store.ui.fragments.myList.list.ShoppingListAdapter.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onEditClick(list);
        }
        break;
      }
    }
  }
}
