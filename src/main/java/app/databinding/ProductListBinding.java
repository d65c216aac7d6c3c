/*
 * Binds a product list section: a title text and a RecyclerView of products. It is driven by five
 * variables (title, product list, cart, item click listener, cart action listener) plus one stored
 * flag. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose inputs changed.
 * The title goes into the text view, while a change to the list, the cart or either listener
 * rebuilds the product adapter through ProductBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProductBindingAdapters;
import app.listeners.ViewClickListener;
import app.model2.Cart;
import app.model2.CartAction;
import com.norberen.store.BR;
import com.norberen.store.pojo.models.CartProduct;

import java.util.List;

public class ProductListBinding extends ComplexPromotionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 cart action listener, 0x4 item click listener, 0x8 cart, 0x10 title, 0x20 product
   * list, 0x40 full invalidation; starting at -1 marks everything pending until the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the root, 1 the title and 2 the RecyclerView; with no includes
    // and no id-only views, each is found by its binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.norberen.store.ui.views.CustomTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvProducts.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, so the next pass treats everything as changed through the 0x40
        // bit, which both masks in executeBindings include.
        mDirtyFlags = 0x40L;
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
    // Unknown ids return false; a value of the wrong type for a known id fails at its cast.
    if (BR.cartActionListener == variableId) {
      setCartActionListener((ViewClickListener<CartAction>) variable);
    }
    else if (BR.isComplexPromotionItem == variableId) {
      setIsComplexPromotionItem((Boolean) variable);
    }
    else if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((ViewClickListener<CartProduct>) variable);
    }
    else if (BR.cart == variableId) {
      setCart((Cart) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.productList == variableId) {
      setProductList((List<CartProduct>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCartActionListener(@Nullable ViewClickListener<CartAction> CartActionListener) {
    this.mCartActionListener = CartActionListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cartActionListener);
    super.requestRebind();
  }
  @Override
  public void setOnItemClickListener(@Nullable ViewClickListener<CartProduct> OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }
  @Override
  public void setCart(@Nullable Cart Cart) {
    this.mCart = Cart;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.cart);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setProductList(@Nullable List<CartProduct> productList) {
    this.mProductList = productList;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.productList);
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
      // Copying and zeroing under the lock means a setter that runs during this pass marks its bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ViewClickListener<CartAction> cartActionListener = mCartActionListener;
    final ViewClickListener<CartProduct> onItemClickListener = mOnItemClickListener;
    final app.model2.Cart cart = mCart;
    final java.lang.String title = mTitle;
    final java.util.List<CartProduct> productList = mProductList;

    // 0x6d covers bits 0x1, 0x4, 0x8, 0x20 and 0x40; for example setCart alone leaves 0x8, and 0x8
    // & 0x6d is non-zero, so the adapter is rebuilt while the title is left alone.
    if ((dirtyFlags & 0x6dL) != 0) {
        ProductBindingAdapters.setProductsAdapter(this.rvProducts, productList, cart, onItemClickListener, cartActionListener, true, 2);
    }
    // 0x50 is the title bit plus full invalidation; setTitle alone leaves 0x10, which misses 0x6d
    // but hits 0x50.
    if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  // Stored only; this variable triggers no rebind.
  @Override
  public void setIsComplexPromotionItem(@Nullable Boolean isComplexPromotionItem) {
    this.mIsComplexPromotionItem = isComplexPromotionItem;
  }
}
