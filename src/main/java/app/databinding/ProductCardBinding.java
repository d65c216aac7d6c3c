/*
 * Binds a product to a card with a product image and an add-to-cart button. Taps on the image are
 * forwarded to an item-click listener together with the product. The item, the cart-button
 * listener and the item-click listener each set their own dirty bit and request a rebind.
 * executeBindings then works only on the views whose masks match the bits that are set. The click
 * forwarder reads the item-click listener and the product when a tap happens, so changing that
 * listener needs no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norberen.store.BR;
import com.norberen.store.R;
import com.norberen.store.pojo.models.CartProduct;
import com.norberen.store.pojo.models.Variety;
import com.norberen.store.ui.views.CartButton;

public class ProductCardBinding extends ProductSingleItemBinding implements app.callback.ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  /**
   * Built once in the constructor with source id 1 and attached to the product image, not the card
   * root.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback81;

  /**
   * The bits are 0x1 for the product, 0x2 for the cart-button listener, 0x4 for the item-click
   * listener and 0x8 for a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CartButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.btnAddToCart.setTag(null);
    this.ivProductImage.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback81 = new app.callback.ClickForwarder(this, 1);
    // The image's click forwarder is created before this call, because the full refresh that
    // attaches it needs it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setListItem((CartProduct) variable);
    }
    else if (BR.cartButtonListener == variableId) {
      // A listener that is not a CartButton.CartButtonListener fails the cast. Unknown ids return
      // false.
      setCartButtonListener((CartButton.CartButtonListener) variable);
    }
    else if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((app.listeners.ViewClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setListItem(@Nullable CartProduct ListItem) {
    this.mListItem = ListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listItem);
    super.requestRebind();
  }
  @Override
  public void setCartButtonListener(@Nullable CartButton.CartButtonListener CartButtonListener) {
    this.mCartButtonListener = CartButtonListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cartButtonListener);
    super.requestRebind();
  }
  @Override
  public void setOnItemClickListener(@Nullable app.listeners.ViewClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
        // No mask in executeBindings includes 0x4, so this rebind touches no view. The stored
        // listener is read on the next tap.
        mDirtyFlags |= 0x4L;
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
        CartProduct listItem = mListItem;
        CartButton.CartButtonListener cartButtonListener = mCartButtonListener;
        Variety listItemProductVariety = null;
        java.lang.String variableImageURL = null;

        // Mask 0x9 covers a product change or a full refresh. The URL stays null when the product
        // or its variety is null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (listItem != null) {
                    // read listItem.variety
                    listItemProductVariety = listItem.getVariety();
                }


                if (listItemProductVariety != null) {
                    // read listItem.variety.imageURL
                    variableImageURL = listItemProductVariety.getImageURL();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa runs this for a new cart-button listener or a full refresh. For example,
            // setting only the cart-button listener gives bits 0x2: 0x2 & 0xa is nonzero, so this
            // runs, while 0x2 & 0x9 is zero, so the image is not reloaded.
            app.binding.ProductBindingAdapters.setCartButtonListener(this.btnAddToCart, cartButtonListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click forwarder goes on only during a full refresh, because it never changes
            // after construction.
            this.ivProductImage.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same drawable resource fills both resource slots, so it is used whether the URL
            // is null or not.
            app.binding.BindingAdapters.setImage(this.ivProductImage, variableImageURL, null, R.drawable.ic_panda_logo_grey, R.drawable.ic_panda_logo_grey, false, null);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerNull = false;
        // onItemClickListener
        app.listeners.ViewClickListener onItemClickListener = mOnItemClickListener;
        // listItem
        CartProduct listItem = mListItem;



        // onItemClickListener != null
        onItemClickListenerNull = (onItemClickListener) != (null);
        // onItemClickListener != null
        if (onItemClickListenerNull) {


            // The tap is dropped when no item-click listener is set. Otherwise the listener
            // receives the tapped image view and the product, which may be null.
            onItemClickListener.onClick(callbackArg_0, listItem);
        }
  }
}
